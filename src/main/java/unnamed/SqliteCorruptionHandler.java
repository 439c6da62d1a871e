/*
 * Reacts to SQLite corruption reports by logging the database and deleting its files. If the
 * reported database is already closed, only its main file is deleted, and nothing is deleted when
 * it has no path. If it is open, the attached-database list is read, the wrapper is closed, and
 * every listed file is deleted, falling back to the main path when the list is unavailable.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class SqliteCorruptionHandler implements DatabaseErrorHandler {
   public final DatabaseRef holder;
   public final CorruptionCallback helper;

   public SqliteCorruptionHandler(CorruptionCallback helper, DatabaseRef holder) {
      this.helper = helper;
      this.holder = holder;
   }

   @Override
   public final void onCorruption(SQLiteDatabase database) {
      DatabaseRef holder = this.holder;
      WrappedDatabase wrapped = holder.database;
      // The cached wrapper is reused only when it wraps this same database. Otherwise a new
      // wrapper replaces it in the shared holder.
      if (wrapped == null || !wrapped.delegate.equals(database)) {
         wrapped = new WrappedDatabase(database);
         holder.database = wrapped;
      }

      SQLiteDatabase db = wrapped.delegate;
      StringBuilder message = new StringBuilder("Corruption reported by sqlite on database: ");
      message.append(db.getPath());
      Log.e("SupportSQLite", message.toString());
      if (!db.isOpen()) {
         String path = db.getPath();
         if (path != null) {
            CorruptionCallback.deleteDatabaseFile(path);
            return;
         }
      } else {
         // The attached list is read before closing. A failing query leaves it null, so only the
         // main path is deleted.
         List<Pair<String, String>> attachedDbs = null;
         try {
            try {
               attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }

            try {
               wrapped.close();
            } catch (IOException ignored) {
            }
         } finally {
            // Deletion sits in finally, so it still runs if closing throws an unchecked exception.
            // On Android the attached list also contains the main database.
            if (attachedDbs != null) {
               for (Pair<String, String> pair : attachedDbs) {
                  CorruptionCallback.deleteDatabaseFile(pair.second);
               }
            } else {
               String path = db.getPath();
               if (path != null) {
                  CorruptionCallback.deleteDatabaseFile(path);
               }
            }
         }
      }
   }
}
