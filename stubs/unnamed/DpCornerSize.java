/* Stand-in for Compose foundation's DpCornerSize: a corner radius in dp. */
package unnamed;

public final class DpCornerSize implements CornerSize {
    public final float dp;

    public DpCornerSize(float dp) {
        this.dp = dp;
    }

    @Override
    public float calculate(long size, Density density) {
        return density.toPx(dp);
    }
}
