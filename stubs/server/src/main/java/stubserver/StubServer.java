// Stand-in for the app's API server (which can't be had): a small in-memory HTTP server that serves
// the paths of the app's two clients (Retrofit's UnloApis and the network SDK's CoreRemoteRepository)
// with the {statusCode, message, payload} envelope, and /api/token. Not the real service.
package stubserver;

/*
 * Paths served (the area files register them; {x} is a path segment, ?a&b query fields, [form] a
 * form body, [json] a JSON body). U: UnloApis (Retrofit); the rest are CoreRepository calls.
 *
 * POST /api/token [form]                          getTokenWithPassword, getTokenWithRefreshToken, the refresh interceptor
 * GET  /api/user/exists/{phone|username|google|facebook|apple|guest}/{value}
 *                                                 phoneNumberExists, usernameUserExists, googleUserExists, fbUserExists,
 *                                                 appleUserExists, guestUserExists
 * POST /api/user/register/phone [form]            registerNewUserWithPhone
 * POST /api/user/register [json]                  registerUser
 * POST /api/user/otp/request [form phone_number]  requestOtp
 * POST /api/user/otp/verify [form otp]            verifyOtp
 * POST /api/user/otp/{type}?phone_number&voice    sendOtp
 * POST /api/user/password/forgot [form]           forgotPassword
 * POST /api/user/password/reset [form]            resetPassword
 * POST /api/user/password/update [json]           updatePassword, U updatePassword
 * POST /api/user/email/request [json or form]     requestEmail
 * GET  /api/user/email/verify/resend              resendEmailVerification
 * GET  /api/user/email/verify/{otp}               verifyEmail
 * POST /api/user/profile/update [json]            updateUserProfile, U updateUserProfile
 * POST /api/user/location/update [json]           updateUserLocation
 * GET  /api/user/profile/{username}               getUserProfile, U getUserProfile (an empty key: the caller's own)
 * GET  /api/magic/code                            U getMagicCode
 * GET  /api/user/level                            getLevelStatus
 * POST /api/user/referral/redeem                  referralRedeem
 * GET  /api/users/random?page&page_size           getRandomUsers
 * GET  /api/users/recommended/get                 U getRecommendedUsers
 * GET  /api/user/follow/suggestions               getFollowSuggestion
 * GET  /api/users/search?q&page                   searchForUsers
 * GET  /api/celebs/search/{page}?q                U searchUsersByUsername
 * GET  /api/messages/people?page                  getPeopleToMessage
 * GET  /api/user/{username}/followers?page        getUserFollowers
 * POST /api/user/{username}/following?page        getUserFollowing
 * POST /api/user/{username}/follow|unfollow       followUser, unfollowUser
 * GET  /api/user/{username}/friends?page          getFriends
 * GET  /api/user/friends/requests?page            getFriendRequests
 * POST /api/user/{username}/friend/{request|accept|decline|cancel|remove}
 *                                                 sendFriendRequest, acceptFriendRequest, declineFriendRequest,
 *                                                 cancelFriendRequest, unFriend
 * GET  /api/user/blocked                          getListOfBlockedUser
 * GET  /api/community/users/blocked               getListOfCommunityBlockedUser
 * POST /api/user/{id}/block|unblock               blockUser, unblockUser
 * POST /api/community/users/{id}/block_toggle     blockUnblockUser
 * POST /api/user/{id}/report [form reason]        reportUser(id, reason)
 * POST /api/user/{id}/report/default              reportUser(userId)
 * POST /api/user/{id}/unreport                    unreportUser
 * POST /api/user/delete                           deleteUser
 * GET  /api/user/notifications?page               getUserNotifications
 * GET  /api/community/notifications?page          getAllNotification
 * GET  /api/user/notifications/unread_count       getAllNotifUnreadCount, U getUnreadNotifsCount
 * POST /api/messages/{userId} [form]              sendMessage(userId, type, message_text, ...)
 * GET  /api/messages/conversations?page           getAllConversations
 * GET  /api/messages/{type}/{convoId}?page        getMessages(type, convoId, page)
 * POST /api/messages/message/{messageId}/delete   deleteMessage
 * POST /api/messages/{type}/{convoId}/delete      deleteConversation
 * POST /api/messages/{type}/{convoId}/block|unblock  blockUserMessages, unblockUserMessages
 * GET  /api/classes?page&page_size                getClasses
 * GET  /api/classes/categories                    getUnluClassCategories
 * GET  /api/classes/category/{category}?page&page_size  getClassesByCategory
 * GET  /api/classes/purchased?page&page_size      getPurchasedUnluClass
 * GET  /api/classes/unpurchased?page&page_size    getUnPurchasedClasses
 * GET  /api/classes/enrolled?page&page_size       getUnluClassEnrolled
 * GET  /api/classes/banner                        getUnluClassBanner
 * GET  /api/classes/{classId}/episodes?page       getUnluClassEpisodes
 * GET  /api/classes/{id}                          getClassDetails
 * GET  /api/fellowships/{id}                      getUnluFellowshipClassDetails
 * POST /api/classes/{classId}/rating [json]       updateUserRating
 * POST /api/classes/{classId}/email [text]        postUserEmailId
 * POST /api/episodes/{episodeId}/progress?resume_at  updateEpisodeProgress
 * POST /api/episodes/{episodeId}/remind           remindUserForNextEpisode
 * POST /license-proxy-widevine/cenc/              the DRM licence server (DrmtodayCallback): always 403
 * GET  /api/courses/purchased?page&page_size      getPurchasedUnluCourse
 * GET  /api/learn?page&page_size&artform&tags     getLearnList
 * GET  /api/courses/{classId}/modules?page&episode_type  getUnluCourseModules
 * POST /api/courses/{classId}/form[/edit] [json]  submitForm, editForm
 * GET  /api/courses/{classId}/fellows?page&page_size  getFellowsList (the other buyers: the app puts the caller first)
 * POST /api/demos/{demoId}/book                   bookDemo
 * GET  /api/assignments/{id}                      getAssignment
 * POST /api/assignments/{assignmentId}/questions/{questionId}/submit [json]  submitAssignment
 * GET  /api/assignments/threads/{threadId}/messages?page&page_size  getAssignmentThreadMessages
 * GET  /api/{contests|workshops|rooms|work_opportunities}?page&page_size&artform[&applied]
 *                                                 getContests, getWorkShops, getRooms, getWorkOpportunity
 * GET  /api/{...}/{id}                            getContestDetails, getWorkshopDetails, getRoomsDetails, getInternshipDetails
 * GET  /api/{...}/mine                            getMyContests, getMyWorkshop, getMyRooms, getMyWorkOpportunity
 * POST /api/{contests|workshops}/{id}/register    registerForContest, registerForWorkshop
 * GET  /api/home?artform                          getHomePageData
 * GET  /api/quiz/landing                          getQuizLanding
 * GET  /api/quiz/{quizId}/questions               getQuestions
 * POST /api/quiz/{quizId}/score [form]            saveScore
 * GET  /api/quiz/history|rewards?page&page_size   getQuizHistory, getUserRewards
 * GET  /api/quiz/{quizId}/leaderboard?page&page_size  getLeaderboard
 * GET  /api/{skills|genres|interests|artforms}?page&page_size  getSkills, getGenre, getInterests, getArtForm
 * GET  /api/artforms/{artformId}/tags             getMusicTags
 * GET  /api/asset_tags?type                       getAssetTags
 * POST /api/cart/add [json]                       addToCart
 * POST /api/cart/remove [json: the item id]       removeFromCart
 * POST /api/cart/clear                            clearCart
 * POST /api/cart/coupon [json]                    applyCoupon
 * POST /api/request/payment/dry-run [json]        verifyCoupon, U verifyCoupon
 * POST /api/order [json]                          generateOrder
 * POST /api/request/payment?country [json]        purchaseClasses, U requestPurchaseOrder
 * GET  /api/request/{id}                          U getVideoDetails
 * POST /api/request/{id}/paid [json]              verifyTransaction, U verifyTransaction
 * POST /api/request/{id}/verify [json]            verifyPayment
 * POST /api/request/{id}/fulfill [json]           U fulfillRequest
 * GET  /api/requests/sent/{page}                  U getRequestedVideos
 * GET  /api/transactions/{page}                   getTransactions, U getTransactions
 * GET  /api/celeb/{celeb_id}/videos/{page}        U getCelebVideos
 * GET  /api/header, /api/web/categories, /api/feed/{page}, /api/category/{category}/{page}
 *                                                 U getBanners, getCategories, getFeedByPage, getCelebByCategories
 * GET  /api/community/posts?page&page_size&group_id&nudge_type&more_sub_type&more_type  getAllPosts
 *                                                 (the feed, more_type 2, opens with a profile nudge while a field is empty;
 *                                                 more_sub_type names the creations shown beside the plain posts)
 * GET  /api/community/posts/search?tag&page_size&page     searchPost
 * GET  /api/community/members/search?tag&page_size&page   searchMember (a group id as the tag: its members)
 * GET  /api/community/members?name&page&page_size         getCommunityMembers
 * GET  /api/community/spaces/{spaceId}/posts?page&page_size  getSpacePosts
 * POST /api/community/spaces/{spaceId}/posts [json]       createPost, createPostForCommunityAsset
 * GET|POST|DELETE /api/community/posts/{postId}           getSinglePost, updatePost, deletePost
 * POST /api/community/posts/{postId}/pin                  createPinPost
 * POST /api/community/posts/{postId}/report [json]        reportPost
 * POST|DELETE /api/community/posts/{postId}/like          likePost, unLikePost
 * POST /api/community/comments/{commentId}/like           postCommentLike
 * DELETE /api/community/likes?resource_type&resource_id   deleteCommentLike, U deleteCommentLike
 * GET  /api/community/likes?resource_type&resource_id&page&page_size  getPostLikedBy, U getCommentLikedUser
 * GET|POST /api/community/posts/{postId}/comments         getPostCommentsList (U too), createComment
 * POST|DELETE /api/community/comments/{commentId}         updateComment, deleteComment
 * GET  /api/community/posts/{postId}/collabs?page&page_size  getCollabThreadPosts (the whole thread the post is in)
 * GET  /api/community/users/{userId}/posts|collabs?page&page_size  getUserPosts, getUserCollabPosts
 * GET  /api/community/tags/popular                        getPopularTags
 * GET  /api/community/tags?name                           getHashTagsList
 * GET  /api/community/spaces/groups                       getAllSpaceGroups
 * GET  /api/community/spaces/{spaceId}/permissions        getGroupPermissions
 * GET  /api/community/spaces/{spaceId}/members?page       getSpaceMembers
 * POST /api/community/spaces/{spaceId}/join|leave         joinSpace, leaveSpace
 * GET  /api/community/users/{userId}/spaces               getUserSpaces
 * GET  /api/community/users/{userId}/groups               getMyGroups
 * GET  /api/community/books/mine, GET|POST /api/community/books  getMyBooks, getAllBooks, saveBook
 * GET|POST|DELETE /api/community/books/{id}               getBook, updateBook, deleteBook
 * POST /api/community/songs, /api/community/songs/collab  createSong, collabSong
 * GET|POST /api/community/songs/{id}                      getSong, updateSong
 * GET  /api/community/creators/content                    getCollabCreatorContent
 * POST /api/community/lyrics [json]                       createLyricsOrPoem
 * GET  /api/community/credits                             getAllCredits
 * POST /api/community/work_highlights [json]              submitWorkHighlights
 * GET  /api/community/groups/unread_count                 getAllMessageUnreadCount, U too
 * GET|POST /api/community/groups?type&search&page_size&page  getAllGroups, createGroup (U both)
 * POST /api/community/groups/{groupId} [json]             updateGroupInfo, U too
 * GET|POST /api/community/groups/{groupId}/messages?page&page_size  getMessages(groupId, ...), sendMessage(groupId, ...), U both
 * DELETE /api/community/messages/{id}                     deleteSingleMessage, U too
 * GET  /api/community/groups/{groupId}/members?search&page&page_size  getGroupMembers, U too
 * POST /api/community/groups/{groupId}/{mute|unmute|add_members|remove_members|add_admin|remove_admin|leave|clear}
 *                                                 muteGroup, unMuteGroup, addMember, removeMembers, addAdmin, removeAdmin,
 *                                                 leaveGroup, clearChats (U too)
 * GET  /api/community/direct_messages/{userId}            createPersonalChat, U too
 * POST / [X-Amz-Target: Cognito GetId, GetCredentialsForIdentity], PUT|GET /{bucket}/{key...}
 *                                                 the uploads' AWS services (Storage: Cognito identity, S3 objects)
 * PUT|GET /media/{name}                           the file store that posts' attachments name (uploads put, downloads get),
 *                                                 and the seed's lessons and trailers
 * Not served: getLocationList and getUnlList (the SDK holds their data in Utilities).
 */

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
    private final Storage storage = new Storage();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String[]> tokens = new HashMap<>(); // access token -> {user id, expiry millis}
    final Map<String, String> refreshTokens = new HashMap<>(); // refresh token -> user id
    final Map<String, byte[]> media = new HashMap<>(); // /media/{name} -> the file's bytes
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
        String otp = String.format("%04d", new java.security.SecureRandom().nextInt(10_000)); // the app takes 4 digits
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
        if (path.startsWith("/media/")) { media(ex, path); return; }
        int status = 200;
        JsonObject out;
        try {
            if (storage.handle(ex)) return;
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

    private void media(HttpExchange ex, String path) throws IOException {
        if (ex.getRequestMethod().equals("PUT")) media.put(path, ex.getRequestBody().readAllBytes());
        byte[] bytes = media.get(path);
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { if (bytes != null) os.write(bytes); }
        log(ex.getRequestMethod() + " " + path + " -> " + (bytes == null ? 404 : 200));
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
