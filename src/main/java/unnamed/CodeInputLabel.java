/*
 * CodeInputField's decoration: the hidden inner field behind a row of codeLength boxes, one per
 * digit, showing each typed digit (a dot when secure); the box of the next digit has the accent
 * border. A tap on the boxes gives the field the focus.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Draws a code-entry display as a text field decoration. invoke composes the inner field inside a
 * full-width box, then lays a clickable row of equal boxes over it. Each box reads its digit and
 * its border from where it stands against code's length, so the display follows whatever code the
 * caller passes in.
 */
public final class CodeInputLabel implements Function3<Object, Composer, Integer, Unit> {
    private final FocusTarget focusTarget;
    private final int codeLength;
    private final String code;
    private final boolean secure;

    public CodeInputLabel(FocusTarget focusTarget, int codeLength, String code, boolean secure) {
        this.focusTarget = focusTarget;
        this.codeLength = codeLength;
        this.code = code;
        this.secure = secure;
    }

    @Override
    public Unit invoke(Object innerTextField, Composer composer, Integer changed) {
        ModifierCompanion empty = ModifierCompanion.INSTANCE;
        Nodes.start(composer, Boxes.measurePolicy(Alignments.topStart, false), Sizes.fillMaxWidth(empty, 1.0F));
        ((Function2) innerTextField).invoke(composer, 0);
        // The row is laid out after the inner field in the same box, so taps land on the row. The
        // row forwards them through focusTarget.
        Modifier row = Modifiers.clickable(0, () -> {
            focusTarget.requestFocus();
            return Unit.INSTANCE;
        }, Sizes.fillMaxWidth(empty, 1.0F), null, true);
        Nodes.start(composer, Rows.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), Alignments.centerVertically, composer, 0), row);
        for (int i = 0; i < codeLength; i++) {
            // With code "12", codeLength 6 and secure false, boxes 0 and 1 show "1" and "2". Box 2
            // is empty with the 2 dp accent border, and boxes 3 to 5 are empty with 1 dp outline
            // borders.
            String digit = i < code.length() ? secure ? "\u2022" : String.valueOf(code.charAt(i)) : "";
            long border = i == code.length() ? Theme.accent : Theme.outline;
            Modifier cell = Modifiers.border(Modifiers.background(Modifiers.clip(Sizes.height(Weights.fill(), 52.0F), Shapes.rounded(14.0F)), Theme.surface, Shapes.rectangle),
                    i == code.length() ? 2.0F : 1.0F, border, Shapes.rounded(14.0F));
            Nodes.start(composer, Boxes.measurePolicy(Alignments.center, false), cell);
            Texts.text(digit, null, Theme.textPrimary, Fonts.sp(22), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            composer.endNode();
        }
        // These two calls close the row and then the outer box, in the reverse order of their
        // starts.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
