/* Stand-in for the colours (a Material *Colors object) the app's LayoutInvoker passes to the container it restarts. */
package unnamed;

public final class ArrangementSpec {
    public final long borderColor;
    public final long disabledBorderColor;

    public ArrangementSpec(long borderColor, long disabledBorderColor) {
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
    }
}
