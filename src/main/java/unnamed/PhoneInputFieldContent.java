/*
 * Restart block of OrderScreens.PhoneInputField: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the seven arguments of one PhoneInputField call. There is no defaults mask, because the
 * call passes only changed after the composer.
 */
public final class PhoneInputFieldContent implements Function2<Composer, Integer, Unit> {
    private final String phone;
    private final Function1 onPhoneChange;
    private final Modifier modifier;
    private final FocusTarget focusTarget;
    private final boolean enabled;
    private final Function1 onSubmit;
    private final int changed;

    public PhoneInputFieldContent(String phone, Function1 onPhoneChange, Modifier modifier, FocusTarget focusTarget, boolean enabled, Function1 onSubmit, int changed) {
        this.phone = phone;
        this.onPhoneChange = onPhoneChange;
        this.modifier = modifier;
        this.focusTarget = focusTarget;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Every captured value goes back as it was, including the phone string from the time of
        // capture. Only changed is altered, gaining bit 0 before updateChangedFlags.
        OrderScreens.PhoneInputField(phone, onPhoneChange, modifier, focusTarget, enabled, onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
