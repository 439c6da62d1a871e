// Stands in for the app's Flows holder of coroutine helpers, here its forwarder for Kotlin
// state machines that pass their own continuation: withScope is kotlinx's coroutineScope, runWith
// is awaitEachGesture; and toRect, IntRect.toAndroidRect.
package unnamed;

import android.graphics.Rect;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Flows {
    public static Object withScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static Object runWith(PointerInputScope source, Object block, Continuation completion) {
        return Gestures.awaitEachGesture(source, (Function2) block, completion);
    }

    public static Rect toRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
