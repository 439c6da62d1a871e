/*
 * Restart block of two PickupScreens functions, by tag: 3 replays showPickupScreen (view model and
 * its three callbacks), 2 replays showContactOptions (its four tile actions).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The four slots are untyped and shared by both functions: tag decides how they are cast, so they
 * must be stored in the order the chosen function takes them, or invoke throws ClassCastException.
 */
public final class ScreenBlock implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte tag;

    public ScreenBlock(Object first, Object second, Object third, Object fourth, int changed, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit so the function redraws even when its arguments compare
        // equal; updateChangedFlags then adjusts the caller's bits for a rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only tag 3 is tested; any other tag, such as 2, falls through to showContactOptions.
        if (tag == 3) {
            // Here first is the view model, second a no-argument callback, and third and fourth
            // one-argument callbacks.
            PickupScreens.showPickupScreen((AccountViewModel) first, (Function0) second, (Function1) third, (Function1) fourth, composer, flags);
        } else {
            PickupScreens.showContactOptions((Function0) first, (Function0) second, (Function0) third, (Function0) fourth, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
