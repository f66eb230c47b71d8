// Stand-in for the app's API server (which can't be had): a small in-memory HTTP server that serves
// the paths of the app's two clients (Retrofit's UnloApis and the network SDK's CoreRemoteRepository)
// with the {statusCode, message, payload} envelope, and /api/token. Not the real service.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server: routes, envelope, tokens and the OTP log. Requests are handled one at a time. */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route's handler: returns the payload, or throws Fail for an error envelope. */
    interface Handler { Object run(Req r) throws Exception; }

    /** An error envelope: statusCode, message and an optional payload. */
    static final class Fail extends RuntimeException {
        final int code; final Object payload;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, Object payload) { super(message); this.code = code; this.payload = payload; }
    }

    /** A reply sent as it is, not enveloped (the token endpoint). */
    record Raw(int status, JsonObject body) {}

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    final Store store;
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String[]> tokens = new HashMap<>(); // access token -> {user id, expiry millis}
    final Map<String, String> refreshTokens = new HashMap<>(); // refresh token -> user id
    long tokenSeconds = 3600;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        Account.register(this);
        Learn.register(this);
        Shop.register(this);
        Community.register(this);
        Chat.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with the seed data in stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, Path.of("stubs/server/seed.json"));
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, new Store(JsonParser.parseString(Files.readString(seed)).getAsJsonObject()));
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last OTP sent to this phone number (the stand-in's SMS), or null. */
    public String lastOtp(String phoneNumber) { return otps.get(phoneNumber); }

    /** Makes every access token issued so far expire now, so the next call needs a refresh. */
    public void expireTokens() { tokens.values().forEach(t -> t[1] = "0"); }

    void on(String spec, Handler handler) {
        String[] parts = spec.split(" ", 2);
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(parts[1]);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(parts[1].substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(parts[1].substring(last)));
        routes.add(new Route(parts[0], Pattern.compile(regex.toString()), names, handler));
    }

    String sendOtp(String phone) {
        String otp = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        otps.put(phone, otp);
        log("sms to " + phone + ": your code is " + otp);
        return otp;
    }

    /** Takes the OTP sent to phone if it matches; it works once. */
    boolean useOtp(String phone, String otp) {
        return phone != null && otp != null && otp.equals(otps.get(phone)) && otps.remove(phone) != null;
    }

    JsonObject issueTokens(String userId) {
        String access = Store.uuid(), refresh = Store.uuid();
        tokens.put(access, new String[]{userId, String.valueOf(System.currentTimeMillis() + tokenSeconds * 1000)});
        refreshTokens.put(refresh, userId);
        return Store.o("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", tokenSeconds);
    }

    static void log(String line) { System.out.println("[stub-server] " + line); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        int status = 200;
        JsonObject out;
        try {
            Req r = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches() || !route.method.equals(ex.getRequestMethod())) continue;
                Map<String, String> params = new HashMap<>();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), decode(m.group(i + 1).replace("+", "%2B")));
                r = new Req(this, ex, params);
                Object result = route.handler.run(r);
                if (result instanceof Raw raw) { send(ex, raw.status(), raw.body()); return; }
                out = envelope(0, "Success", result);
                send(ex, status, out);
                return;
            }
            throw new Fail(404, "No route for " + ex.getRequestMethod() + " " + path);
        } catch (Fail f) {
            if (f.code == 401) status = 401;
            out = envelope(f.code, f.getMessage(), f.payload);
        } catch (Exception e) {
            log("error on " + path + ": " + e);
            out = envelope(-1, String.valueOf(e.getMessage()), null);
        }
        send(ex, status, out);
    }

    private static JsonObject envelope(int code, String message, Object payload) {
        JsonObject o = Store.o("statusCode", code, "message", message);
        if (payload != null) o.add("payload", payload instanceof JsonElement e ? e : GSON.toJsonTree(payload));
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (body.has("statusCode") ? body.get("statusCode") : status));
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
