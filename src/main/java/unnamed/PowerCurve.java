/*
 * Maps a value through a power curve. A negative input is clamped to 0 first.
 */
package unnamed;

public final class PowerCurve implements Transform {
    public final byte kind;
    public final double exponent;

    public PowerCurve(double exponent, byte kind) {
        this.kind = kind;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double v) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes the exponent-th root, so exponent 2 turns 9 into 3. Any other kind
                // raises to the power, turning 9 into 81.
                return Math.pow(v < 0.0 ? 0.0 : v, 1.0 / this.exponent);
            default:
                return Math.pow(v < 0.0 ? 0.0 : v, this.exponent);
        }
    }
}
