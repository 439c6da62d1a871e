/*
 * The app's root content, which MainActivity sets on its ComposeView: the navigation root. It makes
 * the app's one view model and shows the sign-in screen while no one is signed in, then the PIN
 * setup while a code sign-in still needs one, and the home after that.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LaunchUtilsKt {
    public static final Function2<Composer, Integer, Unit> appContent = (composer, changed) -> {
        appRoot(composer, changed);
        return Unit.INSTANCE;
    };

    private LaunchUtilsKt() {
    }

    public static final void appRoot(Composer composer, int changed) {
        composer.startRestartGroup(-312716405);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The one view model of the app, made on the first composition and kept for its life.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                remembered = new AccountViewModel(context.getApplicationContext());
                composer.updateRememberedValue(remembered);
            }
            AccountViewModel viewModel = (AccountViewModel) remembered;
            // A blank token means signed out: sign-in, and an unauthorized reply's logout, lead here.
            if (StringsKt.isBlank(viewModel.getToken())) {
                composer.startReplaceGroup(-312690111);
                SignInScreen.showSignInScreen(viewModel, composer, 0);
                composer.endReplaceGroup();
            } else if (viewModel.getNeedsPinSetup()) {
                // A code sign-in of an account without a PIN sets one up (or skips it) first.
                composer.startReplaceGroup(-312670420);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                FocusTarget pinFocus = (FocusTarget) SignInScreen.remember(composer, new FocusTarget());
                FocusTarget confirmFocus = (FocusTarget) SignInScreen.remember(composer, new FocusTarget());
                MutableState pin = SignInScreen.rememberState(composer, "");
                MutableState confirm = SignInScreen.rememberState(composer, "");
                MutableState error = SignInScreen.rememberState(composer, "");
                MutableState message = SignInScreen.rememberState(composer, "");
                boolean valid = ((String) pin.getValue()).length() == 4 && pin.getValue().equals(confirm.getValue());
                SignInScreen.column(new ProfileSectionLambda(pinFocus, viewModel, context, confirmFocus, valid, pin, error, confirm, viewModel.getLoading(), message), composer);
                EffectsKt.LaunchedEffect(pinFocus, new SignInEffect(pinFocus, (byte) 2, null), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-312650710);
                AppNavigation.signedIn(viewModel, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SignInScreenRestart(null, changed, (byte) 2));
        }
    }
}
