/*
 * Supplies the source rectangle by asking the wrapped RectSupplier for its current value on every
 * call.
 */
package unnamed;

public final class SourceDelegate extends SourceProvider {
    public final RectSupplier source;

    public SourceDelegate(RectSupplier imageVectorProvider) {
        this.source = imageVectorProvider;
    }

    @Override
    public final Rect2 getSource() {
        return this.source.current();
    }
}
