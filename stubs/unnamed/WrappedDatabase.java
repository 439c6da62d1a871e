/* Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: a platform database behind a closeable wrapper. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

public final class WrappedDatabase implements Closeable {
    public final SQLiteDatabase delegate;

    public WrappedDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
