/*
 * Bundles one Scroller under two fields, plus a loading flag and a listener.
 */
package unnamed;

public final class CacheHolder {
    public final Scroller state = new Scroller((byte) 10);

    public final Scroller stateAlias = this.state;
    public boolean isLoading = false;
    public ChangeListener listener = null;
}
