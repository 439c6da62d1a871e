/* Stand-in for Compose UI's applier: builds the layout node tree bottom-up. */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Unlike Compose UI's applier, this one does not override onEndChanges, so the root's owner gets
 * no end-of-apply call.
 */
public final class UiApplier extends AbstractApplier<LayoutNode> {
    public UiApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insert(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAt(0, getRoot().children.getSize());
    }
}
