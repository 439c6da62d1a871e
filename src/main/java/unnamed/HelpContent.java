/*
 * Body of the Help & support section: the "Send a new request" button (onAction) and the
 * requests list, whose cards open a request by putting its id in selectedRequestId
 * (ContentLambda mode 0).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class HelpContent implements ComposeLambda {
    public final Function0 onAction;
    public final AccountViewModel viewModel;
    public final MutableState selectedRequestId;

    public HelpContent(Function0 onAction, AccountViewModel viewModel, MutableState selectedRequestId) {
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.selectedRequestId = selectedRequestId;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ContentLambda(onAction, viewModel, selectedRequestId).invoke(scope, composer, changed);
    }
}
