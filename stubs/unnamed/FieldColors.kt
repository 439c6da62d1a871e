/* Stand-ins for material3's TextFieldColors and OutlinedTextFieldDefaults.colors (the six colors the app sets). */
package unnamed

import androidx.compose.runtime.Composer

class FieldColors(@JvmField val focusedContainer: Long, @JvmField val container: Long, @JvmField val focusedText: Long, @JvmField val text: Long, @JvmField val border: Long, @JvmField val cursor: Long)

object UiDefaults {
    @JvmStatic
    fun fieldColors(focusedContainer: Long, container: Long, focusedText: Long, text: Long, border: Long, cursor: Long, composer: Composer, changed: Int) =
        FieldColors(focusedContainer, container, focusedText, text, border, cursor)
}
