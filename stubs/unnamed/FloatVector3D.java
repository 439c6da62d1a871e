/* Stand-in for animation-core's AnimationVector3D: three float components. */
package unnamed;

public final class FloatVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public FloatVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float getComponent(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : i == 2 ? v3 : 0.0F;
    }

    @Override
    public void setComponent(int i, float value) {
        if (i == 0) v1 = value;
        else if (i == 1) v2 = value;
        else if (i == 2) v3 = value;
    }

    @Override
    public void reset() {
        v1 = 0.0F;
        v2 = 0.0F;
        v3 = 0.0F;
    }

    @Override
    public int getSize() {
        return 3;
    }
}
