// Stand-in for the app's own REST server, which is not here: a small HTTP server on loopback that
// speaks JSON in the shapes of the app's request and response models and does the work on its own
// data (registered users, OTPs, sessions, the version settings). An OTP is "sent" by printing it to
// this server's log; a test reads it with lastOtp(mobile). Nothing here grants a subscription,
// a trial or free access. Started by the README's start command and by the tests that need it.
// It also serves the daily rates and the states' upload times from its data file rates.json
// (dates given as days before today), and stands in for the outside translation service that
// the rate text passes through (GET translate/get?q=..&langpair=en|xx, word by word from the
// file's glossary; words it does not hold, and English, stay as they are).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ApiServer {
    /** The port comes from the setting server.port; the app's hidden base URLs point at it. */
    public static final int PORT = Integer.getInteger("server.port", 8089);

    private static ApiServer running;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String[]> otps = new ConcurrentHashMap<>();
    private final Map<String, String> lastOtpByMobile = new ConcurrentHashMap<>();
    private final Map<String, Function<JsonObject, JsonObject>> routes = new ConcurrentHashMap<>();
    private final Map<String, Integer> requestCounts = new ConcurrentHashMap<>();
    // the device of each user's last login: the session; a request from another device is stale
    private final Map<String, String> sessionDevices = new ConcurrentHashMap<>();
    private final JsonObject rateData;
    // chat pushes: access tokens issued by the token route (with their expiry), pushes by topic
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, java.util.List<JsonObject>> pushes = new ConcurrentHashMap<>();
    private HttpServer http;
    /** The plans on sale by subscriptionId (single plans and BASIC+VIP packages), and the orders placed. */
    public final Map<String, JsonObject> plans = new java.util.LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private PaymentGateway gateway;

    // version settings answered by the version check
    public volatile String appVersion = System.getProperty("server.appVersion", "1");
    public volatile String forceUpdate = System.getProperty("server.forceUpdate", "N");
    public volatile String maintenance = System.getProperty("server.maintenance", "N");
    public volatile String greeting = System.getProperty("server.greeting", "Welcome to Poultry Expert!");
    // isConsolation of the version check and the login: "N" refuses the chat with the admin
    public volatile String consolation = System.getProperty("server.consolation", "Y");

    /** Starts the server once per JVM (or returns the running one). */
    public static synchronized ApiServer start() {
        if (running == null) {
            ApiServer server = new ApiServer();
            try {
                server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in cannot listen on port " + PORT, e);
            }
            server.http.createContext("/", server::handle);
            server.http.start();
            server.gateway = PaymentGateway.start();
            running = server;
        }
        return running;
    }

    /** Forgets users, OTPs and settings (tests start from a known state). */
    public synchronized void reset() {
        users.clear();
        otps.clear();
        lastOtpByMobile.clear();
        requestCounts.clear();
        sessionDevices.clear();
        orders.clear();
        loadPlans();
        accessTokens.clear();
        pushes.clear();
        appVersion = "1";
        forceUpdate = "N";
        maintenance = "N";
        greeting = "Welcome to Poultry Expert!";
        consolation = "Y";
    }

    /** The last OTP "sent" to a mobile, as the server logged it. */
    public String lastOtp(String mobile) {
        return lastOtpByMobile.get(mobile);
    }

    /** How many requests reached a path (e.g. "/api/version") since the last reset. */
    public int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    public JsonObject user(String mobile) {
        return users.get(mobile);
    }

    /**
     * The server's record of a verified payment: the user holds the plan (TRAIL, BASIC or
     * BASIC+VIP) with status Y until the expiry ("MM/dd/yyyy hh:mm:ss aa"); the next login returns
     * it. Called by the payment verification once the gateway says paid, and by a test itself.
     */
    public void recordPaidPlan(String mobile, String planName, String expiry) {
        JsonObject user = users.get(mobile);
        user.addProperty("subscriptionName", planName);
        user.addProperty("subscriptionStatus", "Y");
        user.addProperty("subscriptionExpiry", expiry);
    }

    private ApiServer() {
        routes.put("/api/version", this::checkVersion);
        routes.put("/api/otp/generate", this::generateOtp);
        routes.put("/api/otp/validate", this::validateOtp);
        routes.put("/api/login", this::login);
        routes.put("/api/register", this::register);
        routes.put("/api/common", this::common);
        routes.put("/api/rates", this::rates);
        routes.put("/api/rates/timings", this::timings);
        routes.put("/translate/get", this::translate);
        try {
            rateData = gson.fromJson(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                    System.getProperty("server.rates", "stubs/server/rates.json"))), StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in cannot read its rates", e);
        }
        routes.put("/api/subscriptions", this::subscriptions);
        routes.put("/api/order", r -> order(r, false));
        routes.put("/api/order/autopay", r -> order(r, true));
        routes.put("/api/payment/verify", r -> verify(r, str(r, "orderId")));
        routes.put("/api/payment/verify/autopay", r -> verify(r, str(r, "authRequestId")));
        loadPlans();
    }

    /** id, name, type, days, rate, offer rate, status ("Y" on sale). */
    private void loadPlans() {
        plans.clear();
        for (String[] p : new String[][] {{"SUB01", "BASIC", "1 Month", "30", "499", "399", "Y"},
                {"SUB02", "BASIC+VIP", "1 Month", "30", "999", "799", "Y"}, {"SUB03", "BASIC+VIP", "1 Year", "365", "9999", "8999", "N"}}) {
            JsonObject plan = new JsonObject();
            String[] keys = {"subscriptionId", "subscriptionName", "subscriptionType", "duration", "rate", "offerRate", "status"};
            for (int i = 0; i < keys.length; i++) {
                plan.addProperty(keys[i], p[i]);
            }
            plans.put(p[0], plan);
        }
        routes.put("/oauth2/token", this::issueAccessToken);
        routes.put("/api/notification/send", this::sendNotification);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requestCounts.merge(path, 1, Integer::sum);
        Function<JsonObject, JsonObject> route = routes.get(path);
        int status;
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) { // a GET's parameters
                request = new JsonObject();
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.addProperty(kv[0], java.net.URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
                }
            }
            if (request != null && exchange.getRequestHeaders().containsKey("Authorization")) request.addProperty("Authorization", exchange.getRequestHeaders().getFirst("Authorization"));
            if (route == null) {
                status = 404;
                body = "{}";
            } else {
                JsonObject response = route.apply(request == null ? new JsonObject() : request);
                status = response.has("status") ? response.remove("status").getAsInt() : 200;
                body = gson.toJson(response);
            }
        } catch (RuntimeException e) {
            status = 400;
            body = gson.toJson(result(false, "REQ400", String.valueOf(e.getMessage())));
        }
        System.out.println("[server] " + exchange.getRequestMethod() + " " + path + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static JsonObject result(boolean ok, String errCode, String errDesc) {
        JsonObject r = new JsonObject();
        r.addProperty("errFlag", ok ? "N" : "Y");
        r.addProperty("errCode", errCode);
        r.addProperty("errDesc", errDesc);
        return r;
    }

    private JsonObject checkVersion(JsonObject request) {
        JsonObject r = result(true, "", "");
        r.addProperty("appId", str(request, "appId"));
        r.addProperty("appName", str(request, "appName"));
        r.addProperty("appVersion", appVersion);
        r.addProperty("forceUpdate", forceUpdate);
        r.addProperty("maintainanceBreak", maintenance);
        r.addProperty("blockScreenshot", "N");
        r.addProperty("isConsolation", consolation);
        return r;
    }

    private JsonObject generateOtp(JsonObject request) {
        String mobile = str(request, "mobile");
        if (!mobile.matches("[0-9]{10}")) {
            return result(false, "OTP001", "Invalid mobile number");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        String otpId = UUID.randomUUID().toString();
        otps.put(otpId, new String[] {mobile, otp});
        lastOtpByMobile.put(mobile, otp);
        System.out.println("[server] OTP for " + mobile + ": " + otp);
        JsonObject r = result(true, "", "OTP sent");
        r.addProperty("otpId", otpId);
        return r;
    }

    private JsonObject validateOtp(JsonObject request) {
        String[] sent = otps.get(str(request, "otpId"));
        if (sent == null || !sent[0].equals(str(request, "mobile")) || !sent[1].equals(str(request, "otp"))) {
            return result(false, "OTP002", "Invalid OTP");
        }
        otps.remove(str(request, "otpId"));
        JsonObject r = result(true, "", "OTP verified");
        JsonObject user = users.get(sent[0]);
        if (user != null) {
            r.addProperty("recordId", str(user, "recordId"));
            r.addProperty("token", str(user, "token"));
        }
        return r;
    }

    /** Login by mobile; a login that carries a session token must carry the current one (else 401). */
    private JsonObject login(JsonObject request) {
        JsonObject user = users.get(str(request, "mobile"));
        if (user == null) {
            return result(false, "REG000", "Mobile number is not registered. Please register first.");
        }
        if (!str(request, "token").isEmpty() && !str(request, "token").equals(str(user, "token"))) {
            return unauthorized();
        }
        sessionDevices.put(str(user, "mobile"), str(request, "deviceId"));
        JsonObject r = result(true, "", "");
        for (String key : user.keySet()) {
            r.add(key, user.get(key));
        }
        r.addProperty("loginStatus", "Y");
        r.addProperty("isConsolation", consolation);
        return r;
    }

    private JsonObject register(JsonObject request) {
        String mobile = str(request, "mobile");
        if (!mobile.matches("[0-9]{10}") || str(request, "firstName").isEmpty() || str(request, "lastName").isEmpty()
                || str(request, "state").isEmpty() || !str(request, "pincode").matches("[1-8][0-9]{5}")) {
            return result(false, "REG001", "Please fill in all the details");
        }
        if (users.containsKey(mobile)) {
            return result(false, "REG002", "Mobile number is already registered");
        }
        JsonObject user = new JsonObject();
        for (String key : new String[] {"firstName", "lastName", "mobile", "occupation", "state", "pincode"}) {
            user.addProperty(key, str(request, key));
        }
        user.addProperty("recordId", String.valueOf(100000 + users.size() + 1));
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("userRole", "USER");
        user.addProperty("isFreeForAll", "N");
        user.addProperty("subscriptionStatus", "N");
        user.addProperty("subscriptionExpiry", "");
        users.put(mobile, user);
        JsonObject r = result(true, "", "Registered");
        r.addProperty("recordId", str(user, "recordId"));
        r.addProperty("token", str(user, "token"));
        return r;
    }

    /** The common post-login call: the greeting, URL-encoded as the app URL-decodes it. */
    private JsonObject common(JsonObject request) {
        JsonObject user = users.get(str(request, "mobile"));
        if (user == null) {
            return result(false, "REG000", "Mobile number is not registered");
        }
        JsonObject r = result(true, "", "");
        r.addProperty("msg", URLEncoder.encode(greeting, StandardCharsets.UTF_8));
        return r;
    }

    /** The rows of the data file, each with its date (days before today) as yyyy-MM-dd. */
    private List<JsonObject> rateRows() {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : rateData.getAsJsonArray("rates")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("date", LocalDate.now().minusDays(row.remove("daysAgo").getAsLong()).toString());
            rows.add(row);
        }
        return rows;
    }

    /**
     * The rates of one product type ("BOILER", ...) on one date ("dd-MM-yyyy") for the asked state
     * ids ("01,07"; "00" = all); rows of state "00" are for every state. 401 for a session that is
     * not the user's last login.
     */
    private JsonObject rates(JsonObject request) {
        if (!currentSession(request)) {
            return unauthorized();
        }
        if (!rateData.getAsJsonArray("rates").toString().contains("\"product\":\"" + str(request, "type") + "\"")) {
            return result(false, "RATE001", "No rates are kept for " + str(request, "type"));
        }
        String date = LocalDate.parse(str(request, "date"), DateTimeFormatter.ofPattern("dd-MM-yyyy")).toString();
        List<String> states = Arrays.asList(str(request, "state").split(","));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject row : rateRows()) {
            String product = row.remove("product").getAsString();
            if (product.equalsIgnoreCase(str(request, "type")) && str(row, "date").equals(date)
                    && (states.contains("00") || states.contains(str(row, "state")) || str(row, "state").equals("00"))) {
                list.add(row);
            }
        }
        JsonObject r = result(true, "", "");
        r.add("lstRates", list);
        return r;
    }

    /** A known user's mobile, asked from the device of that user's last login. */
    private boolean currentSession(JsonObject request) {
        String mobile = str(request, "mobile");
        return users.get(mobile) != null && str(request, "deviceId").equals(sessionDevices.get(mobile));
    }

    /** Each state's last upload time today ("hh:mm a"), from the rate rows, for a user's current session. */
    private JsonObject timings(JsonObject request) {
        if (!currentSession(request)) {
            return unauthorized();
        }
        Map<String, LocalTime> last = new java.util.TreeMap<>();
        for (JsonObject row : rateRows()) {
            if (str(row, "date").equals(LocalDate.now().toString()) && !str(row, "state").equals("00")) {
                last.merge(str(row, "state"), LocalTime.parse(str(row, "time")), (a, b) -> a.isAfter(b) ? a : b);
            }
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        last.forEach((state, time) -> {
            JsonObject t = new JsonObject();
            t.addProperty("state", state);
            t.addProperty("name", state);
            t.addProperty("time", time.format(DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)));
            list.add(t);
        });
        JsonObject r = result(true, "", "");
        r.add("lst", list);
        return r;
    }

    /** The translation stand-in: q translated word by word into langpair's target language. */
    private JsonObject translate(JsonObject request) {
        String[] pair = str(request, "langpair").split("\\|");
        JsonObject words = pair.length == 2 && rateData.getAsJsonObject("glossary").has(pair[1])
                ? rateData.getAsJsonObject("glossary").getAsJsonObject(pair[1]) : new JsonObject();
        StringBuilder out = new StringBuilder();
        for (String word : str(request, "q").split("(?<=\\s)|(?=\\s)|(?<=\\p{Punct})|(?=\\p{Punct})")) {
            out.append(words.has(word) ? words.get(word).getAsString() : word);
        }
        JsonObject data = new JsonObject();
        data.addProperty("translatedText", out.toString());
        JsonObject r = new JsonObject();
        r.add("responseData", data);
        r.addProperty("responseStatus", 200);
        return r;
    }

    private JsonObject userByRecordId(String recordId) {
        return users.values().stream().filter(u -> str(u, "recordId").equals(recordId)).findFirst().orElse(null);
    }

    private static JsonObject unauthorized() {
        JsonObject r = result(false, "AUTH401", "Session expired");
        r.addProperty("status", 401);
        return r;
    }

    /** The plans on sale, each with the user's offer state (an offer is availed once). */
    private JsonObject subscriptions(JsonObject request) {
        JsonObject user = userByRecordId(str(request, "userId"));
        if (user == null) {
            return unauthorized();
        }
        JsonObject r = result(true, "", "");
        com.google.gson.JsonArray lst = new com.google.gson.JsonArray();
        for (JsonObject plan : plans.values()) {
            JsonObject p = plan.deepCopy();
            p.addProperty("isOfferAvailed", str(user, "offerAvailed").equals("Y") ? "Y" : "N");
            lst.add(p);
        }
        r.add("lst", lst);
        return r;
    }

    /** An order for a plan on sale at its price (autopay: the offer price until availed); the gateway opens it unpaid. */
    private JsonObject order(JsonObject request, boolean autoPay) {
        JsonObject user = users.get(str(request, "mobile"));
        if (user == null || !str(user, "recordId").equals(str(request, "recordId"))) {
            return unauthorized();
        }
        JsonObject plan = plans.get(str(request, "subscriptionId"));
        if (plan == null || !str(plan, "status").equals("Y")) {
            return result(false, "ORD001", "This plan is not available for purchase");
        }
        boolean offer = autoPay && !str(user, "offerAvailed").equals("Y")
                && Integer.parseInt(str(plan, "offerRate")) < Integer.parseInt(str(plan, "rate"));
        String amount = str(plan, offer ? "offerRate" : "rate");
        if (!amount.equals(str(request, "amount"))) {
            return result(false, "ORD002", "The amount does not match the plan");
        }
        String orderId = (autoPay ? "AUTH" : "ORD") + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject order = new JsonObject();
        order.addProperty("mobile", str(user, "mobile"));
        order.addProperty("subscriptionId", str(plan, "subscriptionId"));
        order.addProperty("autoPay", autoPay);
        orders.put(orderId, order);
        gateway.open(orderId, amount);
        String base64 = java.util.Base64.getEncoder().encodeToString(("{\"merchantTransactionId\":\"" + orderId
                + "\",\"amount\":" + amount + "00}").getBytes(StandardCharsets.UTF_8));
        String page = "http://127.0.0.1:" + PaymentGateway.PORT + "/pay/" + orderId;
        JsonObject r = result(true, "", "");
        r.addProperty("checksum", Integer.toHexString((base64 + orderId).hashCode()) + "###1");
        r.addProperty("base64String", base64);
        r.addProperty("apiEndpoint", "/pg/v1/pay");
        if (autoPay) {
            r.addProperty("authRequestId", orderId);
            r.addProperty("subscriptionId", str(plan, "subscriptionId"));
            r.addProperty("redirectUrl", "upi://mandate?pa=poultryexpert@upi&am=" + amount + "&tr=" + orderId + "&recur=ASPRESENTED");
        } else {
            r.addProperty("orderId", orderId);
            JsonObject urls = new JsonObject();
            urls.addProperty("paymentUrl", page);
            r.add("paymentUrls", urls);
        }
        return r;
    }

    /** The pushes the server took for a topic (each the message's data), oldest first. */
    public java.util.List<JsonObject> pushes(String topic) {
        return pushes.getOrDefault(topic, java.util.List.of());
    }

    /**
     * Stand-in for the sign-in service's token endpoint: a plain issue of an access token for the
     * messaging scope, valid one hour; no key or account is involved.
     */
    private JsonObject issueAccessToken(JsonObject request) {
        if (!str(request, "scope").equals("firebase.messaging")) {
            JsonObject r = result(false, "AUTH400", "invalid_scope");
            r.addProperty("status", 400);
            return r;
        }
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, System.currentTimeMillis() + 3600_000L);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires_in", 3600);
        return r;
    }

    /**
     * Asks the gateway whether the order was paid; only then the plan is recorded (recordPaidPlan).
     * Unpaid: errFlag Y with no text of its own, so the app shows its own message.
     */
    private JsonObject verify(JsonObject request, String orderId) {
        JsonObject user = users.get(str(request, "mobile"));
        if (user == null || !str(request, "token").equals(str(user, "token"))) {
            return unauthorized();
        }
        JsonObject order = orders.get(orderId);
        if (order == null || !str(order, "mobile").equals(str(user, "mobile"))) {
            return result(false, "PAY001", "Unknown order");
        }
        if (!gateway.isPaid(orderId)) {
            return result(false, "PAY002", "");
        }
        if (!order.has("verified")) {
            order.addProperty("verified", true);
            JsonObject plan = plans.get(str(order, "subscriptionId"));
            String expiry = new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", java.util.Locale.US).format(
                    new java.util.Date(System.currentTimeMillis() + Long.parseLong(str(plan, "duration")) * 86_400_000L));
            recordPaidPlan(str(user, "mobile"), str(plan, "subscriptionName"), expiry);
            for (String key : new String[] {"subscriptionId", "subscriptionType"}) {
                user.addProperty(key, str(plan, key));
            }
            user.addProperty("subscriptionDuration", str(plan, "duration"));
            if (order.get("autoPay").getAsBoolean()) {
                user.addProperty("isAutoPay", "Y");
                user.addProperty("autoPayDueDate", expiry);
                user.addProperty("offerAvailed", "Y");
            }
        }
        JsonObject r = result(true, "", "");
        r.addProperty("statusCode", "PAYMENT_SUCCESS");
        r.addProperty("recordId", str(user, "recordId"));
        return r;
    }

    /**
     * A push for a topic: needs a current token from the token route, and a message with a topic
     * and data naming the sender (userid, title) and the text; records the data for the topic.
     */
    private JsonObject sendNotification(JsonObject request) {
        String auth = str(request, "Authorization");
        Long expiry = auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
        if (expiry == null || expiry < System.currentTimeMillis()) {
            JsonObject r = result(false, "AUTH401", "Invalid access token");
            r.addProperty("status", 401);
            return r;
        }
        JsonObject message = request.has("message") ? request.getAsJsonObject("message") : new JsonObject();
        JsonObject data = message.has("data") ? message.getAsJsonObject("data") : new JsonObject();
        if (str(message, "topic").isEmpty() || str(data, "userid").isEmpty() || str(data, "title").isEmpty()
                || (str(data, "message").isEmpty() && str(data, "image").isEmpty())) {
            JsonObject r = result(false, "PUSH400", "A push needs a topic, a sender and a text or image");
            r.addProperty("status", 400);
            return r;
        }
        pushes.computeIfAbsent(str(message, "topic"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(data);
        System.out.println("[server] push to " + str(message, "topic") + ": " + str(data, "title") + ": " + str(data, "message"));
        JsonObject r = result(true, "", "");
        // FCM's v1 send names a message projects/<project>/messages/<id>; this name has no project
        // part.
        r.addProperty("name", "messages/" + UUID.randomUUID());
        return r;
    }
}
