/*
 * "Cancel" of the profile form (tag 0): puts back the saved name (or the plan's greeting name) and
 * email, clears the message and closes the form.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ProfileCancelLambda implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final SubscriptionPlan plan;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState messageState;
    public final MutableState editing;
    public final byte tag;

    public ProfileCancelLambda(AccountViewModel viewModel, SubscriptionPlan plan, MutableState nameState, MutableState emailState, MutableState messageState, MutableState editing, byte tag) {
        this.viewModel = viewModel;
        this.plan = plan;
        this.nameState = nameState;
        this.emailState = emailState;
        this.messageState = messageState;
        this.editing = editing;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        // A blank saved full name falls back to the plan's greeting name. With no plan loaded, the
        // blank name stays.
        String name = viewModel.getFullName();
        if (StringsKt.isBlank(name) && plan != null) {
            name = plan.displayName;
        }
        UserProfile saved = viewModel.getProfile();
        nameState.setValue(name);
        // With no loaded profile, the email field is emptied rather than keeping what was typed.
        emailState.setValue(saved != null ? saved.email : "");
        messageState.setValue("");
        // The fields are reset before the form closes, so reopening it shows the saved values and
        // not the abandoned edits.
        editing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
