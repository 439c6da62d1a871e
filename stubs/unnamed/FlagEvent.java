/* Stand-in for the event DrawLayerAction's second kind turns into a FlagEventHandler. */
package unnamed;

public final class FlagEvent {
}
