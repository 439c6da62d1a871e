/*
 * Stand-in for a Material *Defaults object's container composable (like
 * OutlinedTextFieldDefaults.Container), which the app's LayoutInvoker restarts: a box filling
 * the modifier, outlined in the shape in the border colour (the unfocused thickness; the stand-in
 * does not track the interaction source's focus).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class Key {
    public void layout(boolean enabled, StateSink interactionSource, Modifier modifier, ArrangementSpec colors, VerticalSpec shape, float focusedThickness, float unfocusedThickness, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1212965554);
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long color = enabled ? colors.borderColor : colors.disabledBorderColor;
        Boxes.Box(Modifiers.border(base, unfocusedThickness, color, shape), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new LayoutInvoker(this, enabled, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness, changed, defaults));
        }
    }
}
