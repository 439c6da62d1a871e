/*
 * Stand-in for Compose foundation's BasicTextField (String value): a node that takes the focus
 * and the typing (TextInputElement), holding the decoration, which places the inner field: the
 * value drawn in the text style. Bit 0x200 of defaults leaves maxLines to singleLine.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            SolidColor cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        int lines = (defaults & 0x200) != 0 || maxLines <= 0 ? singleLine ? 1 : Integer.MAX_VALUE : maxLines;
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier field = modifier.then(new TextInputElement(value, onValueChange, enabled, singleLine));
        Nodes.start(composer, Boxes.measurePolicy(Alignments.topStart, false), field);
        Function2<Composer, Integer, Unit> innerTextField = (inner, innerChanged) -> {
            Nodes.leaf(inner, LayoutNode.DEFAULT_POLICY, Texts.element(value, textStyle.color, textStyle.fontSize, textStyle.fontWeight, null, textStyle.letterSpacing,
                    textStyle.lineHeight, lines, context));
            return Unit.INSTANCE;
        };
        decorationBox.invoke(innerTextField, composer, 6);
        composer.endNode();
    }
}
