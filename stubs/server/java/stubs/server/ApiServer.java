// Stand-in for the app's own REST server, which is not here: a small HTTP server on loopback that
// speaks JSON in the shapes of the app's request and response models and does the work on its own
// data (registered users, OTPs, sessions, the version settings). An OTP is "sent" by printing it to
// this server's log; a test reads it with lastOtp(mobile). Nothing here grants a subscription,
// a trial or free access. Started by the README's start command and by the tests that need it.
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
    // chat pushes: access tokens issued by the token route (with their expiry), pushes by topic
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, java.util.List<JsonObject>> pushes = new ConcurrentHashMap<>();
    private HttpServer http;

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
            JsonObject r = result(false, "AUTH401", "Session expired");
            r.addProperty("status", 401);
            return r;
        }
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
        r.addProperty("name", "messages/" + UUID.randomUUID());
        return r;
    }
}
