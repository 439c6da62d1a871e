/* Stand-in for a Modifier.Node that is a DrawModifierNode. */
package unnamed;

public abstract class DrawNodeBase extends ModifierNode implements DrawListener {
}
