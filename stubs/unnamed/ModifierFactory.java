/*
 * Stand-in for Compose UI's graphicsLayer { } modifier: what it wraps is placed with a layer the
 * block sets up (translation, alpha, scale) each time it is placed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierFactory extends ModifierElement {
    public final Function1 block;

    private ModifierFactory(Function1 block) {
        this.block = block;
    }

    public static Modifier fromBlock(Function1 block) {
        return new ModifierFactory(block);
    }

    @Override
    public ModifierNode create() {
        return new LayerNode(this.block);
    }

    /**
     * Only swaps the block; Compose also refreshes the layer so the new block takes effect at
     * once.
     */
    @Override
    public void update(ModifierNode node) {
        ((LayerNode) node).block = this.block;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ModifierFactory && ((ModifierFactory) obj).block == this.block;
    }

    @Override
    public int hashCode() {
        return this.block.hashCode();
    }

    static final class LayerNode extends ModifierNode implements LayoutNodeModifier {
        Function1 block;

        LayerNode(Function1 block) {
            this.block = block;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), event -> {
                event.placeWithLayer(placeable, 0, 0, this.block);
                return Unit.INSTANCE;
            });
        }
    }
}
