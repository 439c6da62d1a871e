/* Stand-in for Compose UI's PointerEventPass: the three passes of each pointer event. */
package androidx.compose.ui.input.pointer;

public enum PointerEventPass {
    Initial, Main, Final
}
