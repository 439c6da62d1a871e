/*
 * "‹ All requests" in a support request (tag 1): back to the list, which is reloaded.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action for an open support request; the byte tag is stored, but invoke never reads it.
 */
public final class RequestCloseCallback implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final MutableState selectedRequestId;
    public final byte tag;

    public RequestCloseCallback(AccountViewModel viewModel, MutableState selectedRequestId, byte tag) {
        this.viewModel = viewModel;
        this.selectedRequestId = selectedRequestId;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        // The selected id is cleared first, then the request's state is dropped and the history
        // fetched again, so the list shown next is not left holding the closed request's data.
        selectedRequestId.setValue("");
        viewModel.setRequestState(null);
        viewModel.fetchHistory();
        return Unit.INSTANCE;
    }
}
