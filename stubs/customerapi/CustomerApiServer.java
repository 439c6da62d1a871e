/*
 * Stand-in for the customer HTTP API (a small in-memory server for this machine), on the JDK's
 * HttpServer at 127.0.0.1. Each path has one handler method, registered in the constructor; every
 * reply is a JSON object computed from the Store. The app's base address points here. It answers
 * two addressing forms: /api/customer/{auth|store}[/path]?action=1, whose replies say "ok", and
 * /api/customer/mobile/..., whose replies say "success".
 */
package customerapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes each request by method, path segments and an optional query key to the first matching
 * handler, runs it while holding the Store's monitor, and sends back its JSON or a thrown
 * ApiError's status and body. Routes are tried in registration order, so a literal path such as
 * /orders/pending must come before a wildcard route of the same length. Handlers reach the account
 * through Request.account, which throws a 401 for an unknown token.
 */
public final class CustomerApiServer {
    private static final String API = "/api/customer/mobile";
    private static final String AUTH = "/api/customer/auth";
    private static final String STORE = "/api/customer/store";

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private CustomerApiServer(int port, Store store) throws IOException {
        this.store = store;
        // A path segment "*" matches any one segment; the matched values reach the handler in order.
        route("POST", AUTH + "/login?pin", this::loginPin);
        // These three login routes differ only by query key, and a key matches only when followed
        // by "=": ?otp=1 reaches sendOtp, a bare ?otp does not.
        route("POST", AUTH + "/login?otp", this::sendOtp);
        route("POST", AUTH + "/login?verify", this::verifyOtp);
        route("GET", AUTH + "?status", this::status);
        route("POST", AUTH + "?pushToken", this::pushToken);
        route("POST", AUTH + "?setPin", this::setPin);
        route("POST", AUTH + "?prefs", this::setPreferences);
        route("POST", STORE + "/catalog?search", this::searchStores);
        route("GET", STORE + "?history", this::history);
        route("GET", STORE + "?services", this::services);
        route("GET", STORE + "?home", this::home);
        route("POST", STORE + "?pickup", this::pickup);
        route("POST", STORE + "?create", this::createOrder);
        route("GET", API + "/preferences", this::preferences);
        route("GET", API + "/alerts", this::alerts);
        route("GET", API + "/rate-card", this::rateCard);
        route("GET", API + "/stores", this::stores);
        route("GET", API + "/packages", this::packages);
        route("POST", API + "/packages/confirm", this::buyPackage);
        route("GET", API + "/referral", this::referral);
        route("GET", API + "/wallet", this::wallet);
        route("POST", API + "/wallet/topup", this::topUp);
        route("POST", API + "/wallet/topup/*/confirm", this::confirmTopUp);
        route("GET", API + "/orders/pending", this::pending);
        route("GET", API + "/orders/*", this::order);
        route("POST", API + "/orders/*/confirm", this::confirmOrder);
        route("GET", API + "/tags/*", this::trackTag);
        route("GET", API + "/addresses", this::addresses);
        route("POST", API + "/addresses", this::addAddress);
        route("POST", API + "/addresses/*/default", this::makeDefaultAddress);
        route("POST", API + "/addresses/*/pin", this::pinAddress);
        route("POST", API + "/addresses/*/remove", this::removeAddress);
        route("POST", API + "/requests", this::newRequest);
        route("GET", API + "/requests/*", this::supportRequest);
        route("POST", API + "/requests/*/messages", this::sendMessage);
        route("POST", API + "/requests/*/close", this::closeRequest);
        route("POST", API + "/pin", this::savePin);
        route("POST", API + "/profile", this::saveProfile);

        // Binds the loopback address only; with port 0 the system picks a port, which port() then
        // reports.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // Daemon threads, so a test or the start can exit without stopping the server first.
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "customer-api");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static CustomerApiServer start(int port) {
        return start(port, new Store());
    }

    /** Serves the given store's data, as a server started again after a stop. */
    public static CustomerApiServer start(int port, Store store) {
        try {
            CustomerApiServer server = new CustomerApiServer(port, store);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        // stop(0) does not wait for exchanges in progress, and shutdownNow interrupts their
        // threads; the Store is kept, so start(port, store) can serve it again.
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        CustomerApiServer server = start(Integer.getInteger("customer.api.port", 8787));
        System.out.println("Customer API stand-in listening on http://127.0.0.1:" + server.port());
    }

    // ---- Handlers: one per path ----

    private JSONObject session(Request request, Account account) throws Exception {
        // Each sign-in sets askPin again, so an account still without a PIN is asked once per
        // sign-in.
        store.signIn(account);
        account.askPin = account.pin == null;
        return request.ok().put("token", account.token).put("phone", account.phone)
                .put("fullName", account.name).put("needsPinSetup", account.pin == null);
    }

    private JSONObject loginPin(Request request) throws Exception {
        Account account = store.accountByPhone(request.body().optString("phone"));
        // A null pin refuses every PIN, so an account without one can only come in by OTP.
        if (account == null || account.pin == null || !account.pin.equals(request.body().optString("pin"))) return request.fail("Wrong mobile number or PIN");
        return session(request, account);
    }

    private JSONObject sendOtp(Request request) throws Exception {
        String phone = request.body().optString("phone");
        if (!phone.matches("\\d{10}")) return request.fail("Enter a valid 10-digit mobile number");
        store.sendOtp(phone, request.body().optString("name"));
        return request.ok();
    }

    private JSONObject verifyOtp(Request request) throws Exception {
        Account account = store.accountByPhone(request.body().optString("phone"));
        if (account == null || account.otp == null || !account.otp.equals(request.body().optString("otp"))) return request.fail(null);
        // Clearing the code makes each OTP good for one sign-in.
        account.otp = null;
        return session(request, account);
    }

    /** The account; a missing PIN is asked for once a sign-in, so "Not now" holds for the session. */
    private JSONObject status(Request request) throws Exception {
        Account account = request.account();
        boolean askPin = account.askPin;
        account.askPin = false;
        return request.ok().put("phone", account.phone).put("fullName", account.name).put("email", account.email)
                .put("needsPinSetup", askPin).put("referralCode", account.referralCode)
                .put("walletBalance", account.walletBalance);
    }

    private JSONObject pushToken(Request request) throws Exception {
        request.account().pushToken = request.body().optString("pushToken");
        return request.ok();
    }

    private JSONObject setPin(Request request) throws Exception {
        Account account = request.account();
        String pin = request.body().optString("pin");
        // matches() needs the whole string to be four digits, so "12345" and "" are refused.
        if (!pin.matches("\\d{4}")) return request.fail("PIN must be 4 digits");
        account.pin = pin;
        return request.ok();
    }

    private JSONObject setPreferences(Request request) throws Exception {
        Account account = request.account();
        JSONObject body = request.body();
        // A missing key keeps the current value, so a body with only pushOffers changes just that
        // one.
        account.pushOrders = body.optBoolean("pushOrders", account.pushOrders);
        account.pushOffers = body.optBoolean("pushOffers", account.pushOffers);
        account.notifySms = body.optBoolean("notifySms", account.notifySms);
        account.notifyWhatsapp = body.optBoolean("notifyWhatsapp", account.notifyWhatsapp);
        return request.ok();
    }

    /** The stores offering a service category; "active" is every store. */
    private JSONObject searchStores(Request request) throws Exception {
        // Called for its check alone: without a signed-in account it throws the 401 before any
        // store is listed.
        request.account();
        String category = request.body().optString("category");
        JSONArray list = new JSONArray();
        for (JSONObject shop : store.stores) {
            // The category is looked for as a quoted string in the services JSON text, so "dry"
            // matches an entry "dry" but not "dry clean".
            if (category.equals("active") || shop.getJSONArray("services").toString().contains("\"" + category + "\"")) list.put(shop);
        }
        return request.ok().put("stores", list);
    }

    private JSONArray requests(Account account) throws Exception {
        JSONArray list = new JSONArray();
        for (Account.Request each : account.requests.values()) list.put(each.toJson());
        return newestFirst(list);
    }

    /** The array's elements, last first (JSONArray.put(0, x) would replace the first). */
    private static JSONArray newestFirst(JSONArray array) throws JSONException {
        JSONArray reversed = new JSONArray();
        for (int i = array.length() - 1; i >= 0; i--) reversed.put(array.get(i));
        return reversed;
    }

    /** The support requests, newest first (the app reads them under "invoices"). */
    private JSONObject history(Request request) throws Exception {
        return request.ok().put("invoices", requests(request.account()));
    }

    /** One entry per rate-card category. */
    private JSONArray serviceList() throws Exception {
        JSONArray list = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject rate : store.rates) {
            String category = rate.getString("category");
            // seen.size() before the add numbers categories in first-seen order: rates dry, wash,
            // dry give svc0 dry and svc1 wash.
            if (!seen.contains(category)) list.put(new JSONObject().put("id", "svc" + seen.size()).put("name", category));
            if (!seen.contains(category)) seen.add(category);
        }
        return list;
    }

    private JSONObject services(Request request) throws Exception {
        request.account();
        return request.ok().put("services", serviceList());
    }

    /** Services, open bills, alerts (newest first), the account summary and the saved addresses. */
    private JSONObject home(Request request) throws Exception {
        Account account = request.account();
        JSONArray bills = new JSONArray();
        JSONArray orders = new JSONArray();
        int delivered = 0;
        for (Account.Order order : account.orders.values()) {
            JSONObject json = order.toJson();
            orders.put(json);
            if (order.status.equals("delivered")) delivered++;
            if (json.getDouble("amountDue") > 0) bills.put(new JSONObject().put("orderId", order.id)
                    .put("orderNumber", order.number).put("total", json.get("total")).put("amountDue", json.get("amountDue")));
        }
        JSONArray alerts = new JSONArray();
        for (Account.Alert alert : account.alerts) alerts.put(alert.toJson());
        // Tiers by delivered orders: Silver from 0, Gold from 5, Platinum from 15.
        String tier = delivered >= 15 ? "Platinum" : delivered >= 5 ? "Gold" : "Silver";
        // nextTierOrders is the delivered count the next tier needs: 3 delivered gives Gold at 5;
        // 15 or more gives no next tier and 0.
        JSONObject loyalty = new JSONObject().put("name", tier).put("orderCount", delivered)
                .put("nextTierName", delivered >= 15 ? "" : delivered >= 5 ? "Platinum" : "Gold")
                .put("nextTierOrders", delivered >= 15 ? 0 : delivered >= 5 ? 15 : 5);
        JSONObject plan = new JSONObject().put("displayName", account.name).put("orders", newestFirst(orders)).put("loyalty", loyalty)
                .put("balance", account.walletBalance).put("referralCode", account.referralCode)
                .put("activeCount", account.packages.size());
        // New customers get a welcome offer until their first delivery.
        if (delivered == 0) plan.put("offer", new JSONObject().put("name", "WELCOME20").put("kind", "percent").put("amount", 20));
        return request.ok().put("services", serviceList()).put("invoices", bills).put("notifications", newestFirst(alerts))
                .put("plan", plan).put("addresses", new JSONArray(account.addresses));
    }

    private JSONObject pickup(Request request) throws Exception {
        Account account = request.account();
        JSONObject body = request.body();
        // optInt turns a non-numeric items value into 0, giving "Pickup of 0 items".
        Account.Order order = store.newOrder(account, body.has("items") ? "Pickup of " + body.optInt("items") + " items" : "Laundry pickup");
        order.address = body.optString("address");
        order.notes = body.optString("note");
        order.express = body.optBoolean("express");
        return request.ok().put("orderId", order.id).put("orderNumber", order.number);
    }

    /** A booked service: its name becomes the order's title; a photo is kept only as a note. */
    private JSONObject createOrder(Request request) throws Exception {
        Account account = request.account();
        JSONObject body = request.body();
        Account.Order order = store.newOrder(account, body.optString("service", "Laundry service"));
        order.notes = body.optString("note") + (body.has("photo") ? " (photo attached)" : "");
        order.express = body.optBoolean("express");
        return request.ok().put("orderId", order.id).put("orderNumber", order.number).put("title", order.title);
    }

    private JSONObject rateCard(Request request) throws Exception {
        request.account();
        return request.ok().put("items", new JSONArray(store.rates))
                .put("express", new JSONObject().put("withinDay", store.withinDay).put("sameDay", store.sameDay));
    }

    private JSONObject stores(Request request) throws Exception {
        Account account = request.account();
        JSONArray list = new JSONArray();
        // Each store is copied through its JSON text before "mine" is added, so the shared list
        // stays unmarked.
        for (JSONObject shop : store.stores) list.put(new JSONObject(shop.toString()).put("mine", shop.getString("id").equals(account.homeStore)));
        return request.ok().put("stores", list);
    }

    /** The packages on offer; a bought one carries its end date and remaining uses. */
    private JSONObject packages(Request request) throws Exception {
        Account account = request.account();
        JSONArray list = new JSONArray();
        for (JSONObject offered : store.packages) {
            JSONObject bought = account.packages.get(offered.getString("id"));
            list.put(bought != null ? bought : new JSONObject(offered.toString()).put("remainingUses", JSONObject.NULL));
        }
        return request.ok().put("packages", list);
    }

    /** Pays for a package from the wallet. */
    private JSONObject buyPackage(Request request) throws Exception {
        Account account = request.account();
        String id = request.body().optString("packageId");
        for (JSONObject offered : store.packages) {
            if (!offered.getString("id").equals(id)) continue;
            double price = offered.getDouble("price");
            // A balance equal to the price is enough; buying the same package again replaces its
            // row, resetting its uses and its 90-day end date.
            if (account.walletBalance < price) return request.fail("Add money to your wallet to buy this package");
            account.walletBalance -= price;
            account.walletActivity.add(0, new JSONObject().put("title", "Bought " + offered.getString("name")).put("amount", -price).put("at", store.now()));
            account.packages.put(id, new JSONObject(offered.toString()).put("remainingUses", offered.getInt("uses"))
                    .put("endsAt", java.time.LocalDate.now().plusDays(90).toString()));
            return request.ok().put("balance", account.walletBalance);
        }
        return request.fail("Unknown package");
    }

    private JSONObject referral(Request request) throws Exception {
        return request.ok().put("code", request.account().referralCode);
    }

    private JSONObject wallet(Request request) throws Exception {
        Account account = request.account();
        return request.ok().put("balance", account.walletBalance).put("activity", new JSONArray(account.walletActivity));
    }

    /** Opens a top-up order for the checkout; the amount comes back in paise. */
    private JSONObject topUp(Request request) throws Exception {
        Account account = request.account();
        int amount = request.body().optInt("amount");
        // A missing amount reads 0 and is refused; the amount is kept in rupees and sent in paise
        // as a long, so ₹500 goes out as 50000.
        if (amount < 100 || amount > 100000) return request.fail("Enter ₹100 to ₹100000");
        String id = store.newId("order");
        account.topUps.put(id, amount);
        return request.ok().put("key", "rzp_test_standin").put("orderId", id).put("amount", amount * 100L);
    }

    /** Credits a paid top-up order once. */
    private JSONObject confirmTopUp(Request request) throws Exception {
        Account account = request.account();
        // The order is removed whatever the outcome, so each top-up id is credited at most once,
        // and a confirm without a paymentId also ends it.
        Integer amount = account.topUps.remove(request.params.get(0));
        if (amount == null || request.body().optString("paymentId").isEmpty()) return request.fail("Payment not found");
        account.walletBalance += amount;
        account.walletActivity.add(0, new JSONObject().put("title", "Added to wallet").put("amount", amount).put("at", store.now()));
        return request.ok().put("balance", account.walletBalance);
    }

    /** Orders the store has counted and priced, waiting for the customer's go-ahead. */
    private JSONObject pending(Request request) throws Exception {
        JSONArray list = new JSONArray();
        for (Account.Order order : request.account().orders.values()) {
            if (!order.status.equals("awaiting_confirmation")) continue;
            list.put(new JSONObject().put("id", order.id).put("title", order.title)
                    .put("subtitle", order.number + " · " + order.items.size() + " items").put("amount", order.toJson().getDouble("amountDue")));
        }
        return request.ok().put("pending", list);
    }

    private Account.Order orderOf(Request request) throws Exception {
        Account.Order order = request.account().orderById(request.params.get(0));
        // The 404 carries fail's body, so it keeps the path's success or ok key.
        if (order == null) throw new ApiError(404, request.fail("Order not found"));
        return order;
    }

    private JSONObject order(Request request) throws Exception {
        return request.ok().put("order", orderOf(request).toJson());
    }

    private JSONObject confirmOrder(Request request) throws Exception {
        Account.Order order = orderOf(request);
        if (!order.status.equals("awaiting_confirmation")) return request.fail("This order needs no confirmation");
        store.updateOrderStatus(request.token, order.number, "in_cleaning", "Order " + order.number + " confirmed");
        return request.ok().put("order", order.toJson());
    }

    /** Finds a garment by the tag the store put on it. */
    private JSONObject trackTag(Request request) throws Exception {
        String tag = request.params.get(0);
        for (Account.Order order : request.account().orders.values()) {
            for (JSONObject item : order.items) {
                // Tags match ignoring case; the first match in order of orders and items wins.
                if (!item.getString("tag").equalsIgnoreCase(tag)) continue;
                return request.ok().put("orderId", order.id).put("brand", item.getString("name"))
                        .put("stepIndex", Account.step(order.status)).put("size", item.getInt("quantity") + " pc")
                        .put("date", order.deliveryDate.isEmpty() ? order.pickupDate : order.deliveryDate)
                        .put("statusText", Account.label(order.status)).put("statusTone", order.status);
            }
        }
        return request.fail("No garment with tag " + tag);
    }

    private JSONObject addresses(Request request) throws Exception {
        return request.ok().put("addresses", new JSONArray(request.account().addresses));
    }

    /** Saves an address; the first one, or one marked default, becomes the default. */
    private JSONObject addAddress(Request request) throws Exception {
        Account account = request.account();
        JSONObject body = request.body();
        boolean isDefault = account.addresses.isEmpty() || body.optBoolean("isDefault");
        if (isDefault) for (JSONObject other : account.addresses) other.put("isDefault", false);
        JSONObject address = new JSONObject().put("id", store.newId("addr")).put("isDefault", isDefault);
        for (String key : new String[] {"label", "flat", "area", "sector", "pin", "landmark"}) address.put(key, body.optString(key));
        for (String key : new String[] {"lat", "lng"}) address.put(key, body.has(key) ? body.get(key) : JSONObject.NULL);
        // Empty parts are still joined and only trailing separators are cut: flat "", area "Sector
        // Road", sector "" gives ", Sector Road".
        address.put("line", String.join(", ", body.optString("flat"), body.optString("area"), body.optString("sector")).replaceAll("(, )+$", ""));
        account.addresses.add(address);
        return request.ok().put("address", address).put("addresses", new JSONArray(account.addresses));
    }

    private JSONObject addressOf(Request request) throws Exception {
        for (JSONObject address : request.account().addresses) {
            if (address.getString("id").equals(request.params.get(0))) return address;
        }
        throw new ApiError(404, request.fail("Address not found"));
    }

    private JSONObject makeDefaultAddress(Request request) throws Exception {
        JSONObject chosen = addressOf(request);
        // Compared by identity, so only the found object stays default.
        for (JSONObject other : request.account().addresses) other.put("isDefault", other == chosen);
        return addresses(request);
    }

    /** Saves the map pin {lat, lng} of an address. */
    private JSONObject pinAddress(Request request) throws Exception {
        JSONObject body = request.body();
        if (!body.has("lat") || !body.has("lng")) return request.fail("Location missing");
        addressOf(request).put("lat", body.getDouble("lat")).put("lng", body.getDouble("lng"));
        return addresses(request);
    }

    /** Removes an address; when it was the default, the first one left becomes the default. */
    private JSONObject removeAddress(Request request) throws Exception {
        List<JSONObject> list = request.account().addresses;
        JSONObject removed = addressOf(request);
        list.remove(removed);
        // Removing the default with others left marks the first remaining one default.
        if (removed.optBoolean("isDefault") && !list.isEmpty()) list.get(0).put("isDefault", true);
        return addresses(request);
    }

    private static JSONObject message(String from, String body, String at) throws JSONException {
        return new JSONObject().put("from", from).put("body", body).put("at", at);
    }

    private JSONObject newRequest(Request request) throws Exception {
        Account account = request.account();
        String subject = request.body().optString("subject");
        if (subject.isBlank()) return request.fail("Enter a subject");
        Account.Request opened = new Account.Request(store.newId("req"), subject, store.now());
        if (!request.body().optString("body").isBlank()) opened.messages.add(message("customer", request.body().optString("body"), opened.createdAt));
        account.requests.put(opened.id, opened);
        return request.ok().put("request", opened.toJson());
    }

    private Account.Request requestOf(Request request) throws Exception {
        Account.Request found = request.account().requests.get(request.params.get(0));
        if (found == null) throw new ApiError(404, request.fail("Request not found"));
        return found;
    }

    private JSONObject supportRequest(Request request) throws Exception {
        return request.ok().put("request", requestOf(request).toJson());
    }

    private JSONObject sendMessage(Request request) throws Exception {
        Account.Request open = requestOf(request);
        String body = request.body().optString("body");
        if (body.isBlank()) return request.fail("Type a message");
        if (open.status.equals("closed")) return request.fail("This request is closed");
        open.messages.add(message("customer", body, store.now()));
        return request.ok();
    }

    private JSONObject closeRequest(Request request) throws Exception {
        requestOf(request).status = "closed";
        return request.ok();
    }

    private JSONObject savePin(Request request) throws Exception {
        JSONObject body = request.body();
        // confirmPin is optional; when sent it must equal pin before setPin's four-digit check.
        if (body.has("confirmPin") && !body.optString("confirmPin").equals(body.optString("pin"))) return request.fail("PINs do not match");
        return setPin(request);
    }

    private JSONObject saveProfile(Request request) throws Exception {
        Account account = request.account();
        String name = request.body().optString("fullName").trim();
        if (name.isEmpty()) return request.fail("Enter your name");
        account.name = name;
        account.email = request.body().optString("email", account.email);
        return request.ok().put("fullName", name).put("email", account.email);
    }

    private JSONObject preferences(Request request) throws Exception {
        Account account = request.account();
        return request.ok()
                .put("pushOrders", account.pushOrders)
                .put("pushOffers", account.pushOffers)
                .put("notifySms", account.notifySms)
                .put("notifyWhatsapp", account.notifyWhatsapp);
    }

    private JSONObject alerts(Request request) throws Exception {
        Account account = request.account();
        JSONArray list = new JSONArray();
        for (Account.Alert alert : account.alerts) list.put(alert.toJson());
        return request.ok().put("alerts", list);
    }

    // ---- Dispatch ----

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /**
     * Every outcome goes out as JSON: an ApiError keeps its status and body, any other exception
     * becomes a 500 carrying its text.
     */
    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            status = e.status;
            reply = e.body;
        } catch (Exception e) {
            status = 500;
            reply = error(String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is the UTF-8 byte count, which differs from the string length once "₹" (three
        // bytes) appears.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        // split drops trailing empty strings, so /a/b/ matches like /a/b; the leading "" lines up
        // with the pattern's own.
        String[] segments = exchange.getRequestURI().getPath().split("/");
        for (Route route : routes) {
            List<String> params = route.match(method, segments);
            // Wrapping in "&" lets a key match at the start or end of the query; with no query it
            // reads "&null&" and no action route matches.
            String query = "&" + exchange.getRequestURI().getRawQuery() + "&";
            if (params == null || route.flag != null && !query.contains("&" + route.flag + "=")) continue;
            Request request = new Request(exchange, params);
            // One lock for the whole request keeps each reply consistent with the Java-side calls.
            synchronized (store) {
                return route.handler.handle(request);
            }
        }
        // Without a session an unknown request is unauthorized, as any other.
        Request request = new Request(exchange, List.of());
        // account() throws its 401 first, so only a signed-in caller sees the 404.
        synchronized (store) {
            request.account();
        }
        throw new ApiError(404, error("Not found"));
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("success", false).put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Handler {
        JSONObject handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        // The query key an action route needs (pattern "path?key"), or null.
        final String flag;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            int q = pattern.indexOf('?');
            this.pattern = (q < 0 ? pattern : pattern.substring(0, q)).split("/");
            this.flag = q < 0 ? null : pattern.substring(q + 1);
            this.handler = handler;
        }

        /** The values of the "*" segments, or null when the request does not match. */
        List<String> match(String requestMethod, String[] segments) {
            // Segment counts must be equal, so a "*" stands for exactly one segment.
            if (!method.equals(requestMethod) || segments.length != pattern.length) return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("*")) {
                    // Path values are URL-decoded: /tags/A%20B gives "A B".
                    params.add(URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
                } else if (!pattern[i].equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** What a handler sees of one request: token, path parameters, query and JSON body. */
    private final class Request {
        final List<String> params;
        final Map<String, String> query = new HashMap<>();
        final String token;
        // The mobile paths answer "success", the action paths "ok".
        final String okKey;
        // Read before the store's lock is taken, so a slow client never holds it.
        private final String bodyText;
        private JSONObject body;

        Request(HttpExchange exchange, List<String> params) throws IOException {
            this.params = params;
            // Decided by the whole path, so any mobile path, matched or not, answers with
            // "success".
            okKey = exchange.getRequestURI().getPath().startsWith(API) ? "success" : "ok";
            bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }

        JSONObject ok() throws JSONException {
            return new JSONObject().put(okKey, true);
        }

        /** A refusal, with the reason the app shows (none: the app's own text). */
        JSONObject fail(String reason) throws JSONException {
            JSONObject reply = new JSONObject().put(okKey, false);
            return reason == null ? reply : reply.put("error", reason);
        }

        /** The signed-in account; an unknown or missing token ends the request with 401. */
        Account account() throws ApiError {
            Account account = store.accountByToken(token);
            if (account == null) {
                JSONObject reply = error("Session expired");
                try {
                    reply.put("unauthorized", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                throw new ApiError(401, reply);
            }
            return account;
        }

        /** The JSON body, or an empty object when there is none; malformed JSON ends with 400. */
        JSONObject body() throws ApiError {
            if (body == null) {
                try {
                    // Parsed once and cached, so later calls in the same request see the same
                    // object.
                    body = bodyText.isEmpty() ? new JSONObject() : new JSONObject(bodyText);
                } catch (JSONException e) {
                    throw new ApiError(400, error("Bad request"));
                }
            }
            return body;
        }
    }

    private static final class ApiError extends Exception {
        final int status;
        final JSONObject body;

        ApiError(int status, JSONObject body) {
            super(body.optString("error"));
            this.status = status;
            this.body = body;
        }
    }
}
