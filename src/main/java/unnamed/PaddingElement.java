/*
 * Modifier element that carries PaddingValues and applies them to a PaddingNode. create copies the
 * padding into a new node. update copies it into an existing node and requests remeasurement only
 * when the padding differs. equals and hashCode both depend only on padding, so two elements with
 * equal padding compare equal.
 */
package unnamed;

final class PaddingElement extends ModifierElement {
    public final PaddingValues padding;

    public PaddingElement(PaddingValues paddingValues) {
        this.padding = paddingValues;
    }

    @Override // unnamed.ModifierElement
    public final ModifierNode create() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.padding = this.padding;
        return paddingNode;
    }

    @Override // unnamed.ModifierElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PaddingElement) && ((PaddingElement) obj).padding.equals(this.padding);
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNode modifierNodeBase) {
        PaddingNode paddingNode = (PaddingNode) modifierNodeBase;
        PaddingValues paddingValues = this.padding;
        // Equal padding returns early, so an unchanged value never triggers invalidateMeasurement.
        // The assignment comes before the invalidation so the next measure sees the new padding.
        if (paddingValues.equals(paddingNode.padding)) {
            return;
        }
        paddingNode.padding = paddingValues;
        paddingNode.invalidateMeasurement();
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
