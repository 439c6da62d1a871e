/* Stand-ins for foundation's ContextMenuColors and ContextMenuScope (ComposeContentLambda kind 1): the builder's entries drawn in a column. */
package unnamed

import androidx.compose.runtime.Composer

class SnackbarState(@JvmField val background: Long)

class SnackbarHost {
    @JvmField val entries = ArrayList<Function2<Composer, Int, Unit>>()

    fun render(state: SnackbarState, composer: Composer, changed: Int) {
        Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Modifiers.background(ModifierCompanion.INSTANCE, state.background, Shapes.rectangle))
        // Keyed on the count, so a menu with other entries starts its slots afresh.
        composer.startReplaceGroup(entries.size)
        for (entry in entries) entry.invoke(composer, 0)
        composer.endReplaceGroup()
        composer.endNode()
    }
}
