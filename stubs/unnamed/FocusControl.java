/* Stand-in for Compose UI's FocusManager of one ComposeView. */
package unnamed;

public final class FocusControl {
    private final ComposeView view;

    public FocusControl(ComposeView view) {
        this.view = view;
    }

    public void clearFocus(boolean force) {
        view.focus(null);
    }
}
