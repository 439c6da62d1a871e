/*
 * One garment line of an order: the garment, the service done on it, how many, the unit price and
 * line total, the item's own status code, and its tag.
 */
package unnamed;

public final class OrderItem {
    public final String garmentName;
    public final String serviceName;
    public final int quantity;
    public final double unitPrice;
    /** The line total: the amount shown beside the quantity. */
    public final double price;
    public final String status;
    /** The garment's tag, shown among the line's details. */
    public final String note;

    public OrderItem(String name, String service, int quantity, double unitPrice, double lineTotal, String itemStatus, String tag) {
        this.garmentName = name;
        this.serviceName = service;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.price = lineTotal;
        this.status = itemStatus;
        this.note = tag;
    }
}
