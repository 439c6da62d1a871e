/*
 * The rider bringing or collecting an order: name, phone, and "delivery" or "pickup".
 */
package unnamed;

public final class RiderInfo {
    public final String name;
    public final String phone;
    public final String type;

    public RiderInfo(String name, String phone, String type) {
        this.name = name;
        this.phone = phone;
        this.type = type;
    }
}
