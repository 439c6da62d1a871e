/* Stand-in for foundation's InteractionSource: where a component's presses and focus are reported. */
package unnamed;

public interface StateSink {
}
