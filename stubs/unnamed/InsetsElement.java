/*
 * Stand-in for Compose foundation's window-inset paddings: safeDrawingPadding (system bars and
 * display cutout on every side) and imePadding (the keyboard's height below what the bars
 * already take), read at each measure from the view's root window insets (WindowInsetsUtils) or,
 * while the insets animate (the keyboard slides), from the animation's progress, which the view's
 * WindowInsetsAnimationCompat callback keeps, as Compose's WindowInsetsHolder does.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

import kotlin.collections.MapsKt;

public final class InsetsElement extends ModifierElement {
    private final boolean ime;

    public InsetsElement(boolean ime) {
        this.ime = ime;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.ime = ime;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).ime = ime;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InsetsElement && ((InsetsElement) obj).ime == ime;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(ime);
    }

    static final class Node extends ModifierNode implements LayoutNodeModifier {
        boolean ime;

        private Insets insets() {
            WindowInsets window = layoutNode.owner == null ? null : Holder.of(layoutNode.owner).current();
            if (window == null) return Insets.NONE;
            Insets bars = window.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            if (!ime) return bars;
            return Insets.of(0, 0, 0, Math.max(0, window.getInsets(WindowInsets.Type.ime()).bottom - bars.bottom));
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Insets in = insets();
            int horizontal = in.left + in.right;
            int vertical = in.top + in.bottom;
            Placeable placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
            return scope.layout(ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints),
                    ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints), MapsKt.emptyMap(), placement -> {
                        placement.place(placeable, in.left, in.top);
                        return kotlin.Unit.INSTANCE;
                    });
        }
    }

    /** One per view, made at the first inset padding's measure: the insets of the running animation, if any. */
    static final class Holder extends InsetsAnimationCallback {
        private final ComposeView view;
        private WindowInsets animating;

        private Holder(ComposeView view) {
            this.view = view;
        }

        static Holder of(ComposeView view) {
            if (view.insetsHolder == null) {
                view.insetsHolder = new Holder(view);
                WindowInsetsAnimationCompat.setInsetsAnimationCallback(view, view.insetsHolder);
            }
            return view.insetsHolder;
        }

        WindowInsets current() {
            if (animating != null) return animating;
            InsetsCompat root = WindowInsetsUtils.getRootWindowInsetsCompat(view);
            return root == null ? null : root.impl.insets;
        }

        @Override
        public WindowInsets onProgress(WindowInsets insets) {
            animating = insets;
            view.invalidate();
            return insets;
        }

        @Override
        public void onEnd() {
            animating = null;
            view.invalidate();
        }
    }
}
