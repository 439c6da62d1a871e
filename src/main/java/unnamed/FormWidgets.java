/*
 * The account forms' labelled field: a small label over a bordered one-line text field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds two field composables built on TextFields.basicTextField, each with a decoration that only
 * composes the inner field. LabeledField opens its own restart group, compares value and
 * onValueChange to decide whether to skip, and registers itself for restart. TextInput has no
 * group and draws the caller's label, modifier, shape and colors each time it is called.
 */
public final class FormWidgets {
    private FormWidgets() {
    }

    /** keyboardType is Compose's code (1 text, 3 number, 6 email). */
    public static void LabeledField(String label, String value, int keyboardType, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-1206154522);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        // 0x493 masks bits 1, 2, 16, 128 and 1024, and the body is skipped only when all of them
        // but the force bit are set. For example, a caller passing 130 with value and
        // onValueChange unchanged gives 130|16|1024 = 1170, which skips.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            Texts.text(label, Paddings.padding(root, 0.0F, 0.0F, 0.0F, 6.0F, 7), Theme.textSecondary, Fonts.sp(13), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            // Clip, background and border come before the inner 14 by 15 dp padding, so the fill
            // and outline cover the padded area and the text sits inside the border. heightIn
            // keeps the field at least 52 dp tall.
            Modifier fieldModifier = Paddings.paddingSymmetric(Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(Sizes.heightIn(root, 52.0F, Float.NaN), 1.0F), Shapes.rounded(14.0F)),
                    Theme.surface, Shapes.rectangle), 1.0F, Theme.outline, Shapes.rounded(14.0F)), 14.0F, 15.0F, 0);
            TextStyle textStyle = new TextStyle(Theme.textPrimary, Fonts.sp(16), null, 0L, 0, 0L, 16777212);
            Function3 decoration = (Function3<Object, Composer, Integer, Unit>) (inner, innerComposer, innerChanged) -> {
                ((kotlin.jvm.functions.Function2) inner).invoke(innerComposer, 0);
                return Unit.INSTANCE;
            };
            // The field is enabled and single-line, with keyboardType carried in KeyboardOptions
            // and an accent cursor.
            TextFields.basicTextField(value, onValueChange, fieldModifier, true, textStyle, new KeyboardOptions(keyboardType, 123), null, true, 0, 0, null, null, null,
                    new SolidColor(Theme.accent), decoration, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means the composer needs no restart. Otherwise the block recomposes with
        // the same arguments and the force bit set.
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                LabeledField(label, value, keyboardType, onValueChange, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
    /** The outlined field (material3 OutlinedTextField, the arguments the wallet passes): the label over a bordered field in the colors. */
    public static void TextInput(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Function2 label, Object placeholder, Object leadingIcon,
            Object trailingIcon, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        // A null label draws nothing; otherwise the label composes before the field.
        if (label != null) label.invoke(composer, 0);
        Modifier field = Paddings.paddingSymmetric(Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.heightIn(modifier, 52.0F, Float.NaN), shape), colors.container, Shapes.rectangle),
                1.0F, colors.border, shape), 14.0F, 15.0F, 0);
        Function3 decoration = (Function3<Object, Composer, Integer, Unit>) (inner, innerComposer, innerChanged) -> {
            ((Function2) inner).invoke(innerComposer, 0);
            return Unit.INSTANCE;
        };
        // Bit 3 of defaults leaves enabled at its default, true.
        TextFields.basicTextField(value, onValueChange, field, enabled || (defaults & 8) != 0, new TextStyle(colors.text, Fonts.sp(16), null, 0L, 0, 0L, 16777212), keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, null, null, null, new SolidColor(colors.cursor), decoration, composer, 0, 0, 0);
    }
}
