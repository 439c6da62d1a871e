// Stand-in for the key that identifies one registration with a SessionState (compared by identity).
package unnamed;

public final class ItemKey {
}
