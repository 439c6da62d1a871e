/* Stand-in for Compose UI's ComposeUiNode setters, which the screens apply to each node they emit. */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiKeys {
    public static final Function2<LayoutNode, MeasurePolicy, Unit> setMeasurePolicy = (node, policy) -> {
        node.setMeasurePolicy(policy);
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, CompositionLocalMap, Unit> setCompositionLocals = (node, locals) -> {
        node.compositionLocals = locals;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Integer, Unit> setCompositeKeyHash = (node, hash) -> {
        node.compositeKeyHash = hash;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Modifier, Unit> setModifier = (node, modifier) -> {
        node.setModifier(modifier);
        return Unit.INSTANCE;
    };

    private UiKeys() {
    }
}
