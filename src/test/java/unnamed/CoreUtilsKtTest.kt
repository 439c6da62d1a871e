/*
 * Checks CoreUtilsKt's schema readers against an in-memory SQLite database with a two-column
 * primary key, a composite foreign key and a descending unique index. It checks that index
 * columns, their sort orders and foreign-key column pairs come back in key order rather than table
 * order.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CoreUtilsKt's schema readers over a real SQLite database. */
@RunWith(RobolectricTestRunner::class)
class CoreUtilsKtTest {
    @Test
    fun readsIndexColumnsAndForeignKeysInKeyOrder() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE parent(a INTEGER, b TEXT, PRIMARY KEY(a, b))")
        // The foreign key lists y before x, the opposite of the table's column order.
        db.execSQL("CREATE TABLE child(x INTEGER, y TEXT, z TEXT, FOREIGN KEY(y, x) REFERENCES parent(b, a))")
        db.execSQL("CREATE UNIQUE INDEX by_z_x ON child(z DESC, x)")

        val index = CoreUtilsKt.readIndexInfo(DatabaseConnection(db), "by_z_x", true)!!
        assertEquals(listOf("z", "x"), index.columns)
        assertEquals(listOf("DESC", "ASC"), index.orders)

        val keys = db.rawQuery("PRAGMA foreign_key_list(`child`)", null).use { CoreUtilsKt.readSortedEntries(it) }
        // Pairs follow the key's declared order: y to b, then x to a.
        assertEquals(listOf("y" to "b", "x" to "a"), keys.map { (it as SqlEntry).from to it.to })
        db.close()
    }
}
