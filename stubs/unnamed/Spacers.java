/* Stand-in for Compose foundation's Spacer: an empty node as big as its modifier makes it. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Nodes.leaf(composer, LayoutNode.DEFAULT_POLICY, modifier);
    }
}
