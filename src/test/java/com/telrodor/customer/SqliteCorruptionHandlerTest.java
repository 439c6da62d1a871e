/*
 * One Robolectric test that creates a real SQLite file in the app's database directory and passes
 * the open database to SqliteCorruptionHandler.onCorruption. It then checks that the database is
 * closed, its file deleted, and the path logged under the SupportSQLite tag.
 */
package com.telrodor.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.CorruptionCallback;
import unnamed.DatabaseRef;
import unnamed.SqliteCorruptionHandler;

@RunWith(RobolectricTestRunner.class)
public class SqliteCorruptionHandlerTest {
    @Test
    public void corruptDatabaseIsClosedAndItsFilesDeleted() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("cache.db");
        // The databases directory may not exist yet in a fresh test application, and opening the
        // file would fail without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Creating a table writes the file to disk, so the existence check before the handler
        // means something.
        db.execSQL("CREATE TABLE entry (id INTEGER)");
        assertTrue(file.exists());

        new SqliteCorruptionHandler(new CorruptionCallback(), new DatabaseRef()).onCorruption(db);
        assertFalse(db.isOpen());
        assertFalse(file.exists());
        // The first log entry under that tag must name the exact file path.
        assertEquals("Corruption reported by sqlite on database: " + file.getPath(), ShadowLog.getLogsForTag("SupportSQLite").get(0).msg);
    }
}
