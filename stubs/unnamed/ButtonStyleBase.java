/* Stand-in for Compose UI's VectorNode: the base of a vector's paths (the app's ButtonStyle). */
package unnamed;

public abstract class ButtonStyleBase {
}
