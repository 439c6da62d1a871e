/* Stand-in for Compose UI's and foundation's modifier factories that the screens call. */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Modifiers {
    private Modifiers() {
    }

    /** No composed modifiers here: the chain is already made of elements. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** R8's $default form: bit 0 of defaultsMask leaves enabled at its default, true. */
    public static Modifier clickable(int defaultsMask, Function0<?> onClick, Modifier modifier, Object onClickLabel, boolean enabled) {
        return modifier.then(new ClickElement(onClick, (defaultsMask & 1) != 0 || enabled));
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new ShapeDrawElement((byte) 0, shape, 0L, 0.0F));
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new ShapeDrawElement((byte) 1, shape, color, 0.0F));
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new ShapeDrawElement((byte) 2, shape, color, width));
    }

    public static Modifier focusRequester(Modifier modifier, FocusTarget target) {
        return modifier.then(new FocusRequesterElement(target));
    }
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(FlowUtils.scrollableElement(state, DragOrientation.Vertical, enabled, false, null)).then(new ScrollElement(state));
    }

    /** safeDrawingPadding: clear of the system bars and the display cutout. */
    public static Modifier safeAreaPadding(Modifier modifier) {
        return modifier.then(new InsetsElement(false));
    }

    /** imePadding: clear of the keyboard. */
    public static Modifier insetsPadding(Modifier modifier) {
        return modifier.then(new InsetsElement(true));
    }

    /** Semantics feed the accessibility tree, which the stand-in has not: the block is never run. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return modifier;
    }
}
