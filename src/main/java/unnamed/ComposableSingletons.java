/*
 * Composable lambdas that capture nothing, made once (as the Compose compiler keeps them in a
 * file's ComposableSingletons): the plan card offer's trailing "Copy" label, the profile's
 * "Verified" badge, the placeholder of a support request that is still loading, and the rate
 * card's loading card.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ComposableSingletons implements ComposeLambda {
    public static final ComposableLambda offerTrailing = ComposableLambdaKt.composableLambdaInstance(-1712935472, false, new OrderTrailingContent(null, (byte) 1));
    public static final ComposableLambda verifiedBadge = ComposableLambdaKt.composableLambdaInstance(-1871243211, false, new ComposableSingletons((byte) 0));
    public static final ComposableLambda requestPlaceholder = ComposableLambdaKt.composableLambdaInstance(-360826941, false, new ComposableSingletons((byte) 1));
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(1084525730, false, new ComposableSingletons((byte) 2));

    public final byte kind;

    private ComposableSingletons(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (kind == 0) {
                Texts.text("Verified", Paddings.paddingSymmetric(Modifiers.background(Modifiers.clip(ModifierCompanion.INSTANCE, Shapes.rounded(10.0F)), Theme.accentSoft, Shapes.rectangle), 10.0F, 4.0F, 0),
                        Theme.accent, Fonts.sp(12), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            } else {
                Texts.text(kind == 1 ? "Loading request\u2026" : "Loading rates\u2026", Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), Theme.textSecondary, Fonts.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
