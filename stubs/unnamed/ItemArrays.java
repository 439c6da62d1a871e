// Stand-in for parallel arrays of registration keys, float values and byte flags, with a live size.
package unnamed;

public final class ItemArrays {
    /** Always an ItemKey[]: ActionDispatcher casts it to one. */
    public Object[] keys;
    public float[] values;
    public byte[] flags;
    public int size;

    public ItemArrays(int capacity) {
        keys = new ItemKey[capacity];
        values = new float[capacity];
        flags = new byte[capacity];
    }
}
