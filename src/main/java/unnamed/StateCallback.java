/*
 * "Send" of a support request's reply (tag 2): sends the trimmed reply through SuspendTask's
 * message body (label 3), which reports back here: on success the field empties, on failure the
 * error shows under it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StateCallback implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final String requestId;
    public final MutableState replyText;
    public final MutableState replyError;
    public final byte tag;

    public StateCallback(AccountViewModel viewModel, String requestId, MutableState replyText, MutableState replyError, byte tag) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.replyText = replyText;
        this.replyError = replyError;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        String message = StringsKt.trim((String) replyText.getValue()).toString();
        viewModel.setLoading(true);
        replyError.setValue("");
        BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(viewModel, message, (Function2<Object, Object, Unit>) this::done, requestId, null, (byte) 3));
        return Unit.INSTANCE;
    }

    /** The send's outcome: (ok, error text). */
    private Unit done(Object ok, Object error) {
        if ((Boolean) ok) {
            replyText.setValue("");
        } else {
            replyError.setValue(error);
        }
        return Unit.INSTANCE;
    }
}
