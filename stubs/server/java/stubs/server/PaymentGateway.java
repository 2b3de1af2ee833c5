// Stand-in for the payment gateway (PhonePe's payment service and its options API), which is not
// here: a loopback HTTP server (port from the setting gateway.port, default 8093; the app's setting
// payment_gateway_url points at it) that serves the payment options (its own net-banking bank list)
// and a plain page per order, and keeps each order's payment state. An order opened here stays
// UNPAID: only a test's own call to markPaid(orderId) marks it paid. The app server asks isPaid.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentGateway {
    public static final int PORT = Integer.getInteger("gateway.port", 8093);
    private static final String[][] BANKS = {
        {"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"}, {"SBIN", "State Bank of India"}, {"UTIB", "Axis Bank"}};
    private static PaymentGateway running;

    /** Amount by order id, and the ids of the orders that were paid. */
    private final Map<String, String> amounts = new ConcurrentHashMap<>();
    private final Map<String, Boolean> paid = new ConcurrentHashMap<>();
    /** Whether the payment options hold the net-banking section (false: a merchant without it). */
    public volatile boolean netBankingOffered = true;

    public static synchronized PaymentGateway start() {
        if (running == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
                running = new PaymentGateway();
                http.createContext("/", running::handle);
                http.start();
            } catch (IOException e) {
                throw new IllegalStateException("payment gateway stand-in cannot listen on port " + PORT, e);
            }
        }
        return running;
    }

    /** An order to be paid (by the app server when it places one); it starts unpaid. */
    void open(String orderId, String amount) {
        amounts.put(orderId, amount);
    }

    boolean isPaid(String orderId) {
        return paid.getOrDefault(orderId, false);
    }

    /** The payer paid the order: for a test's own call only. */
    public void markPaid(String orderId) {
        if (!amounts.containsKey(orderId)) {
            throw new IllegalArgumentException("no such order: " + orderId);
        }
        paid.put(orderId, true);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        String type = "application/json";
        if (path.endsWith("/api/payment/options")) {
            JsonObject r = new JsonObject();
            boolean merchant = exchange.getRequestHeaders().getFirst("X-MERCHANT-ID") != null;
            r.addProperty("success", merchant);
            r.addProperty("code", merchant ? "SUCCESS" : "BAD_REQUEST");
            r.addProperty("message", merchant ? "" : "X-MERCHANT-ID missing");
            if (merchant) {
                JsonArray banks = new JsonArray();
                for (String[] bank : BANKS) {
                    JsonObject b = new JsonObject();
                    b.addProperty("bankId", bank[0]);
                    b.addProperty("bankName", bank[1]);
                    b.addProperty("available", true);
                    banks.add(b);
                }
                JsonObject netBanking = new JsonObject();
                netBanking.addProperty("enabled", true);
                netBanking.add("popularBanks", banks);
                netBanking.add("allBanks", banks);
                JsonObject data = new JsonObject();
                if (netBankingOffered) {
                    data.add("netBanking", netBanking);
                }
                r.add("data", data);
            } else {
                status = 400;
            }
            body = r.toString();
        } else if (path.startsWith("/pay/") && amounts.containsKey(path.substring(5))) {
            String orderId = path.substring(5);
            type = "text/html";
            body = "<html><body>Order " + orderId + ": pay Rs " + amounts.get(orderId) + " by UPI ("
                    + (isPaid(orderId) ? "paid" : "not paid") + ")</body></html>";
        } else {
            status = 404;
            body = "{}";
        }
        System.out.println("[gateway] " + exchange.getRequestMethod() + " " + path + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
