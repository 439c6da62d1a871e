/*
 * Stand-in for animation-core's AnimatableKt infinity bounds: an Animatable with these as its
 * bounds clamps nothing, per vector dimension (OTHER is the four-dimensional one).
 */
package unnamed;

public final class FloatCompanionObject {
    private static final float NEG = Float.NEGATIVE_INFINITY;
    private static final float POS = Float.POSITIVE_INFINITY;

    public static final AnimationVector MIN_1D = new FloatVector1D(NEG);
    public static final AnimationVector MIN_2D = new FloatVector2D(NEG, NEG);
    public static final AnimationVector MIN_3D = new FloatVector3D(NEG, NEG, NEG);
    public static final AnimationVector MIN_OTHER = new Vector4D(NEG);
    public static final AnimationVector MAX_1D = new FloatVector1D(POS);
    public static final AnimationVector MAX_2D = new FloatVector2D(POS, POS);
    public static final AnimationVector MAX_3D = new FloatVector3D(POS, POS, POS);
    public static final AnimationVector MAX_OTHER = new Vector4D(POS);

    private FloatCompanionObject() {
    }

    /**
     * Unlike animation-core's AnimationVector4D, which returns 0 and ignores writes, an index
     * outside 0 to 3 throws here on get or set.
     */
    private static final class Vector4D extends AnimationVector {
        private final float[] values = new float[4];

        Vector4D(float all) {
            java.util.Arrays.fill(values, all);
        }

        @Override
        public float getComponent(int i) {
            return values[i];
        }

        @Override
        public void setComponent(int i, float value) {
            values[i] = value;
        }

        @Override
        public void reset() {
            java.util.Arrays.fill(values, 0.0F);
        }

        @Override
        public int getSize() {
            return 4;
        }
    }
}
