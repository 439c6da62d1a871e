/*
 * "Save" of the profile form (tag 2): sends the trimmed name and email through SuspendTask's
 * profile body (label 5), which reports back here: on success the form closes, on failure the
 * server's text shows under it.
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

public final class ProfileSaveLambda implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState editing;
    public final MutableState messageState;
    public final byte tag;

    public ProfileSaveLambda(AccountViewModel viewModel, MutableState nameState, MutableState emailState, MutableState editing, MutableState messageState, byte tag) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.emailState = emailState;
        this.editing = editing;
        this.messageState = messageState;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        String name = StringsKt.trim((String) nameState.getValue()).toString();
        String email = StringsKt.trim((String) emailState.getValue()).toString();
        viewModel.setLoading(true);
        messageState.setValue("");
        BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(viewModel, name, (Function2<Object, Object, Unit>) this::done, email, null, (byte) 5));
        return Unit.INSTANCE;
    }

    /** The save's outcome: (ok, error text). */
    private Unit done(Object ok, Object error) {
        if ((Boolean) ok) {
            editing.setValue(Boolean.FALSE);
            viewModel.fetchProfile();
        } else {
            messageState.setValue(error);
        }
        return Unit.INSTANCE;
    }
}
