/* Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback: its database-file deletion. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class CorruptionCallback {
    /** Deletes the file with its journal and side files; an in-memory or blank name has none. */
    public static void deleteDatabaseFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
