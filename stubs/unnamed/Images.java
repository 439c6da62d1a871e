/* Stand-in for foundation's Image composable, in the reduced form the screens call. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Images {
    private Images() {
    }

    /**
     * A node drawing the painter fitted and centred, at its intrinsic size unless the modifier
     * sizes it. The call passes 0 where alpha is left at its default (the zero R8 gives a
     * defaulted argument), so 0 draws it opaque.
     */
    public static void image(Painter painter, Modifier modifier, String contentDescription, float alpha, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNodes.nodeConstructor);
        } else {
            composer.useNode();
        }
        Updater.set(UiKeys.setMeasurePolicy, composer, LayoutNode.DEFAULT_POLICY);
        Updater.set(UiKeys.setModifier, composer, modifier.then(new PainterElement(painter, 16L, alpha == 0.0F ? 1.0F : alpha)));
        composer.endNode();
    }
}
