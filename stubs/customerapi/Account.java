/*
 * Stand-in for the customer HTTP API (a small in-memory server for this machine): one customer
 * account with its session token, notification settings, orders and order alerts. Store's lock
 * guards every field, so only Store and the server's handlers (which run under that lock) touch them.
 */
package customerapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class Account {
    public final String phone;
    public String name;
    public String pin;
    public String token;
    public boolean pushOrders = true;
    public boolean pushOffers = true;
    public boolean notifySms = true;
    public boolean notifyWhatsapp = true;
    // Keyed by order number, in the order they were first seen.
    public final Map<String, Order> orders = new LinkedHashMap<>();
    // Oldest first; "at" strictly increases along the list.
    public final List<Alert> alerts = new ArrayList<>();

    Account(String phone, String name, String pin, String token) {
        this.phone = phone;
        this.name = name;
        this.pin = pin;
        this.token = token;
    }

    /** The "at" of the newest alert, or null when there is none yet. */
    String lastAlertAt() {
        return alerts.isEmpty() ? null : alerts.get(alerts.size() - 1).at;
    }

    public static final class Order {
        public final String id;
        public final String number;
        public String status;

        Order(String id, String number, String status) {
            this.id = id;
            this.number = number;
            this.status = status;
        }
    }

    public static final class Alert {
        public final String id;
        public final String orderId;
        public final String orderNumber;
        public final String status;
        public final String title;
        public final String at;

        Alert(String id, String orderId, String orderNumber, String status, String title, String at) {
            this.id = id;
            this.orderId = orderId;
            this.orderNumber = orderNumber;
            this.status = status;
            this.title = title;
            this.at = at;
        }

        JSONObject toJson() throws org.json.JSONException {
            return new JSONObject()
                    .put("id", id)
                    .put("orderId", orderId)
                    .put("orderNumber", orderNumber)
                    .put("status", status)
                    .put("title", title)
                    .put("at", at);
        }
    }
}
