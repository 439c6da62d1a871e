/* Stand-in for the object the app's CacheHolder keeps (its role unknown): a kind-tagged holder. */
package unnamed;

public final class Scroller {
    public final byte kind;

    public Scroller(byte kind) {
        this.kind = kind;
    }
}
