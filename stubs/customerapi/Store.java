/*
 * Stand-in for the customer HTTP API (a small in-memory server for this machine): the server's
 * whole state. Every method is synchronized on the store, and the server runs each request's
 * handler under the same lock, so the Java side (the start, tests) and HTTP see one consistent state.
 */
package customerapi;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {
    // Fixed width, most significant first: the app compares these timestamps as strings.
    private static final DateTimeFormatter AT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private long nextId = 1;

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
        Instant at = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        String last = account.lastAlertAt();
        if (last != null) {
            Instant lastAt = Instant.parse(last);
            if (!at.isAfter(lastAt)) at = lastAt.plusMillis(1);
        }
        Account.Alert alert = new Account.Alert(newId("alert"), order.id, orderNumber, status, title, AT.format(at));
        account.alerts.add(alert);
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

    // Unique across the store, so an alert id never repeats between accounts.
    private String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }
}
