// Stands in for androidx.sqlite's SupportSQLiteDatabase, over Android's SQLiteDatabase: a query
// without arguments.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConnection {
    private final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor rawQuery(String sql) {
        return this.database.rawQuery(sql, null);
    }
}
