/* Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper companion, whose load the handler touches first. */
package unnamed;

public final class OpenHelperState {
    public static final int INIT_TOKEN = 0;

    private OpenHelperState() {
    }
}
