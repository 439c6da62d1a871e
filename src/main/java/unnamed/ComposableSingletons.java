/*
 * Composable lambdas that capture nothing, made once and shared: the plan card offer's trailing
 * "Copy" label.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final Function3 offerTrailing = ComposableLambdaKt.composableLambdaInstance(-1712935472, false, new OrderTrailingContent(null, (byte) 1));

    private ComposableSingletons() {
    }
}
