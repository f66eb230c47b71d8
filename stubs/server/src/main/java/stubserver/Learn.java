// Stand-in for the app's API server: classes (class_type 500), courses and fellowships (510) with
// their episodes, modules and progress; contests, workshops, rooms and work; home, quizzes, tags.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.has;
import static stubserver.Store.o;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import stubserver.StubServer.Fail;

/**
 * Registers handlers for classes (class_type 500), courses and programs (510), episodes, modules,
 * progress, ratings, applications, assignments and quizzes, and for four kinds of listing, all
 * against the shared Store. cls builds each class for the caller: ownership through owns, episode
 * totals, completion, the last watched episode taken from the newest progress row, and the
 * caller's rating and application. An episode counts as done when its resume_at reaches 90% of its
 * duration, so three done out of four gives 75. While registering, it fills StubServer.media for
 * each /media/ preview or playlist path. Plain paths get a generated one-frame MP4. .mpd paths get
 * a DASH manifest under both the cmaf and dash folders, each with the MP4 beside it. media
 * rewrites those paths in answers into addresses on this server.
 */
final class Learn {
    private Learn() {}

    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET /api/classes", r -> classes(r, c -> true, 500));
        s.on("GET /api/classes/categories", r -> st.where("classes", c -> Store.n(c, "class_type") == 500).stream()
                .flatMap(c -> arr(c, "tags").asList().stream()).map(JsonElement::getAsString).distinct().toList());
        s.on("GET /api/classes/category/{category}", r -> classes(r, c -> has(arr(c, "tags"), r.p("category")), 500));
        s.on("GET /api/classes/purchased", r -> classes(r, c -> owns(r.user(), c), 500));
        s.on("GET /api/classes/unpurchased", r -> classes(r, c -> !owns(r.userOrNull(), c), 500));
        s.on("GET /api/classes/enrolled", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : classes(r, x -> owns(r.user(), x), 0)) out.add(episodes(r, Store.s(c.getAsJsonObject(), "_id")));
            return out;
        });
        s.on("GET /api/classes/banner", r -> {
            JsonArray banners = new JsonArray();
            for (JsonObject b : st.all("banners")) banners.add(o("banner", st.view(b), "class", cls(r, st.find("classes", s(b, "class_id")))));
            return o("banners", banners, "all_access_pass", st.config("all_access_pass"));
        });
        // The seed's lessons and trailers, in the file store under the /media/ paths that the seed names (answered as
        // addresses on this server): a DRM lesson's DASH manifest, in both packagings that the player asks for by
        // device (cmaf, dash), naming Widevine protection and its video file; a placeholder video for the others.
        for (JsonObject x : java.util.stream.Stream.concat(st.all("classes").stream(), st.all("episodes").stream()).toList())
            for (String k : new String[]{"preview_url", "playlist_url"})
                if (s(x, k) != null && s(x, k).startsWith("/media/")) {
                    String path = s(x, k);
                    byte[] video = placeholderVideo(Math.max((int) Store.n(x, "duration"), 60));
                    if (!path.endsWith(".mpd")) s.media.put(path, video);
                    else for (String pack : new String[]{"/cmaf/", "/dash/"}) {
                        String at = path.replace("/cmaf/", pack);
                        s.media.put(at, manifest(x).getBytes());
                        s.media.put(at.substring(0, at.lastIndexOf('/')) + "/video.mp4", video);
                    }
                }
        // The DRM licence server's stand-in: it always refuses, so protected playback stops at the licence.
        s.on("POST /license-proxy-widevine/cenc/", r -> new StubServer.Raw(403, o("message", "licence refused")));
        // The class page pages its lessons (page, page_size) and stops at an empty page.
        s.on("GET /api/classes/{classId}/episodes", r -> {
            JsonObject v = episodes(r, r.p("classId"));
            JsonArray page = new JsonArray();
            Store.page(v.getAsJsonArray("episodes").asList(), r).forEach(page::add);
            v.add("episodes", page);
            return v;
        });
        s.on("GET /api/classes/{id}", r -> cls(r, st.need("classes", r.p("id"))));
        // A program is asked for by its id or, from a program list (the Learn hub's, the program page's), by its slug.
        s.on("GET /api/fellowships/{id}", r -> cls(r, st.where("classes", "slug", r.p("id")).stream().findFirst().orElseGet(() -> st.need("classes", r.p("id")))));
        s.on("POST /api/classes/{classId}/rating", r -> {
            JsonObject c = st.need("classes", r.p("classId")), q = r.obj();
            String me = r.uid();
            List<JsonObject> old = st.where("ratings", x -> me.equals(s(x, "user_id")) && r.p("classId").equals(s(x, "class_id")));
            JsonObject rating = old.isEmpty() ? st.add("ratings", o("_id", "rt" + Store.uuid().substring(0, 8), "user_id", me,
                    "class_id", s(c, "_id"), "enrolled_for", "class")) : old.get(0);
            for (String k : new String[]{"rating", "review"}) if (q.has(k) && !q.get(k).isJsonNull()) rating.add(k, q.get(k));
            if (Store.b(q, "claim_certificate")) rating.addProperty("certificate_claimed", true);
            rating.addProperty("updatedAt", Store.now());
            List<JsonObject> all = st.where("ratings", x -> s(c, "_id").equals(s(x, "class_id")) && x.has("rating"));
            c.addProperty("average_rating", all.stream().mapToDouble(x -> Store.n(x, "rating")).average().orElse(0));
            return st.view(rating);
        });
        s.on("POST /api/classes/{classId}/email", r -> {
            String email = r.json().isJsonPrimitive() ? r.json().getAsString() : r.field("email");
            st.add("class_emails", o("class_id", r.p("classId"), "user_id", r.uidOrNone(), "email", email));
            return "We will write to " + email;
        });
        s.on("POST /api/episodes/{episodeId}/progress", r -> {
            JsonObject e = st.need("episodes", r.p("episodeId"));
            String me = r.uid();
            List<JsonObject> old = st.where("progress", x -> me.equals(s(x, "user_id")) && s(e, "_id").equals(s(x, "episode_id")));
            JsonObject p = old.isEmpty() ? st.add("progress", o("_id", "pg" + Store.uuid().substring(0, 8), "user_id", me,
                    "class_id", s(e, "class_id"), "episode_id", s(e, "_id"), "createdAt", Store.now())) : old.get(0);
            p.addProperty("resume_at", r.num("resume_at", 0));
            p.addProperty("updatedAt", Store.now());
            return st.view(p);
        });
        s.on("POST /api/episodes/{episodeId}/remind", r -> {
            st.need("episodes", r.p("episodeId"));
            st.add("reminders", o("user_id", r.uid(), "episode_id", r.p("episodeId")));
            return "We will remind you";
        });
        s.on("GET /api/courses/purchased", r -> classes(r, c -> owns(r.user(), c), 510));
        s.on("GET /api/learn", r -> classes(r, c -> (r.q("artform") == null || r.q("artform").isEmpty() || r.q("artform").equalsIgnoreCase(s(c, "_artform")))
                && (r.q("tags") == null || r.q("tags").isEmpty() || java.util.Arrays.stream(r.q("tags").split(",")).anyMatch(t -> has(arr(c, "tags"), t))), 510));
        s.on("GET /api/courses/{classId}/modules", r -> {
            JsonObject c = st.need("classes", r.p("classId"));
            JsonObject last = lastProgress(st, r.uidOrNone(), s(c, "_id"));
            JsonArray modules = new JsonArray();
            for (JsonObject m : sorted(st.where("modules", "class_id", s(c, "_id")))) {
                JsonObject v = st.view(m);
                v.add("episodes", episodeViews(r, st.where("episodes", "module_id", s(m, "_id"))));
                v.addProperty("is_last_watched_module", last != null && s(m, "_id").equals(s(st.find("episodes", s(last, "episode_id")), "module_id")));
                modules.add(v);
            }
            return o("classDetails", cls(r, c), "modules", modules);
        });
        s.on("POST /api/courses/{classId}/form", r -> form(r, false));
        s.on("POST /api/courses/{classId}/form/edit", r -> form(r, true));
        s.on("GET /api/courses/{classId}/fellows", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : Store.page(st.where("users", u -> has(arr(u, "_purchased"), r.p("classId")) && !s(u, "id").equals(r.uidOrNone())), r)) {
                JsonObject f = st.userRef(s(u, "id"));
                for (String k : new String[]{"artform", "skills", "genres"}) f.add(k, u.get(k));
                out.add(f);
            }
            return out;
        });
        s.on("POST /api/demos/{demoId}/book", r -> {
            String me = r.uid();
            List<JsonObject> old = st.where("bookings", b -> me.equals(s(b, "user_id")) && r.p("demoId").equals(s(b, "demo_id")));
            return st.view(old.isEmpty() ? st.add("bookings", o("user_id", me, "demo_id", r.p("demoId"))) : old.get(0));
        });
        s.on("GET /api/assignments/threads/{threadId}/messages", r -> st.views(Store.page(st.where("assignment_messages", "thread_id", r.p("threadId")), r)));
        s.on("GET /api/assignments/{id}", r -> {
            JsonObject a = st.view(st.need("assignments", r.p("id")));
            String me = r.uidOrNone();
            for (JsonElement q : arr(a, "questions")) {
                JsonObject question = q.getAsJsonObject();
                question.addProperty("thread_id", s(question, "id") + "-" + me);
                st.where("assignment_messages", m -> (s(question, "id") + "-" + me).equals(s(m, "thread_id"))).stream().findFirst()
                        .ifPresent(m -> question.add("user_response", o("id", s(m, "id"), "body", s(m, "body"), "attachments", m.get("attachments"))));
            }
            return a;
        });
        s.on("POST /api/assignments/{assignmentId}/questions/{questionId}/submit", r -> {
            st.need("assignments", r.p("assignmentId"));
            JsonObject q = r.obj();
            JsonObject m = st.add("assignment_messages", o("assignment_id", r.p("assignmentId"), "thread_id", r.p("questionId") + "-" + r.uid(), "user_id", r.uid(),
                    "body", q.get("body"), "attachments", q.get("attachments"), "type", 1));
            return st.view(m);
        });
        for (String kind : new String[]{"contests", "workshops", "rooms", "work_opportunities"}) listing(s, kind);
        s.on("GET /api/home", r -> st.views(st.all("home")));
        s.on("GET /api/quiz/landing", r -> o("free", st.where("quizzes", q -> Store.n(q, "fees") == 0),
                "paid", st.where("quizzes", q -> Store.n(q, "fees") > 0)));
        s.on("GET /api/quiz/{quizId}/questions", r -> {
            st.need("quizzes", r.p("quizId"));
            JsonObject attempt = st.add("quiz_attempts", o("quiz_id", r.p("quizId"), "user_id", r.uid()));
            return o("quiz_content", st.where("quiz_questions", "quiz_id", r.p("quizId")), "quiz_attempt", s(attempt, "id"));
        });
        s.on("POST /api/quiz/{quizId}/score", r -> {
            JsonObject a = st.need("quiz_attempts", r.field("attempt_id"));
            a.addProperty("time_taken", r.field("time_taken"));
            a.addProperty("answers", r.field("answers"));
            return o("id", s(a, "id"));
        });
        s.on("GET /api/quiz/history", r -> o("id", st.where("quiz_attempts", "user_id", r.uid()).stream().reduce((a, b) -> b).map(a -> s(a, "id")).orElse(null)));
        s.on("GET /api/quiz/rewards", r -> o("id", r.uid()));
        s.on("GET /api/quiz/{quizId}/leaderboard", r -> o("_id", s(st.need("quizzes", r.p("quizId")), "quiz_id")));
        for (String kind : new String[]{"skills", "genres", "interests", "artforms"})
            s.on("GET /api/" + kind, r -> Store.page(st.all(kind), r.num("page", 1), r.num("page_size", 100)));
        s.on("GET /api/artforms/{artformId}/tags", r -> st.where("music_tags", "artform_id", r.p("artformId")));
        s.on("GET /api/asset_tags", r -> st.where("asset_tags", t -> r.q("type") == null || r.q("type").equals(s(t, "type"))));
    }

    /** Whether the user has bought the class, or it is a class and the user has the all-access pass. */
    static boolean owns(JsonObject u, JsonObject c) {
        return u != null && (has(arr(u, "_purchased"), Store.id(c)) || Store.b(u, "all_access_pass") && Store.n(c, "class_type") == 500);
    }

    private static JsonArray classes(Req r, java.util.function.Predicate<JsonObject> test, int type) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.page(r.store.where("classes", c -> (type == 0 || Store.n(c, "class_type") == type) && test.test(c)), r))
            out.add(cls(r, c));
        return out;
    }

    /** The UnluClass shape for the caller: purchase, progress, rating and last watched episode. */
    static JsonObject cls(Req r, JsonObject c) {
        if (c == null) return null;
        Store st = r.store;
        JsonObject v = media(r, st.view(c)), u = r.userOrNull();
        String me = r.uidOrNone(), id = s(c, "_id");
        v.addProperty("is_purchased", owns(u, c));
        List<JsonObject> eps = st.where("episodes", "class_id", id);
        v.addProperty("total_episodes", eps.size());
        v.addProperty("total_duration", (int) eps.stream().mapToDouble(e -> Store.n(e, "duration")).sum());
        v.addProperty("enrollments", st.where("users", x -> has(arr(x, "_purchased"), id)).size());
        long done = eps.stream().filter(e -> st.where("progress", p -> me.equals(s(p, "user_id")) && s(e, "_id").equals(s(p, "episode_id"))
                && Store.n(p, "resume_at") >= Store.n(e, "duration") * 0.9).size() > 0).count();
        v.addProperty("course_completion_percentage", eps.isEmpty() ? 0 : (int) (done * 100 / eps.size()));
        JsonObject last = lastProgress(st, me, id);
        if (last != null) {
            v.addProperty("last_watched_episode_id", s(last, "episode_id"));
            v.add("last_watched_episode", media(r, st.view(st.find("episodes", s(last, "episode_id")))));
            v.addProperty("last_watched_module_id", s(st.find("episodes", s(last, "episode_id")), "module_id"));
        }
        // A buyer's certificate is unclaimed until a claim (the claim flag of a rating) sets it.
        if (owns(u, c)) v.addProperty("certificate_claimed", false);
        st.where("ratings", x -> me.equals(s(x, "user_id")) && id.equals(s(x, "class_id"))).forEach(x -> {
            v.add("rating", x.get("rating"));
            v.add("review", x.get("review"));
            v.addProperty("certificate_claimed", Store.b(x, "certificate_claimed"));
        });
        st.where("applications", x -> me.equals(s(x, "user_id")) && id.equals(s(x, "class_id"))).forEach(x -> v.add("application", st.view(x)));
        if (v.get("next_demo") instanceof JsonObject demo) st.where("bookings", b -> me.equals(s(b, "user_id")) && s(demo, "id").equals(s(b, "demo_id")))
                .forEach(b -> demo.add("user_booking", st.view(b)));
        return v;
    }

    private static JsonObject episodes(Req r, String classId) {
        JsonObject c = r.store.need("classes", classId);
        return o("classDetails", cls(r, c), "episodes", episodeViews(r, r.store.where("episodes", "class_id", s(c, "_id"))));
    }

    private static JsonArray episodeViews(Req r, List<JsonObject> eps) {
        Store st = r.store;
        String me = r.uidOrNone();
        JsonObject last = eps.isEmpty() ? null : lastProgress(st, me, s(eps.get(0), "class_id"));
        JsonArray out = new JsonArray();
        for (JsonObject e : sorted(eps)) {
            JsonObject v = media(r, st.view(e));
            st.where("progress", p -> me.equals(s(p, "user_id")) && s(e, "_id").equals(s(p, "episode_id"))).forEach(p -> v.add("resume_at", p.get("resume_at")));
            v.addProperty("is_last_watched_episode", last != null && s(e, "_id").equals(s(last, "episode_id")));
            // An assignment carries the caller's answer once one is submitted.
            if (v.get("assignmentv2") instanceof JsonObject a) st.where("assignment_messages", m -> me.equals(s(m, "user_id"))
                    && s(a, "id").equals(s(m, "assignment_id"))).stream().findFirst().ifPresent(m -> a.add("response", st.view(m)));
            out.add(v);
        }
        return out;
    }

    /** The object with its seed media paths (/media/...) as addresses on this server, as the caller reached it. */
    private static JsonObject media(Req r, JsonObject v) {
        if (v != null) for (String k : new String[]{"preview_url", "playlist_url"})
            if (s(v, k) != null && s(v, k).startsWith("/media/")) v.addProperty(k, r.base() + s(v, k));
        return v;
    }

    /** A DRM lesson's DASH manifest: one video file, Widevine-protected (its PSSH names the lesson as the content). */
    private static String manifest(JsonObject episode) {
        byte[] id = Store.id(episode).getBytes(), pssh = java.nio.ByteBuffer.allocate(34 + id.length).putInt(34 + id.length)
                .put("pssh".getBytes()).putInt(0).putLong(0xedef8ba979d64aceL).putLong(0xa3c827dcd51d21edL)
                .putInt(2 + id.length).put((byte) 0x22).put((byte) id.length).put(id).array();
        return "<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\""
                + " mediaPresentationDuration=\"PT" + (int) Store.n(episode, "duration") + "S\" minBufferTime=\"PT2S\""
                + " profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\">\n<Period>\n<AdaptationSet contentType=\"video\" mimeType=\"video/mp4\">\n"
                + "<ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\"/>\n"
                + "<ContentProtection schemeIdUri=\"urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed\"><cenc:pssh>"
                + java.util.Base64.getEncoder().encodeToString(pssh) + "</cenc:pssh></ContentProtection>\n"
                + "<Representation id=\"video\" codecs=\"avc1.64001f\" width=\"1280\" height=\"720\" bandwidth=\"1500000\">"
                + "<BaseURL>video.mp4</BaseURL><SegmentBase indexRange=\"0-0\"/></Representation>\n</AdaptationSet>\n</Period>\n</MPD>\n";
    }

    /** A placeholder video: an MP4 whose one H.263 track (176x144) holds one blank frame that lasts the given seconds. */
    private static byte[] placeholderVideo(int seconds) {
        byte[] head = box("ftyp", "isom", 0x200, "isom"), frame = box("mdat", new byte[16]);
        int scale = 1000, length = seconds * scale, size = 176 << 16 | 144;
        byte[] stbl = box("stbl", box("stsd", 0, 1, box("H263", 0, 1, new byte[16], size, new byte[50])), box("stts", 0, 1, 1, length),
                box("stsc", 0, 1, 1, 1, 1), box("stsz", 0, 16, 1), box("stco", 0, 1, head.length + 8));
        byte[] tkhd = box("tkhd", 3, 0, 0, 1, 0, length, 0, 0, 0, 0, 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000, 176 << 16, 144 << 16);
        byte[] mdia = box("mdia", box("mdhd", 0, 0, 0, scale, length, 0x55c40000), box("hdlr", 0, 0, "vide", 0, 0, 0, new byte[1]), box("minf", stbl));
        return box("", head, frame, box("moov", box("mvhd", 0, 0, 0, scale, length), box("trak", tkhd, mdia)));
    }

    /** An MP4 box of the given type (none: the parts alone) holding the parts: ints, four-letter codes and bytes. */
    private static byte[] box(String type, Object... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Object p : parts)
            out.writeBytes(p instanceof Integer i ? java.nio.ByteBuffer.allocate(4).putInt(i).array() : p instanceof String t ? t.getBytes() : (byte[]) p);
        return type.isEmpty() ? out.toByteArray()
                : java.nio.ByteBuffer.allocate(8 + out.size()).putInt(8 + out.size()).put(type.getBytes()).put(out.toByteArray()).array();
    }

    private static List<JsonObject> sorted(List<JsonObject> list) {
        return list.stream().sorted(Comparator.comparingDouble(x -> Store.n(x, "ordering"))).toList();
    }

    private static JsonObject lastProgress(Store st, String me, String classId) {
        return st.where("progress", p -> me.equals(s(p, "user_id")) && classId != null && classId.equals(s(p, "class_id")))
                .stream().max(Comparator.comparing(p -> s(p, "updatedAt"))).orElse(null);
    }

    private static JsonObject form(Req r, boolean edit) {
        Store st = r.store;
        JsonObject u = r.user(), q = r.obj();
        String classId = s(st.need("classes", r.p("classId")), "_id");
        List<JsonObject> old = st.where("applications", x -> s(u, "id").equals(s(x, "user_id")) && classId.equals(s(x, "class_id")));
        if (edit == old.isEmpty()) throw new Fail(-1, edit ? "No application to edit" : "Already applied");
        JsonObject a = edit ? old.get(0) : st.add("applications", o("user_id", s(u, "id"), "class_id", classId, "status", 0));
        a.add("acceptance_criteria", q.get("acceptance_criteria"));
        a.add("acceptance_criteria_attachments", q.get("acceptance_criteria_attachments"));
        return o("id", s(a, "id"), "status", 0, "about_user", s(a, "acceptance_criteria"), "user",
                o("id", s(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "phone_number", s(u, "phone_number"),
                        "e_verified", u.get("e_verified"), "m_verified", u.get("m_verified")));
    }

    /** List, details, the caller's own and registration, for one kind of listing. */
    private static void listing(StubServer s, String kind) {
        Store st = s.store;
        s.on("GET /api/" + kind + "/mine", r -> st.views(st.where(kind, x -> has(arr(r.user(), "_purchased"), Store.id(x)))));
        s.on("GET /api/" + kind, r -> st.views(Store.page(st.where(kind, x -> (r.q("artform") == null || r.q("artform").isEmpty()
                || r.q("artform").equalsIgnoreCase(s(x, "_artform"))) && (!"true".equals(r.q("applied"))
                || has(arr(r.user(), "_purchased"), Store.id(x)))), r)));
        s.on("GET /api/" + kind + "/{id}", r -> st.view(st.need(kind, r.p("id"))));
        s.on("POST /api/" + kind + "/{id}/register", r -> {
            JsonObject x = st.need(kind, r.p("id")), u = r.user();
            // Free listings are joined here; paid ones only once a payment is confirmed.
            boolean free = Shop.price(st, x) == 0;
            if (free && !has(arr(u, "_purchased"), Store.id(x))) arr(u, "_purchased").add(Store.id(x));
            JsonObject reg = st.add("registrations", o("event_id", Store.id(x), "user_id", s(u, "id"), "is_guest", false,
                    "entry_submitted", false, "purchase_mail_sent", free));
            return o("is_guest", false, "registration", st.view(reg));
        });
    }
}
