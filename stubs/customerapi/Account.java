/*
 * Stand-in for the customer HTTP API (a small in-memory server for this machine): one customer
 * account with its session token, profile, notification settings, orders and order alerts, wallet,
 * packages, addresses and support requests. Store's lock guards every field, so only Store and the
 * server's handlers (which run under that lock) touch them.
 */
package customerapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Account {
    /**
     * The app's order statuses at their step on its tracker (0-1 Booked, 2 Picked up, 3 Cleaning,
     * 4-5 Ready, 6 Delivered); on_hold, cancelled and awaiting_confirmation have no step.
     */
    static final List<String> STEPS = Arrays.asList("pending", "pickup_scheduled", "picked_up", "in_cleaning", "ready", "out_for_delivery", "delivered");

    public final String phone;
    public String name;
    public String email = "";
    /** Null until the customer sets one. */
    public String pin;
    // Set at sign-in while there is no PIN; the next status reply asks for one, once.
    boolean askPin;
    public String token;
    public String otp;
    public String pushToken = "";
    public final String referralCode;
    public String homeStore = "";
    public boolean pushOrders = true;
    public boolean pushOffers = true;
    public boolean notifySms = true;
    public boolean notifyWhatsapp = true;
    public double walletBalance;
    // Newest first.
    public final List<JSONObject> walletActivity = new ArrayList<>();
    // Top-up orders by id: the amount in rupees, removed once paid.
    public final Map<String, Integer> topUps = new LinkedHashMap<>();
    public final List<JSONObject> addresses = new ArrayList<>();
    // Packages bought: id to the package row with its remaining uses.
    public final Map<String, JSONObject> packages = new LinkedHashMap<>();
    public final Map<String, Request> requests = new LinkedHashMap<>();
    // Keyed by order number, in the order they were first seen.
    public final Map<String, Order> orders = new LinkedHashMap<>();
    // Oldest first; "at" strictly increases along the list.
    public final List<Alert> alerts = new ArrayList<>();

    Account(String phone, String name, String pin, String token) {
        this.phone = phone;
        this.name = name;
        this.pin = pin;
        this.token = token;
        this.referralCode = "FP" + phone.substring(Math.max(0, phone.length() - 4)) + Integer.toString(Math.abs(phone.hashCode()) % 1296, 36).toUpperCase();
    }

    /** The "at" of the newest alert, or null when there is none yet. */
    String lastAlertAt() {
        return alerts.isEmpty() ? null : alerts.get(alerts.size() - 1).at;
    }

    /** A status's step on the tracker, or -1: the quality check is part of the cleaning. */
    static int step(String status) {
        return STEPS.indexOf(status.equals("quality_check") ? "in_cleaning" : status);
    }

    Order orderById(String id) {
        for (Order order : orders.values()) if (order.id.equals(id)) return order;
        return null;
    }

    public static final class Order {
        public final String id;
        public final String number;
        public String status;
        public String title = "Laundry pickup";
        public String notes = "";
        public String address = "";
        public boolean express;
        public String pickupDate = "";
        public String pickupTime = "";
        public String deliveryDate = "";
        public String deliveryTime = "";
        public double paid;
        // {name, phone, type: "pickup" or "delivery"} while a rider is on the way, else null.
        public JSONObject rider;
        public final List<JSONObject> items = new ArrayList<>();
        // Each {status, label, at}, oldest first; the status in words, as the app shows it.
        public final List<JSONObject> history = new ArrayList<>();

        Order(String id, String number, String status) {
            this.id = id;
            this.number = number;
            this.status = status;
        }

        double subtotal() {
            double sum = 0;
            for (JSONObject item : items) sum += item.optDouble("lineTotal");
            return sum;
        }

        /** Express orders pay a 50 % surcharge on the items. */
        double expressFee() {
            return express ? subtotal() * 0.5 : 0;
        }

        JSONObject toJson() throws JSONException {
            double total = subtotal() + expressFee();
            String label = label(status);
            return new JSONObject().put("id", id).put("orderNumber", number).put("title", title)
                    .put("status", status).put("statusDetail", label).put("statusNote", status.equals("on_hold") ? "We will call you about this order." : "")
                    .put("deliveryNote", address.isEmpty() ? "" : "Delivery to " + address).put("notes", notes)
                    .put("progressStep", step(status)).put("express", express)
                    .put("pickupDate", pickupDate).put("pickupTime", pickupTime)
                    .put("deliveryDate", deliveryDate).put("deliveryTime", deliveryTime)
                    .put("items", new JSONArray(items)).put("subtotal", subtotal()).put("discount", 0)
                    .put("expressFee", expressFee()).put("expressType", express ? "same_day" : "")
                    .put("expressSurcharge", express ? (Object) 50 : JSONObject.NULL)
                    .put("total", total).put("paid", paid).put("amountDue", total - paid)
                    .put("statusHistory", new JSONArray(history)).put("badgeLabel", label).put("badgeKey", status).putOpt("rider", rider);
        }
    }

    /** "out_for_delivery" reads "Out for delivery". */
    static String label(String status) {
        String text = status.replace('_', ' ');
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static final class Request {
        public final String id;
        public final String subject;
        public final String createdAt;
        public String status = "open";
        // Each {from, body, at}, oldest first.
        public final List<JSONObject> messages = new ArrayList<>();

        Request(String id, String subject, String createdAt) {
            this.id = id;
            this.subject = subject;
            this.createdAt = createdAt;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("id", id).put("subject", subject).put("status", status)
                    .put("createdAt", createdAt).put("messages", new JSONArray(messages));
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
