/*
 * Stand-in for Compose UI's ModifierNodeElement: makes a modifier node, and updates the node it
 * made when a recomposition brings an unequal element of the same class.
 */
package unnamed;

import java.util.List;

public abstract class ModifierElement implements Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public final void collect(List<ModifierElement> into) {
        into.add(this);
    }
}
