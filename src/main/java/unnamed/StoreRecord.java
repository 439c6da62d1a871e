/*
 * One store of the stores list: where it is, how to call it, a maps link for directions, and
 * whether it is the customer's own store.
 */
package unnamed;

public final class StoreRecord {
    public final String id;
    public final String name;
    public final String address;
    public final String phone;
    public final String mapsLink;
    public final boolean isHomeStore;

    public StoreRecord(String id, String name, String address, String phone, String mapsUrl, boolean mine) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.mapsLink = mapsUrl;
        this.isHomeStore = mine;
    }
}
