// Stand-in for the app's API server: community spaces, posts, comments, likes, pins, reports,
// tags and creations (books, songs, lyrics).
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.o;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.StubServer.Fail;

/**
 * Registers HTTP handlers on the StubServer that read and change collections in its shared Store:
 * posts, comments, likes, reports, spaces with their _members arrays, and books, songs and lyrics.
 * Handlers look objects up with need, find or where. They check authorship through own, which
 * answers 403 when the caller did not write the object, or check the caller's standing in a space
 * through permission. Objects are changed in place. Answers are views built by post, comment and
 * space, which work out counts, the caller's like or membership, and collab parents on each read.
 * Posting into a space, collaborating, commenting and liking send a notification through
 * Account.notify. Post lists are paged through Store.page after sorting pinned posts first, then
 * newest first.
 */
final class Community {
    private Community() {}

    /**
     * The creator modes' posts. A feed's more_sub_type names those of them that it shows beside the plain posts (with or
     * without an attachment, sub type "others", "audio" and the like), which every feed shows.
     */
    private static final List<String> CREATIONS = Arrays.asList("story", "music", "lyrics", "poem");

    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET /api/community/posts", r -> {
            JsonArray out = new JsonArray(), found = posts(r, p -> (r.q("group_id") == null || r.q("group_id").isEmpty()
                    || r.q("group_id").equals(s(p, "group_id")) || "general".equals(r.q("group_id")))
                    && (!CREATIONS.contains(s(p, "sub_type")) || r.q("more_sub_type") == null || r.q("more_sub_type").isEmpty()
                    || Arrays.asList(r.q("more_sub_type").split(",")).contains(s(p, "sub_type"))));
            JsonObject nudge = r.num("page", 1) == 1 && "2".equals(r.q("more_type")) ? nudge(st, r.userOrNull()) : null;
            if (nudge != null) out.add(nudge);
            out.addAll(found);
            return out;
        });
        s.on("GET /api/community/posts/search", r -> {
            JsonArray found = posts(r, p -> hasTag(p, r.q("tag")));
            return o("count", st.where("posts", p -> hasTag(p, r.q("tag"))).size(), "results", found);
        });
        s.on("GET /api/community/members/search", r -> {
            // A group's id as the tag lists its members (the group's member list); any other tag searches names.
            String q = r.q("tag") == null ? "" : r.q("tag").toLowerCase();
            JsonObject space = st.find("spaces", r.q("tag"));
            List<JsonObject> users = space != null ? members(space).stream().map(m -> st.find("users", s(m, "user_id"))).toList()
                    : st.where("users", u -> (s(u, "username") + " " + s(u, "name")).toLowerCase().contains(q));
            return o("count", users.size(), "results", Store.page(users, r).stream().map(u -> st.userRef(s(u, "id"))).toList());
        });
        s.on("GET /api/community/members", r -> {
            String q = r.q("name") == null ? "" : r.q("name").toLowerCase(), me = r.uidOrNone();
            return Store.page(st.where("users", u -> !me.equals(s(u, "id")) && (s(u, "username") + " " + s(u, "name")).toLowerCase().contains(q)), r)
                    .stream().map(u -> st.userRef(s(u, "id"))).toList();
        });
        s.on("GET /api/community/spaces/{spaceId}/posts", r -> posts(r, p -> r.p("spaceId").equals(s(p, "group_id")) && s(p, "collab_parent_post_id") == null));
        s.on("POST /api/community/spaces/{spaceId}/posts", r -> {
            JsonObject space = st.need("spaces", r.p("spaceId")), u = r.user();
            if (permission(space, u) != 1) throw new Fail(403, "You can't post in this group");
            JsonObject p = st.add("posts", o("user_id", s(u, "id"), "group_id", s(space, "id"), "type", 1, "collab_enabled", true,
                    "group", o("id", s(space, "id"), "title", s(space, "title"), "slug", s(space, "slug"), "description", s(space, "description"))));
            edit(r, p);
            String parent = s(p, "collab_parent_post_id");
            if (parent != null) {
                JsonObject root = st.need("posts", parent);
                p.addProperty("collab_depth", (int) Store.n(root, "collab_depth") + 1);
                Account.notify(st, s(root, "user_id"), s(u, "id"), "collaborated on your post", 1402,
                        o("collab_post_id", s(p, "id"), "post_id", parent, "collaboratorUsername", s(u, "username")));
            }
            return post(r, p);
        });
        s.on("GET /api/community/posts/{postId}", r -> post(r, st.need("posts", r.p("postId"))));
        s.on("POST /api/community/posts/{postId}", r -> post(r, edit(r, own(r, "posts", r.p("postId")))));
        s.on("DELETE /api/community/posts/{postId}", r -> {
            String id = s(own(r, "posts", r.p("postId")), "id");
            st.remove("posts", p -> id.equals(s(p, "id")));
            st.remove("comments", c -> id.equals(s(c, "post_id")));
            return new JsonObject();
        });
        s.on("POST /api/community/posts/{postId}/pin", r -> {
            JsonObject p = st.need("posts", r.p("postId")), u = r.user();
            JsonObject space = st.find("spaces", s(p, "group_id"));
            if (!s(u, "id").equals(s(p, "user_id")) && (space == null || !Store.b(member(space, s(u, "id")), "admin")))
                throw new Fail(403, "Only the author or a group admin can pin");
            p.addProperty("pinned", !Store.b(p, "pinned"));
            p.addProperty("pinned_updated_at", Store.now());
            return post(r, p);
        });
        s.on("POST /api/community/posts/{postId}/report", r -> {
            st.need("posts", r.p("postId"));
            return st.view(st.add("reports", o("user_id", r.uid(), "resource_type", "post", "resource_id", r.p("postId"), "reason", r.field("reason"))));
        });
        s.on("POST /api/community/posts/{postId}/like", r -> like(r, "post", r.p("postId")));
        s.on("DELETE /api/community/posts/{postId}/like", r -> unlike(r, "post", r.p("postId")));
        s.on("POST /api/community/comments/{commentId}/like", r -> like(r, "comment", r.p("commentId")));
        s.on("DELETE /api/community/likes", r -> unlike(r, r.q("resource_type"), r.q("resource_id")));
        s.on("GET /api/community/likes", r -> st.views(Store.page(st.where("likes", l -> s(l, "resource_id").equals(r.q("resource_id"))
                && s(l, "resource_type").equals(r.q("resource_type"))), r)));
        s.on("GET /api/community/posts/{postId}/comments", r -> {
            st.need("posts", r.p("postId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.page(st.where("comments", "post_id", r.p("postId")), r)) out.add(comment(r, c));
            return out;
        });
        s.on("POST /api/community/posts/{postId}/comments", r -> {
            JsonObject p = st.need("posts", r.p("postId")), q = r.obj();
            JsonObject c = st.add("comments", o("post_id", s(p, "id"), "user_id", r.uid(), "body", q.get("body"),
                    "mentioned_users", q.get("mentioned_users"), "allow_likes", true, "allow_comments", true));
            Account.notify(st, s(p, "user_id"), r.uid(), "commented on your post", 1401,
                    o("post_id", s(p, "id"), "comment_id", s(c, "id"), "commenter_username", s(r.user(), "username")));
            return comment(r, c);
        });
        s.on("POST /api/community/comments/{commentId}", r -> {
            JsonObject c = own(r, "comments", r.p("commentId"));
            c.add("body", r.obj().get("body"));
            c.add("mentioned_users", r.obj().get("mentioned_users"));
            return comment(r, c);
        });
        s.on("DELETE /api/community/comments/{commentId}", r -> {
            String id = s(own(r, "comments", r.p("commentId")), "id");
            st.remove("comments", c -> id.equals(s(c, "id")));
            return new JsonObject();
        });
        s.on("GET /api/community/posts/{postId}/collabs", r -> {
            // The whole thread a post belongs to: its original post first, then every collab on it, oldest first.
            JsonObject root = st.need("posts", r.p("postId"));
            while (st.find("posts", s(root, "collab_parent_post_id")) != null) root = st.find("posts", s(root, "collab_parent_post_id"));
            List<JsonObject> thread = new ArrayList<>(List.of(root));
            for (int i = 0; i < thread.size(); i++) thread.addAll(st.where("posts", "collab_parent_post_id", s(thread.get(i), "id")));
            thread.sort(Comparator.comparing((JsonObject p) -> s(p, "created_at")));
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.page(thread, r)) out.add(post(r, p));
            return out;
        });
        s.on("GET /api/community/users/{userId}/posts", r -> posts(r, p -> userId(st, r).equals(s(p, "user_id")) && s(p, "collab_parent_post_id") == null));
        s.on("GET /api/community/users/{userId}/collabs", r -> posts(r, p -> userId(st, r).equals(s(p, "user_id")) && s(p, "collab_parent_post_id") != null));
        s.on("GET /api/community/tags/popular", r -> tags(st).stream().limit(10).map(t -> o("id", t.get("id"), "name", t.get("name"))).toList());
        s.on("GET /api/community/tags", r -> tags(st).stream().filter(t -> s(t, "name").startsWith(r.q("name") == null ? "" : r.q("name"))).toList());
        // Spaces: community groups with members, posts and permissions.
        s.on("GET /api/community/spaces/groups", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : st.all("space_groups")) {
                JsonArray groups = new JsonArray();
                st.where("spaces", "space_group_id", s(g, "id")).forEach(x -> groups.add(space(r, x)));
                out.add(o("id", s(g, "id"), "title", s(g, "title"), "groups", groups, "groups_count", groups.size()));
            }
            return out;
        });
        s.on("GET /api/community/spaces/{spaceId}/permissions", r -> space(r, st.need("spaces", r.p("spaceId"))));
        s.on("GET /api/community/spaces/{spaceId}/members", r -> Store.page(members(st.need("spaces", r.p("spaceId"))), r).stream()
                .map(m -> o("user_id", s(m, "user_id"), "joined_at", s(m, "joined_at"), "user", st.userRef(s(m, "user_id")))).toList());
        s.on("POST /api/community/spaces/{spaceId}/join", r -> {
            JsonObject space = st.need("spaces", r.p("spaceId"));
            JsonObject m = member(space, r.uid());
            if (m == null) (m = join(space, r.uid(), false)).addProperty("status", Store.b(space, "is_private") ? 2 : 1);
            return o("user_id", r.uid(), "is_active", Store.n(m, "status") == 1, "is_requested", Store.n(m, "status") == 2, "requested_at", s(m, "joined_at"));
        });
        s.on("POST /api/community/spaces/{spaceId}/leave", r -> {
            leave(st.need("spaces", r.p("spaceId")), r.uid());
            return o("user_id", r.uid(), "is_active", false, "is_requested", false);
        });
        s.on("GET /api/community/users/{userId}/spaces", r -> {
            String id = userId(st, r);
            JsonArray out = new JsonArray();
            for (JsonObject g : st.all("space_groups")) {
                JsonArray groups = new JsonArray();
                st.where("spaces", x -> s(g, "id").equals(s(x, "space_group_id")) && in(x, id)).forEach(x -> groups.add(space(r, x)));
                if (!groups.isEmpty()) out.add(o("id", s(g, "id"), "title", s(g, "title"), "groups", groups));
            }
            return out;
        });
        s.on("GET /api/community/users/{userId}/groups", r -> {
            String id = userId(st, r);
            return st.where("spaces", x -> in(x, id)).stream().map(x -> space(r, x)).toList();
        });
        // Creations.
        s.on("GET /api/community/books/mine", r -> st.views(st.where("books", "user_id", r.uid())));
        s.on("GET /api/community/books", r -> st.views(st.where("books", b -> Store.b(b, "published"))));
        s.on("POST /api/community/books", r -> book(r, st.add("books", o("user_id", r.uid()))));
        s.on("GET /api/community/books/{id}", r -> st.view(st.need("books", r.p("id"))));
        s.on("POST /api/community/books/{id}", r -> book(r, own(r, "books", r.p("id"))));
        s.on("DELETE /api/community/books/{id}", r -> {
            String id = s(own(r, "books", r.p("id")), "id");
            return st.remove("books", b -> id.equals(s(b, "id")));
        });
        s.on("POST /api/community/songs", r -> song(r, st.add("songs", o("user_id", r.uid()))));
        s.on("POST /api/community/songs/collab", r -> song(r, st.add("songs", o("user_id", r.uid()))));
        s.on("GET /api/community/songs/{id}", r -> st.view(st.need("songs", r.p("id"))));
        s.on("POST /api/community/songs/{id}", r -> song(r, own(r, "songs", r.p("id"))));
        s.on("GET /api/community/creators/content", r -> st.where("songs", x -> Store.b(x, "published")).stream().map(x -> o("album_name",
                s(x, "title"), "singer_name", s(st.userRef(s(x, "user_id")), "full_name"), "thumbnail_url", s(x, "thumbnail_url"), "link", s(x, "file_url"))).toList());
        s.on("POST /api/community/lyrics", r -> {
            JsonObject q = r.obj();
            JsonObject l = st.add("lyrics", o("user_id", r.uid(), "title", q.get("title"), "body", q.get("body"), "ui_info", q.get("ui_info"),
                    "genres", q.get("_genre_ids"), "slug", Store.uuid().substring(0, 10)));
            return st.view(l);
        });
        s.on("GET /api/community/credits", r -> st.all("users").stream().flatMap(u -> arr(u, "credits").asList().stream())
                .map(JsonElement::getAsString).distinct().toList());
        s.on("POST /api/community/work_highlights", r -> {
            JsonObject u = r.user(), q = r.obj();
            u.add(s(q, "name") == null ? "work_highlights" : s(q, "name"), q.get("value"));
            return Account.registered(st, u);
        });
    }

    /** A member row of a space or chat ({user_id, joined_at, status, admin, muted, last_read}), or null. */
    static JsonObject member(JsonObject group, String userId) {
        for (JsonElement m : arr(group, "_members"))
            if (userId != null && userId.equals(s(m.getAsJsonObject(), "user_id"))) return m.getAsJsonObject();
        return null;
    }

    /** Whether the user is an active member (not only one who asked to join). */
    static boolean in(JsonObject group, String userId) {
        return Store.n(member(group, userId), "status") == 1;
    }

    static List<JsonObject> members(JsonObject group) {
        List<JsonObject> out = new ArrayList<>();
        arr(group, "_members").forEach(m -> { if (Store.n(m.getAsJsonObject(), "status") == 1) out.add(m.getAsJsonObject()); });
        return out;
    }

    static JsonObject join(JsonObject group, String userId, boolean admin) {
        JsonObject m = member(group, userId);
        if (m == null) arr(group, "_members").add(m = o("user_id", userId, "joined_at", Store.now(), "status", 1, "admin", admin,
                "muted", false, "last_read", System.currentTimeMillis()));
        return m;
    }

    static void leave(JsonObject group, String userId) {
        arr(group, "_members").asList().removeIf(m -> userId.equals(s(m.getAsJsonObject(), "user_id")));
    }

    /** 1 when the user may post and comment in the space, 2 when not (a guest, or not in a private one). */
    static int permission(JsonObject space, JsonObject u) {
        if (u == null) return 2;
        JsonObject m = member(space, s(u, "id"));
        return m != null && Store.n(m, "status") == 1 || !Store.b(space, "is_private") ? 1 : 2;
    }

    static JsonObject permissions(int status, boolean admin) {
        JsonObject st = o("status", status), adm = o("status", admin ? 1 : 2);
        return o("create_items", st, "create_comments", st, "create_likes", st, "view_items", st,
                "manage_items", adm, "manage_members", adm, "manage_moderators", adm);
    }

    private static JsonObject space(Req r, JsonObject x) {
        Store st = r.store;
        JsonObject v = st.view(x), u = r.userOrNull(), m = u == null ? null : member(x, s(u, "id"));
        int status = permission(x, u);
        v.add("permissions", permissions(status, Store.b(m, "admin")));
        v.addProperty("allow_view", !Store.b(x, "is_private") || status == 1);
        v.addProperty("allow_post", status == 1);
        v.addProperty("allow_manage_members", Store.b(m, "admin"));
        v.addProperty("members_count", members(x).size());
        v.addProperty("posts_count", st.where("posts", "group_id", s(x, "id")).size());
        v.addProperty("items_count", st.where("posts", "group_id", s(x, "id")).size());
        v.add("my_membership", m == null ? null : o("status", m.get("status"), "joined_at", m.get("joined_at"), "user_id", m.get("user_id"),
                "muted", m.get("muted"), "permissions", o("create_items", status == 1)));
        v.add("recent_members", StubServer.GSON.toJsonTree(members(x).stream().limit(5).map(mm -> o("user_id", s(mm, "user_id"),
                "joined_at", s(mm, "joined_at"), "user", st.userRef(s(mm, "user_id")))).toList()));
        return v;
    }

    private static String userId(Store st, Req r) { return s(Account.user(st, r.p("userId")), "id"); }

    /** An object the caller wrote, or an error with code 403. */
    private static JsonObject own(Req r, String col, String id) {
        JsonObject x = r.store.need(col, id);
        if (!r.uid().equals(s(x, "user_id"))) throw new Fail(403, "Not yours");
        return x;
    }

    /** Copies a post request's fields onto the post; #words in the body become its tags. */
    private static JsonObject edit(Req r, JsonObject p) {
        JsonObject q = r.obj();
        for (String k : new String[]{"title", "body", "attachments", "collab_enabled", "mentioned_users", "collab_parent_post_id", "sub_type"})
            if (q.has(k) && !q.get(k).isJsonNull()) p.add(k, q.get(k));
        JsonArray tags = new JsonArray();
        Matcher m = Pattern.compile("#(\\w+)").matcher(s(p, "body") == null ? "" : s(p, "body"));
        while (m.find()) tags.add(o("_id", m.group(1).toLowerCase(), "name", m.group(1).toLowerCase()));
        p.add("tags", tags);
        p.addProperty("updated_at", Store.now());
        p.addProperty("slug", s(p, "id"));
        return p;
    }

    /** The feed's profile nudge: a prompt for the first of the user's name, bio, skills and interests that is empty. */
    private static JsonObject nudge(Store st, JsonObject u) {
        String[][] fields = {{"name", "name", "What should the community call you?", "Your name"},
                {"about", "about", "Tell the community about yourself", "A line about you"},
                {"skill_ids", "skills", "What are your skills?", "Pick your skills"},
                {"interest_ids", "interests", "What are you interested in?", "Pick your interests"}};
        for (String[] f : u == null ? new String[0][] : fields) {
            JsonElement v = u.get(f[1]);
            if (v != null && !v.isJsonNull() && !(v.isJsonArray() ? v.getAsJsonArray().isEmpty() : v.isJsonPrimitive() && v.getAsString().isEmpty())) continue;
            JsonArray data = new JsonArray();
            if (f[0].endsWith("_ids")) for (JsonObject x : st.all(f[1])) data.add(o("id", s(x, "id"), "name", s(x, "name")));
            return o("id", "nudge-" + f[0], "type", 2, "sub_type", "profile_update", "nudge_sub_type", "profile_update:" + f[0],
                    "details", o("field_name", f[0], "nudge_title", f[2], "field_placeholder_text", f[3], "nudge_cta_text", "Save", "field_data", data));
        }
        return null;
    }

    private static boolean hasTag(JsonObject p, String tag) {
        String t = tag == null ? "" : tag.replace("#", "").toLowerCase();
        for (JsonElement e : arr(p, "tags")) if (t.equals(s(e.getAsJsonObject(), "name"))) return true;
        return false;
    }

    private static List<JsonObject> tags(Store st) {
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject p : st.all("posts")) for (JsonElement e : arr(p, "tags")) counts.merge(s(e.getAsJsonObject(), "name"), 1, Integer::sum);
        return counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .map(e -> o("id", e.getKey(), "name", e.getKey(), "posts_count", e.getValue())).toList();
    }

    /** Newest first, pinned first; one page, in the CommunityPosts shape. */
    private static JsonArray posts(Req r, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>(r.store.where("posts", test));
        list.sort(Comparator.comparing((JsonObject p) -> !Store.b(p, "pinned")).thenComparing(p -> s(p, "created_at"), Comparator.reverseOrder()));
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.page(list, r)) out.add(post(r, p));
        return out;
    }

    private static JsonObject post(Req r, JsonObject p) {
        Store st = r.store;
        JsonObject v = st.view(p);
        String id = s(p, "id");
        List<JsonObject> likes = st.where("likes", l -> "post".equals(s(l, "resource_type")) && id.equals(s(l, "resource_id")));
        v.addProperty("likes_count", likes.size());
        v.addProperty("comments_count", st.where("comments", "post_id", id).size());
        v.addProperty("collab_child_count", st.where("posts", "collab_parent_post_id", id).size());
        v.add("recent_likes", st.views(likes.stream().limit(3).toList()));
        likes.stream().filter(l -> r.uidOrNone().equals(s(l, "user_id"))).findFirst().ifPresent(l -> v.add("my_like", st.view(l)));
        List<JsonObject> parents = new ArrayList<>();
        for (JsonObject x = st.find("posts", s(p, "collab_parent_post_id")); x != null; x = st.find("posts", s(x, "collab_parent_post_id")))
            parents.add(st.userRef(s(x, "user_id")));
        v.add("collab_parent_users", StubServer.GSON.toJsonTree(parents));
        if (!(v.get("mentioned_users") instanceof JsonArray)) v.add("mentioned_users", new JsonArray()); // none: [], as the app sends
        // A story's or lyrics' attachment names its book or lyrics by resource_id; the readers read them from its
        // story_metadata or lyrics_metadata.
        if (v.get("attachments") instanceof JsonArray attachments)
            for (JsonElement a : attachments) {
                String ref = a.isJsonObject() ? s(a.getAsJsonObject(), "resource_id") : null;
                JsonObject b = st.find("books", ref), l = st.find("lyrics", ref);
                if (b != null) a.getAsJsonObject().add("story_metadata", o("id", s(b, "id"), "title", b.get("title"),
                        "summary", b.get("summary"), "cover_image", b.get("cover_image"), "ui_info", b.get("ui_info"), "tags", b.get("tags")));
                if (l != null) a.getAsJsonObject().add("lyrics_metadata", o("id", s(l, "id"), "title", l.get("title"),
                        "body", l.get("body"), "tags", l.get("genres"), "ui_info", l.get("ui_info")));
            }
        return v;
    }

    private static JsonObject comment(Req r, JsonObject c) {
        Store st = r.store;
        JsonObject v = st.view(c);
        List<JsonObject> likes = st.where("likes", l -> "comment".equals(s(l, "resource_type")) && s(c, "id").equals(s(l, "resource_id")));
        v.addProperty("likes_count", likes.size());
        likes.stream().filter(l -> r.uidOrNone().equals(s(l, "user_id"))).findFirst().ifPresent(l -> v.add("my_like", st.view(l)));
        return v;
    }

    private static JsonObject like(Req r, String type, String id) {
        Store st = r.store;
        JsonObject target = st.need(type + "s", id);
        String me = r.uid();
        List<JsonObject> old = st.where("likes", l -> me.equals(s(l, "user_id")) && id.equals(s(l, "resource_id")) && type.equals(s(l, "resource_type")));
        if (!old.isEmpty()) return st.view(old.get(0));
        JsonObject l = st.add("likes", o("resource_type", type, "resource_id", id, "user_id", me));
        Account.notify(st, s(target, "user_id"), me, "liked your " + type, 1400, o("post_id", "post".equals(type) ? id : s(target, "post_id"),
                "comment_id", "comment".equals(type) ? id : null, "likerUsername", s(r.user(), "username")));
        return st.view(l);
    }

    private static JsonObject unlike(Req r, String type, String id) {
        String me = r.uid();
        r.store.need(type + "s", id);
        r.store.remove("likes", l -> me.equals(s(l, "user_id")) && id.equals(s(l, "resource_id")) && type.equals(s(l, "resource_type")));
        return o("user_id", me);
    }

    private static JsonObject book(Req r, JsonObject b) {
        JsonObject q = r.obj();
        for (String k : q.keySet()) if (!q.get(k).isJsonNull() && !k.equals("tag_ids")) b.add(k, q.get(k));
        if (q.has("tag_ids") && q.get("tag_ids").isJsonArray()) {
            JsonArray tags = new JsonArray();
            for (JsonElement t : q.getAsJsonArray("tag_ids")) if (r.store.find("asset_tags", t.getAsString()) != null) tags.add(r.store.find("asset_tags", t.getAsString()));
            b.add("tags", tags);
        }
        int words = 0;
        for (JsonElement c : arr(b, "chapters")) {
            JsonObject ch = c.getAsJsonObject();
            if (!ch.has("id")) ch.addProperty("id", "ch" + Store.uuid().substring(0, 8));
            int n = s(ch, "body") == null ? 0 : s(ch, "body").trim().split("\\s+").length;
            ch.addProperty("words_count", n);
            words += n;
        }
        b.addProperty("chapters_count", arr(b, "chapters").size());
        b.addProperty("words_count", words);
        return r.store.view(b);
    }

    private static JsonObject song(Req r, JsonObject x) {
        JsonObject q = r.obj();
        for (String k : q.keySet()) if (!q.get(k).isJsonNull()) x.add(k, q.get(k));
        if (s(x, "duration") != null) x.addProperty("duration", (int) Double.parseDouble(s(x, "duration"))); // sent as text, read as Int
        if (!x.has("slug")) x.addProperty("slug", s(x, "id"));
        return r.store.view(x);
    }
}
