/* Stand-in for Compose UI's MeasureScope: the receiver of measure blocks. */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends IntrinsicScope {
    /**
     * No size check here; Compose's layout throws for a negative or oversized width or height.
     */
    default MeasureResult layout(int width, int height, Map<AlignmentLine, Integer> alignmentLines, Function1<? super ViewEvent, ?> placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map<AlignmentLine, Integer> getAlignmentLines() {
                return alignmentLines;
            }

            @Override
            public void placeChildren() {
                placementBlock.invoke(new ViewEvent());
            }
        };
    }
}
