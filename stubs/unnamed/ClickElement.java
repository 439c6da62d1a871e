/* Stand-in for Compose foundation's ClickableElement. */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Holds only onClick and enabled; Compose's ClickableElement also keeps interaction source,
 * indication, label and role.
 */
public final class ClickElement extends ModifierElement {
    private final Function0<?> onClick;
    private final boolean enabled;

    public ClickElement(Function0<?> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode create() {
        ClickNode node = new ClickNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ClickNode) node).onClick = onClick;
        ((ClickNode) node).enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClickElement && ((ClickElement) obj).onClick == onClick && ((ClickElement) obj).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(onClick, enabled);
    }
}
