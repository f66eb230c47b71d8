// Stand-in for the app's API server: chat rooms (type 2; sub_type 13 a group, 14 a direct chat),
// their members and admins, and messages with unread counts.
package stubserver;

import static stubserver.Store.o;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import stubserver.StubServer.Fail;

final class Chat {
    private Chat() {}

    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET /api/community/groups/unread_count", r -> {
            String me = r.uid();
            return o("count", st.where("chats", c -> Community.member(c, me) != null).stream().mapToInt(c -> unread(st, c, me)).sum());
        });
        s.on("GET /api/community/groups", r -> {
            String me = r.uid(), q = r.q("search") == null ? "" : r.q("search").toLowerCase();
            List<JsonObject> mine = st.where("chats", c -> Community.member(c, me) != null && title(st, c, me).toLowerCase().contains(q));
            mine = mine.stream().sorted((a, b) -> Long.compare(last(st, b), last(st, a))).toList();
            return Store.page(mine, r).stream().map(c -> room(st, c, me)).toList();
        });
        s.on("POST /api/community/groups", r -> {
            JsonObject q = r.obj();
            String me = r.uid();
            JsonObject c = st.add("chats", o("type", 2, "sub_type", 13, "is_private", true, "user_id", me, "title", q.get("title"),
                    "description", q.get("description"), "image_url", q.get("image_url")));
            c.addProperty("slug", s(c, "id"));
            Community.join(c, me, true);
            for (JsonElement id : Store.arr(q, "user_ids")) Community.join(c, s(Account.user(st, id.getAsString()), "id"), false);
            return room(st, c, me);
        });
        s.on("POST /api/community/groups/{groupId}", r -> {
            JsonObject c = admin(r);
            c.add("title", r.obj().get("title"));
            c.add("description", r.obj().get("description"));
            return room(st, c, r.uid());
        });
        s.on("GET /api/community/groups/{groupId}/messages", r -> {
            JsonObject c = room(r), m = Community.member(c, r.uid());
            List<JsonObject> all = st.where("messages", x -> s(c, "id").equals(s(x, "group_id")) && Store.n(x, "_t") > Store.n(m, "cleared_at"));
            java.util.Collections.reverse(all);
            JsonObject out = o("group", room(st, c, r.uid()), "messages", st.views(Store.page(all, r)));
            m.addProperty("last_read", System.currentTimeMillis());
            return out;
        });
        s.on("POST /api/community/groups/{groupId}/messages", r -> {
            // A user's id in place of a chat's (the share sheet sends so) posts to the direct chat with that user.
            JsonObject c = st.find("chats", r.p("groupId")) == null ? direct(st, r.uid(), s(Account.user(st, r.p("groupId")), "id")) : room(r), q = r.obj();
            JsonObject m = st.add("messages", o("group_id", s(c, "id"), "user_id", r.uid(), "body", q.get("body"), "attachment", q.get("attachment"),
                    "attachments", q.get("attachments"), "mentioned_users", q.get("mentioned_users"), "type", 1, "_t", System.currentTimeMillis()));
            Community.member(c, r.uid()).addProperty("last_read", System.currentTimeMillis());
            return st.view(m);
        });
        s.on("DELETE /api/community/messages/{id}", r -> {
            JsonObject m = st.need("messages", r.p("id"));
            JsonObject c = st.need("chats", s(m, "group_id"));
            if (!r.uid().equals(s(m, "user_id")) && !Store.b(Community.member(c, r.uid()), "admin")) throw new Fail(403, "Not yours");
            st.remove("messages", x -> x == m);
            return o("id", r.p("id"));
        });
        s.on("GET /api/community/groups/{groupId}/members", r -> {
            String q = r.q("search") == null ? "" : r.q("search").toLowerCase();
            return Store.page(Community.members(room(r)).stream().filter(m -> (s(st.userRef(s(m, "user_id")), "username") + " "
                    + s(st.userRef(s(m, "user_id")), "full_name")).toLowerCase().contains(q)).toList(), r).stream()
                    .map(m -> o("user_id", s(m, "user_id"), "joined_at", s(m, "joined_at"), "user", st.userRef(s(m, "user_id")),
                            "permissions", rights(Store.b(m, "admin")))).toList();
        });
        s.on("POST /api/community/groups/{groupId}/mute", r -> mute(r, true));
        s.on("POST /api/community/groups/{groupId}/unmute", r -> mute(r, false));
        s.on("POST /api/community/groups/{groupId}/add_members", r -> {
            JsonObject c = admin(r);
            for (JsonElement id : Store.arr(r.obj(), "user_ids")) Community.join(c, s(Account.user(st, id.getAsString()), "id"), false);
            return new JsonObject();
        });
        s.on("POST /api/community/groups/{groupId}/remove_members", r -> {
            JsonObject c = admin(r);
            for (JsonElement id : Store.arr(r.obj(), "user_ids")) Community.leave(c, id.getAsString());
            return new JsonObject();
        });
        s.on("POST /api/community/groups/{groupId}/add_admin", r -> setAdmin(r, true));
        s.on("POST /api/community/groups/{groupId}/remove_admin", r -> setAdmin(r, false));
        s.on("POST /api/community/groups/{groupId}/leave", r -> {
            JsonObject c = room(r), m = Community.member(c, r.uid());
            Community.leave(c, r.uid());
            return o("user_id", r.uid(), "joined_at", s(m, "joined_at"), "muted", m.get("muted"), "status", 0);
        });
        s.on("POST /api/community/groups/{groupId}/clear", r -> {
            Community.member(room(r), r.uid()).addProperty("cleared_at", System.currentTimeMillis());
            return new JsonObject();
        });
        s.on("GET /api/community/direct_messages/{userId}", r -> {
            String me = r.uid();
            JsonObject c = direct(st, me, s(Account.user(st, r.p("userId")), "id"));
            List<JsonObject> all = st.where("messages", "group_id", s(c, "id"));
            java.util.Collections.reverse(all);
            return o("group", room(st, c, me), "messages", st.views(Store.page(all, 1, 20)));
        });
    }

    /** The direct chat of [me] and [them], made on first use. */
    private static JsonObject direct(Store st, String me, String them) {
        JsonObject c = st.where("chats", x -> Store.n(x, "sub_type") == 14 && Community.member(x, me) != null
                && Community.member(x, them) != null).stream().findFirst().orElse(null);
        if (c == null) {
            c = st.add("chats", o("type", 2, "sub_type", 14, "is_private", true, "user_id", me));
            Community.join(c, me, false);
            Community.join(c, them, false);
        }
        return c;
    }

    /** The caller's room, or an error with code 403 when not a member. */
    private static JsonObject room(Req r) {
        JsonObject c = r.store.need("chats", r.p("groupId"));
        if (Community.member(c, r.uid()) == null) throw new Fail(403, "Not a member of this chat");
        return c;
    }

    private static JsonObject admin(Req r) {
        JsonObject c = room(r);
        if (!Store.b(Community.member(c, r.uid()), "admin")) throw new Fail(403, "Only admins can do this");
        return c;
    }

    private static JsonObject rights(boolean admin) {
        return o("create_items", true, "manage_items", admin, "manage_members", admin, "manage_moderators", admin);
    }

    /** The ChatGroup shape as one member sees it. */
    private static JsonObject room(Store st, JsonObject c, String me) {
        JsonObject v = st.view(c), m = Community.member(c, me);
        v.addProperty("members_count", Community.members(c).size());
        v.addProperty("items_count", st.where("messages", "group_id", s(c, "id")).size());
        v.addProperty("unread_count", unread(st, c, me));
        v.add("permissions", Community.permissions(1, Store.b(m, "admin")));
        if (m != null) v.add("my_membership", o("user_id", me, "joined_at", m.get("joined_at"), "muted", m.get("muted"),
                "status", m.get("status"), "permissions", rights(Store.b(m, "admin"))));
        if (Store.n(c, "sub_type") == 14) Community.members(c).stream().filter(x -> !me.equals(s(x, "user_id"))).findFirst()
                .ifPresent(x -> v.add("other_user", st.userRef(s(x, "user_id"))));
        return v;
    }

    private static String title(Store st, JsonObject c, String me) {
        if (Store.n(c, "sub_type") != 14) return String.valueOf(s(c, "title"));
        return Community.members(c).stream().filter(x -> !me.equals(s(x, "user_id"))).map(x -> s(st.userRef(s(x, "user_id")), "full_name"))
                .findFirst().orElse("");
    }

    private static int unread(Store st, JsonObject c, String me) {
        double seen = Store.n(Community.member(c, me), "last_read");
        return st.where("messages", x -> s(c, "id").equals(s(x, "group_id")) && !me.equals(s(x, "user_id")) && Store.n(x, "_t") > seen).size();
    }

    private static long last(Store st, JsonObject c) {
        return (long) st.where("messages", "group_id", s(c, "id")).stream().mapToDouble(x -> Store.n(x, "_t")).max().orElse(0);
    }

    private static JsonObject mute(Req r, boolean muted) {
        Community.member(room(r), r.uid()).addProperty("muted", muted);
        return new JsonObject();
    }

    private static JsonObject setAdmin(Req r, boolean admin) {
        JsonObject c = admin(r), m = Community.member(c, r.obj().has("user_id") ? s(r.obj(), "user_id") : null);
        if (m == null) throw new Fail(-1, "Not a member");
        m.addProperty("admin", admin);
        return new JsonObject();
    }
}
