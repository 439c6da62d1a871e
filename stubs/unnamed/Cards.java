/*
 * Stand-in for Compose foundation's FlowRow: children side by side, wrapping onto a new line when
 * the next would pass the width; gaps between items and lines from the arrangements' spacing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class Cards {
    private Cards() {
    }

    /** Bits of defaults leave modifier (1), maxItemsInEachRow (0x10) and maxLines (0x20) at their defaults. */
    public static void flowRow(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, Object overflow, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) modifier = ModifierCompanion.INSTANCE;
        // maxLines and overflow are ignored and every line is laid out, unlike FlowRow, which
        // stops at maxLines.
        int perLine = (defaults & 0x10) != 0 || maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        MeasurePolicy policy = (scope, measurables, c) -> {
            // Only the arrangements' spacing is used, and each line starts at x 0, whereas FlowRow
            // also positions each line by its horizontal arrangement, such as centred or spaced
            // between.
            int gap = scope.roundToPx(horizontalArrangement.getSpacing());
            int lineGap = scope.roundToPx(verticalArrangement.getSpacing());
            int maxWidth = ConstraintValues.maxWidth(c);
            List<Placeable> placeables = new ArrayList<>();
            List<long[]> at = new ArrayList<>();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int inLine = 0;
            int width = 0;
            for (Measurable m : measurables) {
                Placeable p = m.measure(ConstraintsFactory.create(0, maxWidth, 0, ConstraintValues.maxHeight(c)));
                if (inLine > 0 && (x + gap + p.width > maxWidth || inLine == perLine)) {
                    y += lineHeight + lineGap;
                    x = 0;
                    lineHeight = 0;
                    inLine = 0;
                }
                if (inLine > 0) x += gap;
                placeables.add(p);
                at.add(new long[]{x, y});
                x += p.width;
                width = Math.max(width, x);
                lineHeight = Math.max(lineHeight, p.height);
                inLine++;
            }
            int w = ConstraintsFactory.constrainWidth(width, c);
            int h = ConstraintsFactory.constrainHeight(y + lineHeight, c);
            return scope.layout(w, h, MapsKt.emptyMap(), placement -> {
                for (int i = 0; i < placeables.size(); i++) placement.place(placeables.get(i), (int) at.get(i)[0], (int) at.get(i)[1]);
                return Unit.INSTANCE;
            });
        };
        Nodes.start(composer, policy, modifier);
        content.invoke(ListScope.INSTANCE, composer, 6);
        composer.endNode();
    }
}
