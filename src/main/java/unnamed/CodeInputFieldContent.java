/*
 * Restart block of OrderScreens.CodeInputField: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of OrderScreens.CodeInputField: the length, the current code, the change
 * handler, the modifier, the focus target, the secure and enabled flags and the two flag words. It
 * redraws the field from them when its scope recomposes alone, so the typed code and focus wiring
 * survive the replay.
 */
public final class CodeInputFieldContent implements Function2<Composer, Integer, Unit> {
    private final int codeLength;
    private final String code;
    private final Function1 onCodeChange;
    private final Modifier modifier;
    private final FocusTarget focusTarget;
    private final boolean secure;
    private final boolean enabled;
    /**
     * The caller's change bits, with bit 1 added on replay to force the redraw.
     */
    private final int changed;
    /**
     * Which parameters took their defaults, passed through as is.
     */
    private final int defaults;

    public CodeInputFieldContent(int codeLength, String code, Function1 onCodeChange, Modifier modifier, FocusTarget focusTarget, boolean secure, boolean enabled, int changed, int defaults) {
        this.codeLength = codeLength;
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.modifier = modifier;
        this.focusTarget = focusTarget;
        this.secure = secure;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go back in their original order, so a change to CodeInputField's signature
        // must be matched here.
        OrderScreens.CodeInputField(codeLength, code, onCodeChange, modifier, focusTarget, secure, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
