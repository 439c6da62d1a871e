/*
 * Composable content holding one text, by kind: 0 is PhoneInputField's decoration, the inner
 * field with a hint behind it while the number is empty; 1 is TextActionButton's label.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextLabel implements Function3<Object, Composer, Integer, Unit> {
    private final String text;
    private final byte kind;

    public TextLabel(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object first, Composer composer, Integer changed) {
        if (kind == 0) {
            Function2 innerTextField = (Function2) first;
            Nodes.start(composer, Boxes.measurePolicy(Alignments.topStart, false), ModifierCompanion.INSTANCE);
            if (text.isEmpty()) {
                composer.startReplaceGroup(-1590427106);
                Texts.text("Mobile number", null, Theme.textSecondary, Fonts.sp(17), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            } else {
                composer.startReplaceGroup(-1590355530);
            }
            composer.endReplaceGroup();
            innerTextField.invoke(composer, 0);
            composer.endNode();
        } else {
            // The button's content colour applies: the colour is left unspecified.
            Texts.text(text, null, ColorValue.unspecified, Fonts.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
