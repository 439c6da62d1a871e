// Stands in for a pending entry of the Compose runtime's remember manager (a paused scope's
// placeholder), the value type of its pending map.
package unnamed;

public class KeyEntry {
}
