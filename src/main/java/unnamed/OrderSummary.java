/*
 * One order alert from the alerts list: its id, the order it is about, that order's status, the
 * title shown as the notification and the time it was raised, as the API gives them.
 */
package unnamed;

public final class OrderSummary {
    public final String key;
    public final String orderId;
    public final String orderNumber;
    public final String status;
    public final String message;
    /** Sorts as a string: alerts newer than the last one seen compare greater. */
    public final String timestamp;

    public OrderSummary(String id, String orderId, String orderNumber, String status, String title, String at) {
        this.key = id;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.status = status;
        this.message = title;
        this.timestamp = at;
    }
}
