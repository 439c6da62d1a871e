/* Stand-in for material3's CircularProgressIndicator: a still three-quarter ring (no spin here). */
package unnamed;

import android.graphics.Paint;

import androidx.compose.runtime.Composer;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, Composer composer) {
        // Unlike material3, no default 40 dp diameter or progress semantics are added, so the ring
        // takes only the size the modifier gives.
        Nodes.leaf(composer, LayoutNode.DEFAULT_POLICY, modifier.then(new Ring(color, strokeWidth)));
    }

    static final class Ring extends ModifierElement {
        final long color;
        final float strokeWidth;

        Ring(long color, float strokeWidth) {
            this.color = color;
            this.strokeWidth = strokeWidth;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            node.ring = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).ring = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Ring && ((Ring) obj).color == color && ((Ring) obj).strokeWidth == strokeWidth;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + Float.hashCode(strokeWidth);
        }
    }

    static final class Node extends DrawNodeBase {
        Ring ring;

        @Override
        public void draw(ContentDrawScope scope) {
            CanvasDrawScope s = scope.drawScope;
            float stroke = s.toPx(ring.strokeWidth);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(ColorValue.toArgb(ring.color));
            s.canvas.drawArc(stroke / 2, stroke / 2, s.width - stroke / 2, s.height - stroke / 2, -90, 270, false, paint);
            scope.drawContent();
        }
    }
}
