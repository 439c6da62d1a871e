// Stands in for Room's TableInfo.ForeignKeyWithSequence: one row of PRAGMA foreign_key_list, ordered
// by key id and then by its position in the key.
package unnamed;

public final class SqlEntry implements Comparable<SqlEntry> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public SqlEntry(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(SqlEntry other) {
        return this.id == other.id ? this.sequence - other.sequence : this.id - other.id;
    }
}
