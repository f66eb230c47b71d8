// Stand-in for the app's API server: one request, with its path, query, form or JSON body and caller.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final StubServer server;
    final Store store;
    private final Map<String, String> path, fields = new HashMap<>();
    private final String authorization, host;
    final String body;
    private JsonElement json;

    Req(StubServer server, HttpExchange ex, Map<String, String> path) throws IOException {
        this.server = server;
        this.store = server.store;
        this.path = path;
        this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        this.host = ex.getRequestHeaders().getFirst("Host");
        this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = StubServer.decode(eq < 0 ? pair : pair.substring(0, eq));
            fields.put(key, eq < 0 ? "" : StubServer.decode(pair.substring(eq + 1)));
        }
    }

    /** This server's address as the caller reached it, such as http://127.0.0.1:8080. */
    String base() { return "http://" + host; }

    /** A path parameter. */
    String p(String name) { return path.get(name); }

    /** A query or form field, or null. */
    String q(String name) { return fields.get(name); }

    int num(String name, int fallback) {
        try { return Integer.parseInt(q(name)); } catch (RuntimeException e) { return fallback; }
    }

    /** The JSON body: an object, or a bare value such as a string; JsonNull when empty. */
    JsonElement json() {
        if (json == null) {
            try { json = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body); }
            catch (RuntimeException e) { json = new com.google.gson.JsonPrimitive(body); }
        }
        return json;
    }

    JsonObject obj() { return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject(); }

    /** A field of the JSON body, or else of the form or query. */
    String field(String name) {
        String v = Store.s(obj(), name);
        return v != null ? v : q(name);
    }

    /** The signed-in user, or null for a guest or an expired token. */
    JsonObject userOrNull() {
        if (authorization == null || authorization.isBlank()) return null;
        String[] words = authorization.trim().split("\\s+");
        String[] t = server.tokens.get(words[words.length - 1]);
        if (t == null || Long.parseLong(t[1]) < System.currentTimeMillis()) return null;
        return store.find("users", t[0]);
    }

    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new StubServer.Fail(401, "Please log in");
        return u;
    }

    String uid() { return Store.s(user(), "id"); }

    /** The signed-in user's id, or "" for a guest. */
    String uidOrNone() {
        JsonObject u = userOrNull();
        return u == null ? "" : Store.s(u, "id");
    }
}
