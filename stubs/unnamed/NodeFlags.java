/* Stand-in for a node capability that can be switched off (isEnabled). */
package unnamed;

public interface NodeFlags {
    boolean isEnabled();
}
