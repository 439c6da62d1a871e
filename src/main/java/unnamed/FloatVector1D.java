/*
 * Holds a single float as an animation vector: index 0 reads and writes value, any other index
 * reads 0 and ignores writes, and reset sets value back to 0.
 */
package unnamed;

public final class FloatVector1D extends AnimationVector {
    public float value;

    public FloatVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float getComponent(int i) {
        if (i == 0) {
            return this.value;
        }

        return 0.0F;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void reset() {
        this.value = 0.0F;
    }

    @Override
    public final void setComponent(int i, float value) {
        if (i == 0) {
            this.value = value;
        }

    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another FloatVector1D whose value compares equal with float ==.
        return obj instanceof FloatVector1D &&
                ((FloatVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
