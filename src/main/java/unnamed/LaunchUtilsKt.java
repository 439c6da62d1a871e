/*
 * The app's root content, which MainActivity sets on its ComposeView: the navigation root. It makes
 * the app's one view model and shows the sign-in screen while no one is signed in, and the home
 * after that.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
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
