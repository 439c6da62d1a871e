/*
 * Stand-in for the customer HTTP API (a small in-memory server for this machine), on the JDK's
 * HttpServer at 127.0.0.1. Each path has one handler method, registered in the constructor; every
 * reply is a JSON object computed from the Store. The app's base address points here.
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

public final class CustomerApiServer {
    private static final String API = "/api/customer/mobile";

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private CustomerApiServer(int port) throws IOException {
        // A path segment "*" matches any one segment; the matched values reach the handler in order.
        route("GET", API + "/preferences", this::preferences);
        route("GET", API + "/alerts", this::alerts);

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
        try {
            CustomerApiServer server = new CustomerApiServer(port);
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
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        CustomerApiServer server = start(Integer.getInteger("customer.api.port", 8787));
        System.out.println("Customer API stand-in listening on http://127.0.0.1:" + server.port());
    }

    // ---- Handlers: one per path ----

    private JSONObject preferences(Request request) throws Exception {
        Account account = request.account();
        return ok()
                .put("pushOrders", account.pushOrders)
                .put("pushOffers", account.pushOffers)
                .put("notifySms", account.notifySms)
                .put("notifyWhatsapp", account.notifyWhatsapp);
    }

    private JSONObject alerts(Request request) throws Exception {
        Account account = request.account();
        JSONArray list = new JSONArray();
        for (Account.Alert alert : account.alerts) list.put(alert.toJson());
        return ok().put("alerts", list);
    }

    // ---- Dispatch ----

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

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
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String[] segments = exchange.getRequestURI().getPath().split("/");
        for (Route route : routes) {
            List<String> params = route.match(method, segments);
            if (params == null) continue;
            Request request = new Request(exchange, params);
            // One lock for the whole request keeps each reply consistent with the Java-side calls.
            synchronized (store) {
                return route.handler.handle(request);
            }
        }
        throw new ApiError(404, error("Not found"));
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("success", true);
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
        final Handler handler;

        Route(String method, String[] pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }

        /** The values of the "*" segments, or null when the request does not match. */
        List<String> match(String requestMethod, String[] segments) {
            if (!method.equals(requestMethod) || segments.length != pattern.length) return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("*")) {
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
        // Read before the store's lock is taken, so a slow client never holds it.
        private final String bodyText;
        private JSONObject body;

        Request(HttpExchange exchange, List<String> params) throws IOException {
            this.params = params;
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
