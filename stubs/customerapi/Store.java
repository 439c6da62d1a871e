/*
 * Stand-in for the customer HTTP API (a small in-memory server for this machine): the server's
 * whole state: the accounts, and the stores, rate card and packages on offer. Every method is synchronized on the store, and the server runs each request's
 * handler under the same lock, so the Java side (the start, tests) and HTTP see one consistent state.
 */
package customerapi;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Store {
    // Fixed width, most significant first: the app compares these timestamps as strings.
    private static final DateTimeFormatter AT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    // The service's zone: the app reads pickup and delivery dates and times as its wall-clock time.
    private static final ZoneId INDIA = ZoneId.of("Asia/Kolkata");

    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    public final List<JSONObject> stores = new ArrayList<>();
    public final List<JSONObject> rates = new ArrayList<>();
    public final List<JSONObject> packages = new ArrayList<>();
    /** Express surcharges in percent. */
    public final double withinDay = 25;
    public final double sameDay = 50;

    public Store() {
        try {
            stores.add(new JSONObject().put("id", "s1").put("name", "Sector 14 Store").put("address", "SCO 22, Sector 14")
                    .put("phone", "9800000014").put("mapsUrl", "https://maps.google.com/?q=Sector+14").put("services", new org.json.JSONArray(List.of("Laundry", "Dry clean", "Ironing"))));
            stores.add(new JSONObject().put("id", "s2").put("name", "Sector 29 Store").put("address", "Booth 7, Sector 29")
                    .put("phone", "").put("mapsUrl", "").put("services", new org.json.JSONArray(List.of("Laundry", "Ironing"))));
            String[][] rateRows = {{"Shirt", "Laundry", "40"}, {"Trousers", "Laundry", "50"}, {"Saree", "Dry clean", "250"},
                    {"Suit (2 piece)", "Dry clean", "400"}, {"Shirt", "Ironing", "15"}};
            for (String[] row : rateRows) rates.add(new JSONObject().put("name", row[0]).put("category", row[1]).put("price", Double.parseDouble(row[2])));
            packages.add(new JSONObject().put("id", "p10").put("name", "10 washes").put("price", 399.0)
                    .put("description", "Ten laundry pickups within 60 days").put("uses", 10));
            packages.add(new JSONObject().put("id", "p20").put("name", "20 washes").put("price", 749.0)
                    .put("description", "Twenty laundry pickups within 90 days").put("uses", 20));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates an account signed in with a fresh random token. */
    public synchronized Account createAccount(String phone, String name, String pin) {
        if (byPhone.containsKey(phone)) throw new IllegalArgumentException("Account exists: " + phone);
        Account account = new Account(phone, name, pin, newToken());
        byPhone.put(phone, account);
        byToken.put(account.token, account);
        return account;
    }

    public synchronized Account accountByPhone(String phone) {
        return byPhone.get(phone);
    }

    /** Starts a new session for the account: a fresh token replaces the old one. */
    public synchronized String signIn(Account account) {
        byToken.remove(account.token);
        account.token = newToken();
        byToken.put(account.token, account);
        return account.token;
    }

    /** Sends a one-time code to the phone, opening an account for a new number; the code is printed to the log. */
    public synchronized void sendOtp(String phone, String name) {
        Account account = byPhone.get(phone);
        if (account == null) {
            account = new Account(phone, name, null, newToken());
            byPhone.put(phone, account);
        }
        account.otp = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("OTP for " + phone + ": " + account.otp);
    }

    /** Adds a garment line to an order, as the store counts the clothes it collected. */
    public synchronized void addItem(String token, String orderNumber, String name, String service, int quantity, double unitPrice, String tag) {
        try {
            require(token).orders.get(orderNumber).items.add(new JSONObject().put("name", name).put("service", service)
                    .put("quantity", quantity).put("unitPrice", unitPrice).put("lineTotal", unitPrice * quantity)
                    .put("itemStatus", "received").put("tag", tag));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new order for a pickup request, with its first status. */
    synchronized Account.Order newOrder(Account account, String title) {
        String number = "FP-" + (1000 + nextId);
        updateOrderStatus(account.token, number, "pending", "Pickup booked");
        Account.Order order = account.orders.get(number);
        order.title = title;
        LocalDateTime pickup = LocalDateTime.now(INDIA).plusHours(2);
        order.pickupDate = pickup.toLocalDate().toString();
        order.pickupTime = String.format("%02d:00", pickup.getHour());
        return order;
    }

    /** The account a token belongs to, or null for a missing or unknown token. */
    public synchronized Account accountByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /**
     * Sets an order's status (creating the order on first sight) and appends an alert for it.
     * The alert's time is now, or one millisecond after the account's last alert, so an account's
     * alert times always strictly increase.
     */
    public synchronized Account.Alert updateOrderStatus(String token, String orderNumber, String status, String title) {
        Account account = require(token);
        Account.Order order = account.orders.get(orderNumber);
        if (order == null) {
            order = new Account.Order(newId("order"), orderNumber, status);
            account.orders.put(orderNumber, order);
        }
        order.status = status;
        if (status.equals("ready")) {
            LocalDateTime delivery = LocalDateTime.now(INDIA).plusDays(order.express ? 0 : 1);
            order.deliveryDate = delivery.toLocalDate().toString();
            order.deliveryTime = "18:00";
        }
        Instant at = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        String last = account.lastAlertAt();
        if (last != null) {
            Instant lastAt = Instant.parse(last);
            if (!at.isAfter(lastAt)) at = lastAt.plusMillis(1);
        }
        Account.Alert alert = new Account.Alert(newId("alert"), order.id, orderNumber, status, title, AT.format(at));
        account.alerts.add(alert);
        try {
            order.history.add(new JSONObject().put("status", Account.label(status)).put("label", Account.label(status)).put("at", alert.at));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return alert;
    }

    /** Sets one notification setting: pushOrders, pushOffers, notifySms or notifyWhatsapp. */
    public synchronized void setPreference(String token, String key, boolean value) {
        Account account = require(token);
        switch (key) {
            case "pushOrders": account.pushOrders = value; break;
            case "pushOffers": account.pushOffers = value; break;
            case "notifySms": account.notifySms = value; break;
            case "notifyWhatsapp": account.notifyWhatsapp = value; break;
            default: throw new IllegalArgumentException("Unknown preference: " + key);
        }
    }

    public synchronized void setPushOrders(String token, boolean value) {
        setPreference(token, "pushOrders", value);
    }

    private Account require(String token) {
        Account account = accountByToken(token);
        if (account == null) throw new IllegalArgumentException("Unknown token");
        return account;
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String now() {
        return AT.format(Instant.now());
    }

    // Unique across the store, so an alert id never repeats between accounts.
    String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }
}
