/*
 * The Profile section: the summary or edit form, the verified phone and loyalty cards
 * (ProfileSectionLambda branch 1), then the biometric unlock switch.
 */
package unnamed;

import android.content.Context;
import android.util.Patterns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ProfileScreens {
    private ProfileScreens() {
    }

    /** Save needs a name and an empty or valid email. */
    public static void ProfileSection(AccountViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1526315702);
        // The first argument is fixed at true, so this section never skips. Every pass rereads the
        // profile, plan and phone from viewModel.
        if (composer.shouldExecute(true, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UserProfile profile = viewModel.getProfile();
            MutableState editing = AccountScreens.remember(composer, Boolean.FALSE);
            MutableState name = AccountScreens.remember(composer, viewModel.getFullName());
            MutableState email = AccountScreens.remember(composer, profile != null ? profile.email : "");
            MutableState message = AccountScreens.remember(composer, "");
            MutableState biometric = AccountScreens.remember(composer, PreferenceStoreKt.prefs(context).getBoolean("biometricEnabled", false));
            // Only the trimmed email is checked. An empty one is accepted, and anything else must
            // match Android's Patterns.EMAIL_ADDRESS.
            String typedEmail = StringsKt.trim((String) email.getValue()).toString();
            boolean emailValid = typedEmail.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(typedEmail).matches();
            // For example, a non-blank name with email " " trims to "", which is valid, so canSave
            // is true. The same name with "a@" fails the pattern, so canSave is false.
            boolean canSave = !StringsKt.isBlank((String) name.getValue()) && emailValid;
            SubscriptionPlan plan = viewModel.getPlan();
            // tier stays empty when there is no plan or the plan has no loyalty progress.
            String tier = plan != null && plan.loyalty != null ? plan.loyalty.name : "";
            // The body lambda is rebuilt on each pass, so it always carries this pass's phone,
            // tier, validity and canSave values.
            ProfileSectionLambda body = new ProfileSectionLambda(viewModel, viewModel.getPhone(), tier, plan, editing, name, email, emailValid, canSave, message);
            BiometricToggle toggle = new BiometricToggle(context, biometric, (byte) 1);
            Screens.SectionScreen("Profile", onBack, ComposableLambdaKt.rememberComposableLambda(-1353214478, true, (Function3<Object, Composer, Integer, Unit>) (column, inner, innerChanged) -> {
                // The first card holds ProfileSectionLambda's form and cards. A 16 dp spacer then
                // separates it from the biometric card.
                OrderScreens.SectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1353214477, true, body, inner, 54), inner, 48);
                Spacers.Spacer(inner, Sizes.height(ModifierCompanion.INSTANCE, 16.0F));
                OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (c2, cardComposer, cardChanged) -> {
                    // AccountSections.ToggleRow's row: the list row with the switch at its end.
                    OrderScreens.OrderCard("Biometric unlock", "Open the app with your fingerprint", null, null, null,
                            new ToggleContent((Boolean) biometric.getValue(), value -> toggle.invoke(), (byte) 2), cardComposer, 0, 28);
                    return Unit.INSTANCE;
                }, inner, 0);
                return Unit.INSTANCE;
            }, composer, 54), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls the section again with the same view model and onBack, with
            // bit 0 of changed forced on.
            scope.updateScope((c, ignored) -> {
                ProfileSection(viewModel, onBack, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

}
