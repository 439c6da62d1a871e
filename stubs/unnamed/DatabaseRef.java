/* Stand-in for androidx.sqlite's DBRefHolder: the one wrapper kept for an open helper's database. */
package unnamed;

public final class DatabaseRef {
    public WrappedDatabase database;
}
