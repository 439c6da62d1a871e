/*
 * Where a tracked garment is: its order, brand and size, the date that matters, the status text
 * and tone for the badge, and its step on the order timeline (negative hides it).
 */
package unnamed;

import org.json.JSONObject;

public final class OrderStatus {
    public final String orderId;
    public final String brand;
    public final int stepIndex;
    public final String size;
    public final String date;
    public final String statusText;
    public final String statusTone;

    public OrderStatus(JSONObject json) {
        this.orderId = json.optString("orderId");
        this.brand = json.optString("brand");
        this.stepIndex = json.optInt("stepIndex", -1);
        this.size = json.optString("size");
        this.date = json.optString("date");
        this.statusText = json.optString("statusText");
        this.statusTone = json.optString("statusTone");
    }
}
