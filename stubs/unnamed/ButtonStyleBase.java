/* Stand-in for Compose UI's VectorNode: the base of a vector's paths (first-commit ButtonStyle). */
package unnamed;

public abstract class ButtonStyleBase {
}
