/*
 * Emits layout nodes from the stand-in's own composables, the way the screens emit theirs:
 * open (or reuse) a node, set its policy, locals and modifier, then its children, then close it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Nodes {
    private Nodes() {
    }

    public static void start(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNodes.nodeConstructor);
        } else {
            composer.useNode();
        }
        Updater.set(UiKeys.setMeasurePolicy, composer, policy);
        Updater.set(UiKeys.setCompositionLocals, composer, composer.getCurrentCompositionLocalMap());
        Updater.set(UiKeys.setModifier, composer, modifier);
    }

    /** A node with no children. */
    public static void leaf(Composer composer, MeasurePolicy policy, Modifier modifier) {
        start(composer, policy, modifier);
        composer.endNode();
    }
}
