/* Stand-in for Compose UI's ImeOptions (the keyboard a text field asks for); no file reads one. */
package unnamed;

public final class ContentState {
}
