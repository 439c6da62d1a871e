/*
 * Restart block of OrderScreens.RequestFocusOnStart: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 * Only kind 3, RequestFocusOnStart's, is made.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestFocusContent implements Function2<Composer, Integer, Unit> {
    private final FocusTarget focusTarget;
    private final int changed;
    private final byte kind;

    public RequestFocusContent(FocusTarget focusTarget, int changed, byte kind) {
        this.focusTarget = focusTarget;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.RequestFocusOnStart(focusTarget, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
