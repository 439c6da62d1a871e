/*
 * DisposableEffect block of Help & support (tag 1): leaving the section forgets the open request.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Gives the Help & support section's effect its cleanup: invoke sets nothing up and only returns
 * the dispose action.
 */
public final class DisposableCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final AccountViewModel viewModel;
    public final byte tag;

    public DisposableCallback(AccountViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // Compose runs this result when the effect leaves the composition, so the open request is
        // cleared there.
        return () -> viewModel.setRequestState(null);
    }
}
