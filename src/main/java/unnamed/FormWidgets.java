/*
 * The account forms' labelled field: a small label over a bordered one-line text field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FormWidgets {
    private FormWidgets() {
    }

    /** keyboardType is Compose's code (1 text, 3 number, 6 email). */
    public static void LabeledField(String label, String value, int keyboardType, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-1206154522);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            Texts.text(label, Paddings.padding(root, 0.0F, 0.0F, 0.0F, 6.0F, 7), Theme.textSecondary, Fonts.sp(13), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            Modifier fieldModifier = Paddings.paddingSymmetric(Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(Sizes.heightIn(root, 52.0F, Float.NaN), 1.0F), Shapes.rounded(14.0F)),
                    Theme.surface, Shapes.rectangle), 1.0F, Theme.outline, Shapes.rounded(14.0F)), 14.0F, 15.0F, 0);
            TextStyle textStyle = new TextStyle(Theme.textPrimary, Fonts.sp(16), null, 0L, 0, 0L, 16777212);
            Function3 decoration = (Function3<Object, Composer, Integer, Unit>) (inner, innerComposer, innerChanged) -> {
                ((kotlin.jvm.functions.Function2) inner).invoke(innerComposer, 0);
                return Unit.INSTANCE;
            };
            TextFields.basicTextField(value, onValueChange, fieldModifier, true, textStyle, new KeyboardOptions(keyboardType, 123), null, true, 0, 0, null, null, null,
                    new SolidColor(Theme.accent), decoration, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                LabeledField(label, value, keyboardType, onValueChange, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
