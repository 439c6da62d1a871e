/* Stand-in for animation-core's AnimationVector2D: two float components. */
package unnamed;

public final class FloatVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public FloatVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float getComponent(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : 0.0F;
    }

    @Override
    public void setComponent(int i, float value) {
        if (i == 0) v1 = value;
        else if (i == 1) v2 = value;
    }

    @Override
    public void reset() {
        v1 = 0.0F;
        v2 = 0.0F;
    }

    @Override
    public int getSize() {
        return 2;
    }
}
