/*
 * Builds suspend pointer-input lambdas: one awaits a single press, and the other loops forever
 * reporting pressed state.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Waits for a press in the given [pass]. */
fun awaitPressBlock(pass: PointerEventPass): suspend AwaitPointerEventScope.() -> Any? = {
    awaitPress(pass)
}

/** Reports, for every event of the initial pass, whether a pointer is still down. */
fun pressedStateBlock(onPressedChange: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees each event before child composables consume it.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onPressedChange(!allPointersUp(event))
    }
}
