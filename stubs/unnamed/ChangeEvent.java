/* Stand-in for Compose UI's TextFieldValue (a text field's text and selection); no file reads one. */
package unnamed;

public final class ChangeEvent {
}
