/*
 * Static helpers shared across the program: packing two floats into one long, building SQL
 * placeholder lists, turning database cursor rows into values, reading a whole Reader into a
 * String, comparing a key code with a key event's packed state, and starting a suspendable
 * function with a completion object. Both cursor readers look up column indexes once and then walk
 * the rows. Checked exceptions from reading and from the started function are rethrown through
 * sneakyThrow, so callers see them without a throws clause.
 */
package unnamed;

import android.database.Cursor;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class CoreUtilsKt {
    public static VectorIcon workspacePremiumIcon;

    /**
     * high's raw bits go in the high 32 bits and low's in the low 32. The mask stops sign
     * extension: -1.0f has bits 0xBF800000, which widened to long would fill the high half with
     * ones and erase high. Example: (1.0f, 2.0f) gives 0x3F80000040000000.
     */
    public static final long packFloatsRaw(float high, float low) {
        return (((long) Float.floatToRawIntBits(high)) << 32) | (Float.floatToRawIntBits(low) & 4294967295L);
    }

    /** Appends {@code count} comma-separated SQL placeholders ("?,?,?"). */
    public static final void appendPlaceholders(StringBuilder builder, int count) {
        // With count 0 or less the loop never runs and nothing is appended; the comma is skipped
        // after the last mark.
        int i = 0;
        while (i < count) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
            i++;
        }
    }

    /**
     * Every remaining row becomes a SqlEntry, and the result is sorted by SqlEntry's own natural
     * order. Null from or to values make requireNonNull throw part-way through. The cursor is only
     * advanced, never closed here.
     */
    public static final List readSortedEntries(Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int seqColumn = cursor.getColumnIndex("seq");
        int fromColumn = cursor.getColumnIndex("from");
        int toColumn = cursor.getColumnIndex("to");
        List entries = CollectionsKt.createListBuilder();
        while (cursor.moveToNext()) {
            entries.add(new SqlEntry(cursor.getInt(idColumn), cursor.getInt(seqColumn), Objects.requireNonNull(cursor.getString(fromColumn)), Objects.requireNonNull(cursor.getString(toColumn))));
        }
        List built = CollectionsKt.build(entries);
        // Zero or one entry needs no sorting and is returned as is.
        if (built.size() <= 1) {
            return CollectionsKt.toList(built);
        }
        // The sort is in place, and Arrays.asList wraps that same array, so the returned list is
        // fixed-size.
        Object[] array = built.toArray(new Comparable[0]);
        Comparable[] comparableArr = (Comparable[]) array;
        if (comparableArr.length > 1) {
            Arrays.sort(comparableArr);
        }
        return Arrays.asList(array);
    }

    /**
     * Copies in 8192-char chunks until read returns -1. The Reader is left open, and an
     * IOException is rethrown unchanged but undeclared.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                stringWriter.write(buffer, 0, read);
            }
            String string = stringWriter.toString();
            return string;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        // Only the high 32 bits of the packed state are compared; the low half is ignored.
        return ((int) (KeyEventUtils.packedState(keyEvent) >> 32)) == keyCode;
    }

    public static final long packFloats(float high, float low) {
        return (((long) Float.floatToRawIntBits(high)) << 32) | (Float.floatToRawIntBits(low) & 4294967295L);
    }

    /** Reads the columns and sort orders of an index; returns null if the pragma lacks the expected columns. */
    public static final IndexInfo readIndexInfo(DatabaseConnection database, String indexName, boolean unique) throws IOException {
        Cursor cursor = database.rawQuery("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            int descColumn = cursor.getColumnIndex("desc");
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                indexInfo = null;
            } else {
                // Both maps are keyed by seqno, so their values come out in key-position order
                // whatever the row order, and names.get(k) pairs with orders.get(k).
                TreeMap names = new TreeMap();
                TreeMap orders = new TreeMap();
                while (cursor.moveToNext()) {
                    int cid = cursor.getInt(cidColumn);
                    // Negative cid marks auxiliary columns that are not part of the index key
                    if (cid >= 0) {
                        int seqno = cursor.getInt(seqnoColumn);
                        String name = cursor.getString(nameColumn);
                        // Any positive desc value means descending; zero gives ASC.
                        String order = cursor.getInt(descColumn) > 0 ? "DESC" : "ASC";
                        names.put(Integer.valueOf(seqno), name);
                        orders.put(Integer.valueOf(seqno), order);
                    }
                }
                Collection nameValues = names.values();
                indexInfo = new IndexInfo(indexName, unique, CollectionsKt.toList(nameValues), CollectionsKt.toList(orders.values()));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the cursor is closed with the original throwable passed along, which
                // then propagates; the close below runs only on the normal path.
                CloseableKt.closeFinally(cursor, th);
            }
        }
        cursor.close();
        return indexInfo;
    }

    /**
     * A thrown exception becomes a CompletedExceptionally and passes through
     * completion.makeCompletingOnce like a normal result. The suspension marker is returned when the
     * function suspends or when makeCompletingOnce reports COMPLETING_WAITING_CHILDREN; a
     * CompletedExceptionally coming back is thrown, anything else is unwrapped.
     */
    public static final Object startCoroutine(ScopeCoroutine completion, ScopeCoroutine receiver, Function2 suspendBiFunction) {
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendBiFunction, 2);
                result = suspendBiFunction.invoke(receiver, completion);
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result == suspended) {
                return suspended;
            }
            Object afterSuspend = completion.makeCompletingOnce$kotlinx_coroutines_core(result);
            if (afterSuspend != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (afterSuspend instanceof CompletedExceptionally) {
                    throw ((CompletedExceptionally) afterSuspend).cause;
                }
                return JobSupportKt.unboxState(afterSuspend);
            }
            return suspended;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked throwable leaves undeclared. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th); it never
        // returns.
        throw (T) thrown;
    }
}
