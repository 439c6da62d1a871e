/* Stand-in for Compose UI's TextLayoutResult (a text field's laid-out text); no file reads one. */
package unnamed;

public final class Measurements {
}
