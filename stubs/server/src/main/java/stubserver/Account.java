// Stand-in for the app's API server: sign-in, registration, OTPs, profiles, follows, friends,
// blocks, reports, notifications and one-to-one messages.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.has;
import static stubserver.Store.o;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;

final class Account {
    private Account() {}

    static void register(StubServer s) {
        Store st = s.store;
        s.on("POST /api/token", r -> token(r));
        s.on("GET /api/user/exists/{kind}/{value}", r -> {
            String key = switch (r.p("kind")) {
                case "phone" -> "phone_number";
                case "username" -> "username";
                default -> "_" + r.p("kind");
            };
            JsonObject u = st.where("users", key, r.p("value")).stream().findFirst()
                    .orElseThrow(() -> new Fail(-1, "No such user"));
            return o("username", s(u, "username"), "m", Store.b(u, "m_verified"));
        });
        s.on("POST /api/user/register/phone", r -> {
            String phone = r.field("phone_number");
            // The code stays valid: the sign-in that follows sends it as the password.
            if (phone == null || !phone.equals(s.otps.entrySet().stream().filter(e -> e.getValue().equals(r.field("access_token")))
                    .map(java.util.Map.Entry::getKey).findFirst().orElse(null))) throw new Fail(403, "Wrong OTP");
            if (!st.where("users", "phone_number", phone).isEmpty()) throw new Fail(409, "This number is already registered");
            JsonObject u = newUser(st, phone, r.field("name"), "phone", r.field("uid"));
            u.addProperty("m_verified", true);
            return registered(st, u);
        });
        s.on("POST /api/user/register", r -> {
            JsonObject q = r.obj();
            String username = s(q, "username");
            if (username != null && !st.where("users", "username", username).isEmpty()) throw new Fail(409, "Username taken");
            String registrar = s(q, "registrar") == null ? "password" : s(q, "registrar");
            JsonObject u = newUser(st, s(q, "phoneNumber"), s(q, "name"), registrar, s(q, "uid"));
            if (username != null) u.addProperty("username", username);
            for (String k : new String[]{"email", "profilePic"}) if (s(q, k) != null) u.addProperty(k.equals("email") ? k : "profile_pic", s(q, k));
            u.addProperty("_password", s(q, "password") != null ? s(q, "password") : s(q, "access_token"));
            u.addProperty("_token", s(q, "access_token"));
            return registered(st, u);
        });
        s.on("POST /api/user/otp/request", r -> {
            String phone = r.field("phone_number");
            s.sendOtp(phone);
            return o("number", Long.parseLong(phone.replaceAll("\\D", "")), "country", phone.startsWith("+91") ? "IN" : "");
        });
        s.on("POST /api/user/otp/verify", r -> {
            JsonObject u = r.userOrNull();
            String phone = u == null ? null : s(u, s(u, "temp_phone_number") != null ? "temp_phone_number" : "phone_number");
            if (phone == null) phone = s.otps.entrySet().stream().filter(e -> e.getValue().equals(r.field("otp")))
                    .map(java.util.Map.Entry::getKey).findFirst().orElse(null);
            if (!s.useOtp(phone, r.field("otp"))) throw new Fail(403, "Wrong OTP");
            for (JsonObject v : st.where("users", "phone_number", phone)) v.addProperty("m_verified", true);
            return "Phone number verified";
        });
        s.on("POST /api/user/otp/{type}", r -> {
            String phone = r.q("phone_number");
            s.sendOtp(phone);
            return o("message", "OTP sent" + ("true".equals(r.q("voice")) ? " by voice call" : ""), "phone_number", phone);
        });
        s.on("POST /api/user/password/forgot", r -> {
            String id = r.field("identifier");
            // The app's phone form sends the dial code and the national number ("+91 9800000001").
            JsonObject u = st.where("users", x -> id != null && (id.equals(s(x, "username")) || id.equals(s(x, "email"))
                    || id.equals(s(x, "phone_number")) || id.contains(" ") && s(x, "phone_number") != null
                    && s(x, "phone_number").endsWith(id.substring(id.indexOf(' ') + 1)))).stream().findFirst().orElseThrow(() -> new Fail(-1, "No such user"));
            String password = Store.uuid().substring(0, 10);
            u.addProperty("_password", password);
            StubServer.log("mail to " + id + ": your new password is " + password);
            return "A new password has been sent to " + id;
        });
        s.on("POST /api/user/password/reset", r -> {
            String phone = r.field("phone_number");
            if (!s.useOtp(phone, r.field("otp"))) throw new Fail(403, "Wrong OTP");
            JsonObject u = st.where("users", "phone_number", phone).stream().findFirst().orElseThrow(() -> new Fail(-1, "No such user"));
            u.addProperty("_password", r.field("new_password"));
            return "Password reset";
        });
        s.on("POST /api/user/password/update", r -> {
            JsonObject u = r.user();
            String old = s(u, "_password");
            if (old != null && !old.equals(r.field("old_password"))) throw new Fail(403, "Wrong password");
            u.addProperty("_password", r.field("new_password"));
            u.addProperty("password_secured", true);
            return "Password updated";
        });
        s.on("POST /api/user/email/request", r -> {
            JsonObject u = r.user();
            u.addProperty("temp_email", r.json().isJsonPrimitive() ? r.json().getAsString() : r.field("email"));
            return mailCode(u);
        });
        s.on("GET /api/user/email/verify/resend", r -> mailCode(r.user()));
        s.on("GET /api/user/email/verify/{otp}", r -> {
            JsonObject u = r.user();
            if (!r.p("otp").equals(s(u, "_email_code"))) throw new Fail(403, "Wrong code");
            if (s(u, "temp_email") != null) u.add("email", u.remove("temp_email"));
            u.addProperty("e_verified", true);
            return "E-mail verified";
        });
        s.on("POST /api/user/profile/update", r -> updateProfile(s, r.user(), r.obj()));
        s.on("POST /api/user/location/update", r -> {
            JsonObject q = r.obj();
            r.user().add("location", o("lat", q.get("lat"), "lon", q.get("lon"), "altitude", q.get("altitude"), "name", q.get("country")));
            return "Location updated";
        });
        s.on("GET /api/user/profile/{username}", r -> profile(st, user(st, r.p("username"))));
        // An empty key (a login sheet stores no user id) names the caller.
        s.on("GET /api/user/profile/", r -> profile(st, r.user()));
        s.on("GET /api/magic/code", r -> {
            JsonObject u = r.user();
            u.addProperty("_magic", Store.uuid().substring(0, 12));
            return o("code", s(u, "_magic"), "username", s(u, "username"));
        });
        s.on("GET /api/user/level", r -> {
            int score = (int) Store.n(r.user(), "score");
            return o("score", score, "level", score / 100 + 1, "points_needed", 100 - score % 100);
        });
        s.on("POST /api/user/referral/redeem", r -> {
            JsonObject u = r.user();
            if (Store.n(u, "wallet") < 100) throw new Fail(400, "The wallet needs at least 100 to redeem");
            u.addProperty("wallet_redemption_requested", true);
            return o("wallet_redemption_requested", true);
        });
        // People: lists of users in the UserEntity / UserData / community User shapes.
        s.on("GET /api/users/random", r -> people(st, others(r), r));
        s.on("GET /api/users/recommended/get", r -> people(st, others(r), r));
        s.on("GET /api/user/follow/suggestions", r -> people(st, st.where("users", u -> !u.get("id").getAsString().equals(r.uidOrNone())
                && st.where("follows", f -> r.uidOrNone().equals(s(f, "follower")) && s(u, "id").equals(s(f, "following"))).isEmpty()), r));
        s.on("GET /api/users/search", r -> people(st, search(st, r.q("q")), r));
        s.on("GET /api/celebs/search/{page}", r -> people(st, Store.page(search(st, r.q("q")), Integer.parseInt(r.p("page")), 20), null));
        s.on("GET /api/messages/people", r -> people(st, others(r), r));
        s.on("GET /api/user/{username}/followers", r -> people(st, follows(st, "following", user(st, r.p("username")), "follower"), r));
        s.on("POST /api/user/{username}/following", r -> people(st, follows(st, "follower", user(st, r.p("username")), "following"), r));
        s.on("POST /api/user/{username}/follow", r -> {
            String me = r.uid(), them = s(user(st, r.p("username")), "id");
            if (me.equals(them)) throw new Fail(400, "You can't follow yourself");
            List<JsonObject> old = st.where("follows", f -> me.equals(s(f, "follower")) && them.equals(s(f, "following")));
            JsonObject f = old.isEmpty() ? st.add("follows", o("follower", me, "following", them)) : old.get(0);
            f.add("createdAt", f.get("created_at"));
            f.add("updatedAt", f.get("created_at"));
            notify(st, them, me, "started following you", 1, null);
            return st.view(f);
        });
        s.on("POST /api/user/{username}/unfollow", r -> {
            String me = r.uid(), them = s(user(st, r.p("username")), "id");
            st.remove("follows", f -> me.equals(s(f, "follower")) && them.equals(s(f, "following")));
            return "Unfollowed";
        });
        // Friends: a friendship row {friender, friended, state}; state 1 friends, 2 requested.
        s.on("GET /api/user/{username}/friends", r -> friendships(st, user(st, r.p("username")), 1, r));
        s.on("GET /api/user/friends/requests", r -> friendships(st, r.user(), 2, r));
        s.on("POST /api/user/{username}/friend/{action}", r -> {
            String me = r.uid(), them = s(user(st, r.p("username")), "id");
            List<JsonObject> rows = st.where("friendships", f -> (me.equals(s(f, "friender")) && them.equals(s(f, "friended")))
                    || (them.equals(s(f, "friender")) && me.equals(s(f, "friended"))));
            JsonObject row = rows.isEmpty() ? null : rows.get(0);
            switch (r.p("action")) {
                case "request" -> { if (row == null) st.add("friendships", o("friender", me, "friended", them, "state", 2)); }
                case "accept" -> {
                    if (row == null || !me.equals(s(row, "friended"))) throw new Fail(-1, "No friend request");
                    row.addProperty("state", 1);
                }
                case "decline", "cancel", "remove" -> { if (row != null) st.col("friendships").remove(row); }
                default -> throw new Fail(404, "Unknown action");
            }
            return "Done";
        });
        // Blocks and reports.
        s.on("GET /api/user/blocked", r -> st.views(refs(st, arr(r.user(), "_blocked"))));
        s.on("GET /api/community/users/blocked", r -> st.views(refs(st, arr(r.user(), "_blocked"))));
        s.on("POST /api/user/{id}/block", r -> block(r, true) ? "Blocked" : "Blocked");
        s.on("POST /api/user/{id}/unblock", r -> block(r, false) ? "Unblocked" : "Unblocked");
        s.on("POST /api/community/users/{id}/block_toggle", r -> block(r, !has(arr(r.user(), "_blocked"), user(st, r.p("id")).get("id").getAsString())));
        s.on("POST /api/user/{id}/report", r -> {
            st.add("reports", o("user_id", r.uid(), "resource_type", "user", "resource_id", s(user(st, r.p("id")), "id"), "reason", r.field("reason")));
            return new JsonObject();
        });
        s.on("POST /api/user/{id}/report/default", r -> {
            st.add("reports", o("user_id", r.uid(), "resource_type", "user", "resource_id", s(user(st, r.p("id")), "id"), "reason", "default"));
            return "Reported";
        });
        s.on("POST /api/user/{id}/unreport", r -> {
            String me = r.uid(), them = s(user(st, r.p("id")), "id");
            st.remove("reports", x -> me.equals(s(x, "user_id")) && them.equals(s(x, "resource_id")));
            return new JsonObject();
        });
        s.on("POST /api/user/delete", r -> {
            String me = r.uid();
            s.tokens.values().removeIf(t -> t[0].equals(me));
            s.refreshTokens.values().removeIf(me::equals);
            return st.remove("users", u -> me.equals(s(u, "id")));
        });
        // Notifications: rows {user_id (the actor), sent_to, title, type, extra, read}.
        s.on("GET /api/user/notifications", r -> notifications(st, r, false));
        s.on("GET /api/community/notifications", r -> notifications(st, r, true));
        s.on("GET /api/user/notifications/unread_count", r -> o("count",
                st.where("notifications", x -> r.uid().equals(s(x, "sentTo")) && !Store.b(x, "read")).size()));
        // One-to-one messages: {id, sender_id, sent_to_id, created_at (millis), message_detail}.
        s.on("POST /api/messages/{userId}", r -> {
            String me = r.uid(), them = s(user(st, r.p("userId")), "id");
            if (has(arr(user(st, them), "_blocked"), me)) throw new Fail(403, "You can't message this user");
            JsonObject m = o("id", "dm" + Store.uuid().substring(0, 8), "created_at", System.currentTimeMillis(), "type",
                    r.num("type", 0), "name", s(r.user(), "name"), "sender_id", me, "sent_to_id", them,
                    "message_detail", o("text", r.q("message_text"), "extra", r.q("message_extra")));
            if (r.q("replyTo_id") != null) m.add("reply_to", st.find("dms", r.q("replyTo_id")));
            return st.add("dms", m);
        });
        s.on("GET /api/messages/conversations", r -> {
            String me = r.uid();
            JsonArray out = new JsonArray();
            for (String other : st.where("dms", m -> me.equals(s(m, "sender_id")) || me.equals(s(m, "sent_to_id"))).stream()
                    .map(m -> me.equals(s(m, "sender_id")) ? s(m, "sent_to_id") : s(m, "sender_id")).distinct().toList()) {
                List<JsonObject> thread = conversation(st, me, other);
                out.add(o("id", other, "user", st.userRef(other), "last_message", thread.get(thread.size() - 1)));
            }
            return out;
        });
        s.on("GET /api/messages/{type}/{convoId}", r -> {
            String me = r.uid();
            return o("messages", Store.page(conversation(st, me, r.p("convoId")), r), "usersInfo",
                    List.of(userData(st, me), userData(st, r.p("convoId"))));
        });
        s.on("POST /api/messages/message/{messageId}/delete", r -> {
            String me = r.uid();
            st.remove("dms", m -> r.p("messageId").equals(s(m, "id")) && me.equals(s(m, "sender_id")));
            return o("blocked", "false");
        });
        s.on("POST /api/messages/{type}/{convoId}/delete", r -> {
            String me = r.uid(), other = r.p("convoId");
            st.remove("dms", m -> conversation(st, me, other).contains(m));
            return o("deleted", "true");
        });
        s.on("POST /api/messages/{type}/{convoId}/{action}", r -> {
            JsonArray blocked = arr(r.user(), "_blocked");
            String other = s(user(st, r.p("convoId")), "id");
            blocked.remove(new com.google.gson.JsonPrimitive(other));
            if (r.p("action").equals("block")) blocked.add(other);
            return o("blocked", r.p("action").equals("block"));
        });
    }

    private static Object token(Req r) {
        StubServer s = r.server;
        Store st = r.store;
        if (!"password".equals(r.q("grant_type")) && r.q("refresh_token") != null) {
            String userId = s.refreshTokens.remove(r.q("refresh_token"));
            if (userId == null || st.find("users", userId) == null) return denied("The refresh token is not valid");
            return new Raw(200, s.issueTokens(userId));
        }
        String name = r.q("username") == null ? "" : r.q("username"), password = r.q("password");
        boolean magic = name.endsWith("|magic");
        if (magic) name = name.substring(0, name.length() - 6);
        JsonObject u = null;
        for (JsonObject x : st.all("users"))
            if (name.equals(s(x, "username")) || name.equals(s(x, "phone_number"))) u = x;
        if (u == null || password == null) return denied("Wrong username or password");
        boolean ok = magic ? password.equals(s(u, "_magic"))
                : password.equals(s(u, "_password")) || password.equals(s(u, "_token"))
                || s.useOtp(s(u, "phone_number"), password);
        if (!ok) return denied("Wrong username, password or code");
        return new Raw(200, s.issueTokens(s(u, "id")));
    }

    private static Raw denied(String why) {
        return new Raw(403, o("error", "invalid_grant", "error_description", why, "statusCode", 403, "message", why));
    }

    static JsonObject newUser(Store st, String phone, String name, String registrar, String uid) {
        String username = "user" + (st.all("users").size() + 1) + Store.uuid().substring(0, 4);
        JsonObject u = o("id", "u" + Store.uuid().substring(0, 8), "username", username, "name", name == null ? username : name,
                "phone_number", phone, "wallet", 0, "score", 0, "community_enabled", true, "_purchased", new JsonArray());
        if (uid != null) u.addProperty("_" + registrar, uid);
        return st.add("users", u);
    }

    /** The RegisterUserResponse shape: the profile with name as {first, last}. */
    static JsonObject registered(Store st, JsonObject u) {
        JsonObject out = profile(st, u);
        String[] name = String.valueOf(s(u, "name")).split(" ", 2);
        out.add("name", o("first", name[0], "last", name.length > 1 ? name[1] : ""));
        return out;
    }

    /** A user by id, username or phone number, or an error with code -1. */
    static JsonObject user(Store st, String key) {
        return st.where("users", u -> key != null && (key.equals(s(u, "id")) || key.equals(s(u, "username"))
                || key.equals(s(u, "phone_number")))).stream().findFirst().orElseThrow(() -> new Fail(-1, "No such user"));
    }

    /** The ProfileResponse shape, with counts worked out from the state. */
    static JsonObject profile(Store st, JsonObject u) {
        JsonObject p = st.view(u);
        String id = s(u, "id");
        p.addProperty("full_name", s(u, "name"));
        p.addProperty("posts_count", st.where("posts", x -> id.equals(s(x, "user_id")) && s(x, "collab_parent_post_id") == null).size());
        p.addProperty("collabs_count", st.where("posts", x -> id.equals(s(x, "user_id")) && s(x, "collab_parent_post_id") != null).size());
        p.addProperty("groups_count", st.where("spaces", g -> Community.in(g, id)).size());
        p.addProperty("password_secured", s(u, "_password") != null);
        p.addProperty("has_class", !arr(u, "_purchased").isEmpty());
        p.add("enrolled_fellowships", arr(u, "_purchased"));
        String[] parts = {"name", "email", "phone_number", "profile_pic", "about", "artform", "skills", "genres", "location", "languages"};
        int filled = 0;
        for (String k : parts) if (u.has(k) && !u.get(k).isJsonNull() && !(u.get(k) instanceof JsonArray a && a.isEmpty())) filled++;
        p.addProperty("profile_percentage", filled * 100.0 / parts.length);
        return p;
    }

    private static JsonObject updateProfile(StubServer s, JsonObject u, JsonObject q) {
        Store st = s.store;
        JsonObject changed = new JsonObject();
        for (String k : q.keySet()) {
            JsonElement v = q.get(k);
            if (v.isJsonNull() || k.equals("phone_otp") || k.equals("data_opt_in")) continue;
            switch (k) {
                case "username" -> {
                    if (st.where("users", x -> v.getAsString().equals(s(x, "username")) && x != u).size() > 0) throw new Fail(409, "Username taken");
                    u.add(k, v);
                }
                case "phone_number", "phone" -> {
                    // A number sent without an OTP (the checkout's and demo booking's forms) is kept unverified, as the
                    // temporary number that /otp/verify checks.
                    if (s(q, "phone_otp") == null) u.add("temp_phone_number", v);
                    else if (!s.useOtp(v.getAsString(), s(q, "phone_otp"))) throw new Fail(403, "Wrong OTP");
                    else {
                        u.add("phone_number", v);
                        u.addProperty("m_verified", true);
                    }
                    k = "phone";
                }
                case "email" -> { u.add(k, v); u.addProperty("e_verified", false); }
                case "skill_ids", "interest_ids", "genre_ids" -> {
                    String col = k.replace("_ids", "") + "s";
                    JsonArray picked = new JsonArray();
                    for (JsonElement id : v.getAsJsonArray()) if (st.find(col, id.getAsString()) != null) picked.add(st.find(col, id.getAsString()));
                    u.add(col, picked);
                }
                case "artform_id" -> u.add("artform", st.need("artforms", v.getAsString()));
                case "dob", "bio", "mini_about" -> u.add(k, v);
                default -> u.add(k, v);
            }
            String flag = switch (k) {
                case "skill_ids" -> "skillIdsChanged";
                case "interest_ids" -> "interestIdsChanged";
                case "social_media" -> "socialMediaChanged";
                case "device_details" -> "device_details_updated";
                case "profile_pic", "name", "fcm", "email", "about", "phone", "gender", "username", "dob", "interests" -> k + "_changed";
                default -> null;
            };
            if (flag != null) changed.addProperty(flag, true);
        }
        if (q.has("bio") && !q.has("about")) u.add("about", q.get("bio"));
        return changed;
    }

    private static String mailCode(JsonObject u) {
        u.addProperty("_email_code", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        String to = s(u, "temp_email") != null ? s(u, "temp_email") : s(u, "email");
        StubServer.log("mail to " + to + ": your verification code is " + s(u, "_email_code"));
        return "A verification mail has been sent to " + to;
    }

    private static List<JsonObject> others(Req r) {
        String me = r.uidOrNone();
        return r.store.where("users", u -> !me.equals(s(u, "id")));
    }

    private static List<JsonObject> search(Store st, String query) {
        String q = query == null ? "" : query.toLowerCase();
        return st.where("users", u -> (s(u, "username") + " " + s(u, "name")).toLowerCase().contains(q));
    }

    /** Users in one shape that carries the UserEntity, UserData and community User fields. */
    private static JsonArray people(Store st, List<JsonObject> users, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : r == null ? users : Store.page(users, r)) out.add(userData(st, s(u, "id")));
        return out;
    }

    static JsonObject userData(Store st, String id) {
        JsonObject u = st.need("users", id), d = st.userRef(id);
        d.addProperty("user_type", (int) Store.n(u, "user_type"));
        d.addProperty("price", 0);
        d.addProperty("response_time", "0");
        d.addProperty("about", s(u, "about") == null ? "" : s(u, "about"));
        d.addProperty("friends_count", st.where("friendships", f -> Store.n(f, "state") == 1
                && (id.equals(s(f, "friender")) || id.equals(s(f, "friended")))).size());
        d.addProperty("gummy_bears", (int) Store.n(u, "score"));
        return d;
    }

    private static List<JsonObject> follows(Store st, String side, JsonObject u, String other) {
        return st.where("follows", f -> s(u, "id").equals(s(f, side))).stream().map(f -> st.find("users", s(f, other)))
                .filter(java.util.Objects::nonNull).toList();
    }

    private static JsonArray friendships(Store st, JsonObject u, int state, Req r) {
        String id = s(u, "id");
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.page(st.where("friendships", f -> Store.n(f, "state") == state
                && (id.equals(s(f, "friended")) || state == 1 && id.equals(s(f, "friender")))), r))
            out.add(o("state", state == 1 ? "TYPE_FRIENDS" : "TYPE_FRIEND_REQUEST_RECEIVED",
                    "friender", userData(st, s(f, "friender")), "friended", userData(st, s(f, "friended"))));
        return out;
    }

    private static List<JsonObject> refs(Store st, JsonArray ids) {
        return ids.asList().stream().map(e -> st.userRef(e.getAsString())).filter(java.util.Objects::nonNull).toList();
    }

    private static boolean block(Req r, boolean block) {
        JsonArray blocked = arr(r.user(), "_blocked");
        String them = s(user(r.store, r.p("id")), "id");
        blocked.remove(new com.google.gson.JsonPrimitive(them));
        if (block) blocked.add(them);
        return block;
    }

    private static List<JsonObject> conversation(Store st, String me, String other) {
        return st.where("dms", m -> (me.equals(s(m, "sender_id")) && other.equals(s(m, "sent_to_id")))
                || (other.equals(s(m, "sender_id")) && me.equals(s(m, "sent_to_id"))));
    }

    /** Tells a user that another did something; extra is the LikeNotificationExtra, sent as a JSON string. */
    static void notify(Store st, String to, String actor, String what, int type, JsonObject extra) {
        if (to == null || to.equals(actor)) return;
        JsonObject a = st.find("users", actor);
        long now = System.currentTimeMillis();
        st.add("notifications", o("sentTo", to, "user_id", actor, "title", s(a, "name") + " " + what, "subtitle", what,
                "type", type, "read", false, "createdAt", now, "updatedAt", now,
                "extra", o("username", s(a, "username"), "user_id", actor, "extra", extra == null ? "{}" : extra.toString())));
    }

    private static JsonArray notifications(Store st, Req r, boolean markRead) {
        String me = r.uid();
        List<JsonObject> mine = st.where("notifications", x -> me.equals(s(x, "sentTo")));
        java.util.Collections.reverse(mine);
        List<JsonObject> page = Store.page(mine, r);
        JsonArray out = new JsonArray();
        for (JsonObject x : page) {
            JsonObject v = st.view(x);
            v.remove("user");
            out.add(v);
            if (markRead) x.addProperty("read", true);
        }
        return out;
    }
}
