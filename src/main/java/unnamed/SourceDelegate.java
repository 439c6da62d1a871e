/*
 * Supplies the source rectangle by asking the wrapped Function0 for its current value on every
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceDelegate extends SourceProvider {
    public final Function0 source;

    public SourceDelegate(Function0 imageVectorProvider) {
        this.source = imageVectorProvider;
    }

    @Override
    public final Rect getSource() {
        return (Rect) this.source.invoke();
    }
}
