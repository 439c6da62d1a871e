/*
 * Stand-in for material3's ModalBottomSheet: while it is in the composition, an overlay over the
 * activity's content (a ComposeView on the content frame, composed as a child of the caller's
 * composition): a scrim that dismisses on a tap, and the sheet at the bottom with its handle and
 * content in a column.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Sheets {
    private static final Alignment BOTTOM = new BiasAlignment(0, 1);

    private Sheets() {
    }

    public static SheetState rememberSheetState(Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new SheetState();
            composer.updateRememberedValue(state);
        }
        return (SheetState) state;
    }

    public static void BottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float tonalElevation, boolean gesturesEnabled, Shape shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Function3 content, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        CompositionContext parent = ComposablesKt.rememberCompositionContext(composer, 0);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            ComposeView overlay = new ComposeView(context);
            overlay.setParentCompositionContext(parent);
            remembered = overlay;
            composer.updateRememberedValue(remembered);
        }
        ComposeView overlay = (ComposeView) remembered;
        Shape sheetShape = shape != null ? shape : Shapes.rounded(28.0F);
        Modifier sheetModifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        overlay.setContent((c, ch) -> {
            Modifier scrim = Modifiers.clickable(0, onDismissRequest, Modifiers.background(Sizes.FILL_MAX_SIZE, scrimColor, Shapes.rectangle), null, true);
            Nodes.start(c, Boxes.measurePolicy(BOTTOM, false), scrim);
            // A tap on the sheet itself stays on it rather than reaching the scrim.
            Modifier sheet = Modifiers.clickable(0, () -> Unit.INSTANCE, Modifiers.background(Modifiers.clip(Sizes.fillMaxWidth(sheetModifier, 1.0F), sheetShape), containerColor,
                    Shapes.rectangle), null, true);
            Nodes.start(c, Columns.measurePolicy(LayoutDefaults.top, Alignments.centerHorizontally, c, 0), Paddings.padding(sheet, 0.0F, 0.0F, 0.0F, 24.0F, 7));
            Boxes.Box(Modifiers.background(Modifiers.clip(Sizes.height(Paddings.paddingSymmetric(Sizes.width(32.0F), 0.0F, 16.0F), 4.0F), Shapes.rounded(2.0F)),
                    Theme.outline, Shapes.rectangle), c, 0);
            Nodes.start(c, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, c, 0), Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
            content.invoke(ColumnScope.INSTANCE, c, 6);
            c.endNode();
            c.endNode();
            c.endNode();
            return Unit.INSTANCE;
        });
        EffectsKt.DisposableEffect(overlay, scope -> {
            Activity activity = activity(context);
            activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            sheetState.isVisible = true;
            // Back dismisses the sheet, as back in its own window would
            Runnable back = onDismissRequest::invoke;
            if (activity instanceof BaseComposeActivity) ((BaseComposeActivity) activity).backHandlers.push(back);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    if (activity instanceof BaseComposeActivity) ((BaseComposeActivity) activity).backHandlers.remove(back);
                    sheetState.isVisible = false;
                    // While the window goes away its views detach in a loop that a removal would break.
                    if (!activity.isDestroyed()) ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
            };
        }, composer, 0);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
