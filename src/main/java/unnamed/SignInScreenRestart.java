/*
 * Recomposes one of the app's root screens with the same arguments, picked by kind: 0 the sign-in
 * screen, 2 the app root.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignInScreenRestart implements Function2 {
    public final AccountViewModel viewModel;
    public final int changed;
    public final byte kind;

    public SignInScreenRestart(AccountViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            SignInScreen.showSignInScreen(this.viewModel, composer, flags);
        } else {
            LaunchUtilsKt.appRoot(composer, flags);
        }
        return Unit.INSTANCE;
    }
}
