/*
 * Stand-in for Compose UI's Modifier: an ordered chain of elements. A chain flattens, outermost
 * first, into the ModifierElements that make the layout node's modifier nodes.
 */
package unnamed;

import java.util.List;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == ModifierCompanion.INSTANCE) return this;
        if (this == ModifierCompanion.INSTANCE) return other;
        return new Combined(this, other);
    }

    /** Adds this modifier's elements, outermost first. */
    void collect(List<ModifierElement> into);

    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(List<ModifierElement> into) {
            outer.collect(into);
            inner.collect(into);
        }
    }
}
