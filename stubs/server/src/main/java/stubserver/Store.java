// Stand-in for the app's API server: its in-memory state, seeded from seed.json, and JSON helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Named collections of JSON objects. Keys that start with "_" (other than "_id") are private to
 * the server, such as passwords and group members, and are left out of every reply.
 */
final class Store {
    private final JsonObject data;

    Store(JsonObject seed) { data = seed; }

    JsonArray col(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The seed's single objects, such as the all-access pass. */
    JsonObject config(String name) { return data.getAsJsonObject("config").getAsJsonObject(name); }

    List<JsonObject> all(String name) { return where(name, o -> true); }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : col(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, String key, String value) {
        return where(name, o -> value != null && value.equals(s(o, key)));
    }

    JsonObject find(String name, String id) {
        if (id == null) return null;
        for (JsonElement e : col(name)) if (id.equals(id(e.getAsJsonObject()))) return e.getAsJsonObject();
        return null;
    }

    /** The object, or an error envelope with code -1 (not found). */
    JsonObject need(String name, String id) {
        JsonObject o = find(name, id);
        if (o == null) throw new StubServer.Fail(-1, "Not found: " + name + " " + id);
        return o;
    }

    /** Adds o with a new id (kept if given) and a creation time. */
    JsonObject add(String name, JsonObject o) {
        if (id(o) == null) o.addProperty("id", name.charAt(0) + uuid().substring(0, 8));
        if (!o.has("created_at")) o.addProperty("created_at", now());
        col(name).add(o);
        return o;
    }

    boolean remove(String name, Predicate<JsonObject> test) {
        return col(name).asList().removeIf(e -> test.test(e.getAsJsonObject()));
    }

    static String id(JsonObject o) { return o.has("id") ? s(o, "id") : s(o, "_id"); }

    static String uuid() { return UUID.randomUUID().toString().replace("-", ""); }

    /** The time as the app reads it (ISO 8601 in UTC with milliseconds). */
    static String now() { return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(Instant.now()); }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static double n(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        return false;
    }

    /** An object from key, value pairs; values become JSON. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : StubServer.GSON.toJsonTree(v);
    }

    /** Copies an object without its private keys and with each *_id user's summary added as "user". */
    JsonObject view(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_") || e.getKey().equals("_id")) out.add(e.getKey(), e.getValue().deepCopy());
        if (o.has("user_id") && !o.has("user")) out.add("user", userRef(s(o, "user_id")));
        // Each mention carries its user's summary too.
        if (out.get("mentioned_users") instanceof JsonArray mentions)
            for (JsonElement m : mentions)
                if (m instanceof JsonObject mention && s(mention, "user_id") != null) mention.add("user", userRef(s(mention, "user_id")));
        return out;
    }

    JsonArray views(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(o -> a.add(view(o)));
        return a;
    }

    /** A user's short form, the community User shape. */
    JsonObject userRef(String userId) {
        JsonObject u = find("users", userId);
        if (u == null) return null;
        return o("id", s(u, "id"), "username", s(u, "username"), "full_name", s(u, "name"), "name", s(u, "name"),
                "profile_pic", s(u, "profile_pic"), "mini_about", s(u, "mini_about"), "about", s(u, "about"),
                "labels", u.get("labels"));
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + Math.max(size, 1)));
    }

    static <T> List<T> page(List<T> list, Req r) { return page(list, r.num("page", 1), r.num("page_size", 20)); }
}
