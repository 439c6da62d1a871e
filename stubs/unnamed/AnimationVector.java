/*
 * Stand-in for animation-core's AnimationVector: the float components an animation moves, one per
 * dimension of the animated value.
 */
package unnamed;

public abstract class AnimationVector implements Cloneable {
    public abstract float getComponent(int i);

    public abstract void setComponent(int i, float value);

    public abstract void reset();

    public abstract int getSize();

    /** A new vector of the same kind and components (AnimationVectorsKt.copy). */
    public final AnimationVector copy() {
        try {
            return (AnimationVector) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
