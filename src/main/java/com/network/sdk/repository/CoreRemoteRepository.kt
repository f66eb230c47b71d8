/*
 * Wraps most of the SDK's REST endpoints in suspend methods that return a Response. A typical
 * method fills a template from Paths with path, adds non-null query fields with query, and runs an
 * endpoint helper or the generic call inside handle. The access token is read from CoreDatabase on
 * every request, so tokens written by the two login methods apply to all later calls. The last two
 * methods decode JSON held in Utilities and make no request.
 */
package com.network.sdk.repository

import com.network.sdk.NSDKHttpClient
import com.network.sdk.Utilities
import com.network.sdk.database.CoreDatabase
import com.network.sdk.platform
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.AssetCommunityPostrequest
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.requests.CreateSongRequest
import com.network.sdk.requests.FormSubmissionRequest
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.PurchaseRequest
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.requests.RegisterUserRequest
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import com.network.sdk.requests.SaveBookRequest
import com.network.sdk.requests.UpdatePasswordRequest
import com.network.sdk.requests.UpdateUserRating
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.requests.VerifyTransactionRequest
import com.network.sdk.requests.WorkHighlightRequest
import com.network.sdk.response.AddInfo
import com.network.sdk.response.AddToCardResponse
import com.network.sdk.response.ApplyCouponResponse
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Contest.RegistrationResp
import com.network.sdk.response.ConversationDeletedResponse
import com.network.sdk.response.ConversationResponse
import com.network.sdk.response.Credits
import com.network.sdk.response.EmptyResponse
import com.network.sdk.response.FollowResponse
import com.network.sdk.response.FriendShip
import com.network.sdk.response.HomeResponse
import com.network.sdk.response.LevelStatus
import com.network.sdk.response.Locations
import com.network.sdk.response.Message
import com.network.sdk.response.MessageDeletedResponse
import com.network.sdk.response.NotificationsResponse
import com.network.sdk.response.OtpResponse
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.PurchaseRequestResponse
import com.network.sdk.response.RedeemResponse
import com.network.sdk.response.RegisterUserResponse
import com.network.sdk.response.RegisterUserWithPhoneResponse
import com.network.sdk.response.ReportUserResponse
import com.network.sdk.response.RequestOtpResponse
import com.network.sdk.response.Requirements
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.SectionHeader
import com.network.sdk.response.TokenResponse
import com.network.sdk.response.Transaction
import com.network.sdk.response.UnreportUserResponse
import com.network.sdk.response.UserEntity
import com.network.sdk.response.UserExistencyResponse
import com.network.sdk.response.UserLocation
import com.network.sdk.response.VerifyCouponResponse
import com.network.sdk.response.WorkHighlightResponse
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.community.AssetTags
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreateComment
import com.network.sdk.response.community.CreatePost
import com.network.sdk.response.community.CreateSongResponse
import com.network.sdk.response.community.CreatorContent
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.JoinSpace
import com.network.sdk.response.community.LikeNotificationExtra
import com.network.sdk.response.community.LikedByPostData
import com.network.sdk.response.community.LyricsCreationResponse
import com.network.sdk.response.community.MembersWithCount
import com.network.sdk.response.community.MyGroupItem
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.NotificationData
import com.network.sdk.response.community.PopularTagsData
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.PostsWithCount
import com.network.sdk.response.community.ReportPost
import com.network.sdk.response.community.ReportPostData
import com.network.sdk.response.community.SaveBookResponse
import com.network.sdk.response.community.Song
import com.network.sdk.response.community.SpaceGroups
import com.network.sdk.response.community.SpaceMembers
import com.network.sdk.response.community.Tags
import com.network.sdk.response.community.User
import com.network.sdk.response.community.UserSkillsAndInterest
import com.network.sdk.response.community.UserSpaces
import com.network.sdk.response.community.chat.AdminUser
import com.network.sdk.response.community.chat.ChatGroup
import com.network.sdk.response.community.chat.ChatMessageResponse
import com.network.sdk.response.community.chat.CreateGroupData
import com.network.sdk.response.community.chat.GroupMember
import com.network.sdk.response.community.chat.LeaveGroupResponse
import com.network.sdk.response.community.chat.LikeCommentResponse
import com.network.sdk.response.community.chat.MemberList
import com.network.sdk.response.community.chat.MessageRequest
import com.network.sdk.response.community.chat.MessageUnreadCount
import com.network.sdk.response.community.chat.Messages
import com.network.sdk.response.community.chat.NotificationCount
import com.network.sdk.response.community.chat.UpdateGroupData
import com.network.sdk.response.quiz.LeaderboardResponse
import com.network.sdk.response.quiz.QuestionsResponse
import com.network.sdk.response.quiz.QuizHistory
import com.network.sdk.response.quiz.QuizLandingResponse
import com.network.sdk.response.quiz.UserRewardResponse
import com.network.sdk.response.unluClass.EpisodeProgressResponse
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.network.sdk.response.unluClass.UpdateUserRatingResponse
import com.network.sdk.response.unluClass.UserBooking
import com.network.sdk.response.unluLive.AssignmentResponse
import com.network.sdk.response.unluLive.Fellows
import com.network.sdk.response.unluLive.FormSubmissionResponse
import com.network.sdk.response.unluLive.UnluCourseAndModules
import com.network.sdk.response.unluLive.UnluNextLevel
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The SDK's remote data source: builds each call's path from the table below, sends it with the stored token
 * through its request helper and turns the {statusCode, message, payload} envelope into a Response.
 */
class CoreRemoteRepository(
    private val scheme: String,
    private val host: String,
    val nsdkHttpClient: NSDKHttpClient,
    private val coreDatabase: CoreDatabase,
) {
    /** The API's paths; {x} marks a path segment, filled in order by [path]. */
    companion object Paths {
        const val TOKEN = "/api/token"
        const val USER_EXISTS = "/api/user/exists/{kind}/{value}"
        const val REGISTER_PHONE = "/api/user/register/phone"
        const val REGISTER = "/api/user/register"
        const val OTP_REQUEST = "/api/user/otp/request"
        const val OTP_VERIFY = "/api/user/otp/verify"
        const val OTP_SEND = "/api/user/otp/{type}"
        const val PASSWORD_FORGOT = "/api/user/password/forgot"
        const val PASSWORD_RESET = "/api/user/password/reset"
        const val PASSWORD_UPDATE = "/api/user/password/update"
        const val EMAIL_REQUEST = "/api/user/email/request"
        const val EMAIL_RESEND = "/api/user/email/verify/resend"
        const val EMAIL_VERIFY = "/api/user/email/verify/{otp}"
        const val PROFILE_UPDATE = "/api/user/profile/update"
        const val LOCATION_UPDATE = "/api/user/location/update"
        const val PROFILE = "/api/user/profile/{username}"
        const val LEVEL = "/api/user/level"
        const val REFERRAL_REDEEM = "/api/user/referral/redeem"
        const val RANDOM_USERS = "/api/users/random"
        const val FOLLOW_SUGGESTIONS = "/api/user/follow/suggestions"
        const val SEARCH_USERS = "/api/users/search"
        const val PEOPLE_TO_MESSAGE = "/api/messages/people"
        const val FOLLOWERS = "/api/user/{username}/followers"
        const val FOLLOWING = "/api/user/{username}/following"
        /**
         * The text inside the braces only notes which values callers pass; path replaces each
         * brace group by position. For example, path(FOLLOW, "ann", "unfollow") gives
         * "/api/user/ann/unfollow".
         */
        const val FOLLOW = "/api/user/{username}/{follow|unfollow}"
        const val FRIENDS = "/api/user/{username}/friends"
        const val FRIEND_REQUESTS = "/api/user/friends/requests"
        const val FRIEND = "/api/user/{username}/friend/{request|accept|decline|cancel|remove}"
        const val BLOCKED = "/api/user/blocked"
        const val COMMUNITY_BLOCKED = "/api/community/users/blocked"
        const val BLOCK = "/api/user/{id}/{block|unblock}"
        const val BLOCK_TOGGLE = "/api/community/users/{id}/block_toggle"
        const val REPORT_USER = "/api/user/{id}/report"
        const val REPORT_USER_DEFAULT = "/api/user/{id}/report/default"
        const val UNREPORT_USER = "/api/user/{id}/unreport"
        const val DELETE_USER = "/api/user/delete"
        const val USER_NOTIFICATIONS = "/api/user/notifications"
        const val NOTIFICATIONS = "/api/community/notifications"
        const val NOTIFICATIONS_UNREAD = "/api/user/notifications/unread_count"
        const val SEND_MESSAGE = "/api/messages/{userId}"
        const val CONVERSATIONS = "/api/messages/conversations"
        const val CONVERSATION = "/api/messages/{type}/{convoId}"
        const val MESSAGE_DELETE = "/api/messages/message/{messageId}/delete"
        const val CONVERSATION_ACTION = "/api/messages/{type}/{convoId}/{delete|block|unblock}"
        const val CLASSES = "/api/classes"
        const val CLASS_CATEGORIES = "/api/classes/categories"
        const val CLASSES_BY_CATEGORY = "/api/classes/category/{category}"
        const val CLASSES_PURCHASED = "/api/classes/purchased"
        const val CLASSES_UNPURCHASED = "/api/classes/unpurchased"
        const val CLASSES_ENROLLED = "/api/classes/enrolled"
        const val CLASS_BANNER = "/api/classes/banner"
        const val CLASS_EPISODES = "/api/classes/{classId}/episodes"
        const val CLASS = "/api/classes/{id}"
        const val FELLOWSHIP = "/api/fellowships/{id}"
        const val CLASS_RATING = "/api/classes/{classId}/rating"
        const val CLASS_EMAIL = "/api/classes/{classId}/email"
        const val EPISODE_PROGRESS = "/api/episodes/{episodeId}/progress"
        const val EPISODE_REMIND = "/api/episodes/{episodeId}/remind"
        const val COURSES_PURCHASED = "/api/courses/purchased"
        const val LEARN = "/api/learn"
        const val COURSE_MODULES = "/api/courses/{classId}/modules"
        const val COURSE_FORM = "/api/courses/{classId}/form"
        const val COURSE_FORM_EDIT = "/api/courses/{classId}/form/edit"
        const val COURSE_FELLOWS = "/api/courses/{classId}/fellows"
        const val DEMO_BOOK = "/api/demos/{demoId}/book"
        const val ASSIGNMENT = "/api/assignments/{id}"
        const val ASSIGNMENT_SUBMIT = "/api/assignments/{assignmentId}/questions/{questionId}/submit"
        const val ASSIGNMENT_THREAD = "/api/assignments/threads/{threadId}/messages"
        /**
         * One template serves four listing kinds, and the first value picks the kind. For example,
         * path(LISTING, "rooms") gives "/api/rooms".
         */
        const val LISTING = "/api/{contests|workshops|rooms|work_opportunities}"
        const val LISTING_ITEM = "/api/{contests|workshops|rooms|work_opportunities}/{id}"
        const val LISTING_REGISTER = "/api/{contests|workshops}/{id}/register"
        const val HOME = "/api/home"
        const val QUIZ_LANDING = "/api/quiz/landing"
        const val QUIZ_QUESTIONS = "/api/quiz/{quizId}/questions"
        const val QUIZ_SCORE = "/api/quiz/{quizId}/score"
        const val QUIZ_HISTORY = "/api/quiz/history"
        const val QUIZ_REWARDS = "/api/quiz/rewards"
        const val QUIZ_LEADERBOARD = "/api/quiz/{quizId}/leaderboard"
        const val TAXONOMY = "/api/{skills|genres|interests|artforms}"
        const val ARTFORM_TAGS = "/api/artforms/{artformId}/tags"
        const val ASSET_TAGS = "/api/asset_tags"
        const val CART = "/api/cart/{add|remove|clear|coupon}"
        const val PAYMENT_DRY_RUN = "/api/request/payment/dry-run"
        const val ORDER = "/api/order"
        const val PAYMENT = "/api/request/payment"
        const val REQUEST = "/api/request/{id}/{paid|verify}"
        const val TRANSACTIONS = "/api/transactions/{page}"
        const val POSTS = "/api/community/posts"
        const val POSTS_SEARCH = "/api/community/posts/search"
        const val MEMBERS_SEARCH = "/api/community/members/search"
        const val MEMBERS = "/api/community/members"
        const val SPACE_POSTS = "/api/community/spaces/{spaceId}/posts"
        const val POST = "/api/community/posts/{postId}"
        const val POST_ACTION = "/api/community/posts/{postId}/{pin|report|like|comments|collabs}"
        const val COMMENT = "/api/community/comments/{commentId}"
        const val COMMENT_LIKE = "/api/community/comments/{commentId}/like"
        const val LIKES = "/api/community/likes"
        const val USER_CONTENT = "/api/community/users/{userId}/{posts|collabs|spaces|groups}"
        const val POPULAR_TAGS = "/api/community/tags/popular"
        const val TAGS = "/api/community/tags"
        const val SPACE_GROUPS = "/api/community/spaces/groups"
        const val SPACE = "/api/community/spaces/{spaceId}/{permissions|members|join|leave}"
        const val MY_BOOKS = "/api/community/books/mine"
        const val BOOKS = "/api/community/books"
        const val BOOK = "/api/community/books/{id}"
        const val SONGS = "/api/community/songs"
        const val SONGS_COLLAB = "/api/community/songs/collab"
        const val SONG = "/api/community/songs/{id}"
        const val CREATOR_CONTENT = "/api/community/creators/content"
        const val LYRICS = "/api/community/lyrics"
        const val CREDITS = "/api/community/credits"
        const val WORK_HIGHLIGHTS = "/api/community/work_highlights"
        const val GROUPS_UNREAD = "/api/community/groups/unread_count"
        const val GROUPS = "/api/community/groups"
        const val GROUP = "/api/community/groups/{groupId}"
        /**
         * The group actions below pass the group id first and the action second. For example,
         * muting group "g1" gives "/api/community/groups/g1/mute".
         */
        const val GROUP_ACTION =
            "/api/community/groups/{groupId}/{messages|members|mute|unmute|add_members|remove_members|add_admin|remove_admin|leave|clear}"
        const val GROUP_MESSAGE = "/api/community/messages/{id}"
        const val DIRECT_MESSAGES = "/api/community/direct_messages/{userId}"
    }

    /** The absolute URL of a path on this API's scheme and host. */
    fun urlWrap(path: String): String = "$scheme://$host$path"

    /**
     * This is a getter, not a stored copy, so each request reads the token CoreDatabase holds at
     * that moment.
     */
    private val token: String get() = coreDatabase.accessToken

    /** Fills the template's {segments} in order with the given values, URL-encoded. */
    private fun path(template: String, vararg values: Any?): String {
        // i counts the brace groups replaced so far and picks the matching value. A template with
        // more groups than values throws ArrayIndexOutOfBoundsException, and extra values are
        // ignored.
        var i = 0
        // The pattern matches from an opening brace to the next closing brace, so
        // "{follow|unfollow}" is one segment. For example, path(FRIEND, "ann", "accept") gives
        // "/api/user/ann/friend/accept", and a null value leaves its segment empty.
        return Regex("\\{[^}]*}").replace(template) { encode(values[i++]) }
    }

    /** Appends the query fields whose value isn't null. */
    private fun String.query(vararg fields: Pair<String, Any?>): String =
        fields.filter { it.second != null }.joinToString("&", "$this?") { "${it.first}=${encode(it.second)}" }

    /**
     * URLEncoder uses form encoding, which turns spaces into "+"; the replace turns those into %20
     * for paths and queries. A literal plus is already %2B by then, so "a b+c" becomes
     * "a%20b%2Bc". A null value becomes an empty string.
     */
    private fun encode(value: Any?) = URLEncoder.encode(value?.toString().orEmpty(), "UTF-8").replace("+", "%20")

    /**
     * The block runs through ResponseHandler's handle, and the reified T lets each method name its
     * payload type. Generics are erased, so this unchecked cast never fails here; a wrong payload
     * type would show up only where the payload is used.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> handle(block: () -> JsonObject): Response<T> = ResponseHandler().handle<T>(block) as Response<T>

    /** A call that has no request helper of its own: the same headers, with a JSON body when one is given. */
    private suspend inline fun <reified B> call(method: HttpMethod, path: String, body: B? = null): JsonObject =
        nsdkHttpClient.client.request(urlWrap(path)) {
            // Every generic call sends the same four headers. The Authorization header carries the
            // stored token exactly as it is, with no scheme prefix added here.
            this.method = method
            header(HttpHeaders.Authorization, token)
            header("platform", platform)
            // app_version is always the fixed text "v2"; nsdkHttpClient.appVersion goes only into
            // the user agent.
            header("app_version", "v2")
            header(HttpHeaders.UserAgent, "ktor-client-$platform(${nsdkHttpClient.appVersion})")
            // With a null body the request has no body and no content type, so GET calls and the
            // no-body overload carry only headers. A non-null body is serialized as JSON using the
            // reified type B.
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }.body()

    /**
     * B is fixed to Unit so that no-body calls need no type argument, and the null body means
     * nothing is sent.
     */
    private suspend fun call(method: HttpMethod, path: String): JsonObject = call<Unit>(method, path, null)

    // Login

    /** Both grants store the tokens as the refresh interceptor does and answer true. */
    suspend fun getTokenWithPassword(username: String?, password: String?): Response<Boolean> = try {
        // A null username or password is sent as an empty string. Any exception from the request
        // or from storeTokens becomes a failed Response through handleException instead of
        // propagating to the caller.
        storeTokens(getTokenWithPasswordPost(TOKEN, token, username.orEmpty(), password.orEmpty()))
    } catch (e: Exception) {
        ResponseHandler().handleException<Boolean>(e) as Response<Boolean>
    }

    suspend fun getTokenWithRefreshToken(refreshToken: String?): Response<Boolean> = try {
        // This follows the same flow with the refresh grant, and a null refresh token is sent as
        // an empty string.
        storeTokens(getTokenWithRefreshTokenPost(TOKEN, token, refreshToken.orEmpty()))
    } catch (e: Exception) {
        ResponseHandler().handleException<Boolean>(e) as Response<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    private fun storeTokens(reply: TokenResponse): Response<Boolean> {
        // A reply without access_token becomes an error carrying the server's error_description,
        // or "Login failed" when that is absent. Nothing is stored in that case, so the previous
        // tokens stay in CoreDatabase.
        if (reply.access_token == null) return errorResp(Response.success(reply), reply.error_description ?: "Login failed") as Response<Boolean>
        // The tokens are saved first, then stamped with the device clock in milliseconds as their
        // fetch time.
        coreDatabase.setTokens(reply.access_token, reply.refresh_token)
        coreDatabase.accessTokenLastFetchedAt = System.currentTimeMillis()
        // expires_in arrives in seconds and is stored in milliseconds, so 3600 becomes 3600000. A
        // missing value stores 0.
        coreDatabase.accessTokenExpiry = (reply.expires_in ?: 0) * 1000
        coreDatabase.accessTokenType = reply.token_type
        return Response.success(true)
    }

    // Registration

    suspend fun phoneNumberExists(phone: String?) = handle<UserExistencyResponse> { phoneNumberExistsGet(path(USER_EXISTS, "phone", phone), token) }
    /**
     * USER_EXISTS takes the account kind and then its value. For example, path(USER_EXISTS,
     * "username", "ann b") gives "/api/user/exists/username/ann%20b".
     */
    suspend fun usernameUserExists(username: String?) = handle<UserExistencyResponse> { getUsernameUserExists(path(USER_EXISTS, "username", username), token) }
    suspend fun googleUserExists(user_id: String?) = handle<UserExistencyResponse> { googleUserExists(path(USER_EXISTS, "google", user_id), token) }
    suspend fun fbUserExists(user_id: String?) = handle<UserExistencyResponse> { fbUserExistsRequest(path(USER_EXISTS, "facebook", user_id), token) }
    /**
     * The apple check has no helper of its own, so it goes through the generic GET call with the
     * same headers.
     */
    suspend fun appleUserExists(apple_id: String?) = handle<UserExistencyResponse> { call(HttpMethod.Get, path(USER_EXISTS, "apple", apple_id)) }
    suspend fun guestUserExists(device_id: String?) = handle<UserExistencyResponse> { guestUserExists(path(USER_EXISTS, "guest", device_id), token) }
    /**
     * The !! throws NullPointerException inside the handle block when the request is null, while
     * registerUser passes its request on as nullable.
     */
    suspend fun registerNewUserWithPhone(registerUserWithPhoneRequest: RegisterUserWithPhoneRequest?) =
        handle<RegisterUserWithPhoneResponse> { postRegisterNewUserWithPhone(REGISTER_PHONE, token, registerUserWithPhoneRequest!!) }
    suspend fun registerUser(registerUserRequest: RegisterUserRequest?) = handle<RegisterUserResponse> { postRegisterUser(REGISTER, token, registerUserRequest) }

    // Account security and updates

    suspend fun forgotPassword(identifier: String?) = handle<String> { postForgotPassword(PASSWORD_FORGOT, token, identifier.orEmpty()) }
    /**
     * The email itself is the JSON body, sent as a bare JSON string. A null email sends a POST
     * with no body.
     */
    suspend fun requestEmail(email: String?) = handle<JsonElement> { call(HttpMethod.Post, EMAIL_REQUEST, email) }
    /**
     * Some helpers, like this one, also receive the repository through this, while most get only
     * the path and the token.
     */
    suspend fun requestOtp(phone_number: String?) = handle<RequestOtpResponse> { requestOtpRequest(this, OTP_REQUEST, token, phone_number.orEmpty()) }
    suspend fun resendEmailVerification() = handle<String> { resendEmailVerificationRequest(this, EMAIL_RESEND, token) }
    /**
     * Each of the three nullable fields is sent as an empty string when null.
     */
    suspend fun resetPassword(new_password: String?, phone_number: String?, otp: String?) =
        handle<String> { resetPasswordPost(PASSWORD_RESET, token, new_password.orEmpty(), phone_number.orEmpty(), otp.orEmpty()) }
    /**
     * voice is never null, so it always appears in the query. For example, type "sms", number "12
     * 34" and voice false give "/api/user/otp/sms?phone_number=12%2034&voice=false". A null number
     * drops that field.
     */
    suspend fun sendOtp(type: String?, mobileNumber: String?, voice: Boolean) =
        handle<OtpResponse> { sendOtpPost<JsonObject>(path(OTP_SEND, type).query("phone_number" to mobileNumber, "voice" to voice), token) }
    /**
     * Here the otp is a path segment, while verifyOtp below sends it to the fixed OTP_VERIFY path.
     */
    suspend fun verifyEmail(otp: String?) = handle<String> { verifyEmailGet(path(EMAIL_VERIFY, otp), token) }
    suspend fun verifyOtp(otp: String?) = handle<String> { verifyOtpPost(OTP_VERIFY, token, otp.orEmpty()) }
    suspend fun updatePassword(updateRequest: UpdatePasswordRequest?) = handle<String> { UpdatePasswordPost(this, PASSWORD_UPDATE, token, updateRequest) }
    suspend fun updateUserProfile(profileUpdateRequest: ProfileUpdateRequest?) =
        handle<ProfileUpdatedResponse> { postUpdateUserProfile(PROFILE_UPDATE, token, profileUpdateRequest) }
    suspend fun updateUserLocation(userLocation: UserLocation?) = handle<String> { UpdateUserLocationPost(this, LOCATION_UPDATE, token, userLocation) }

    // Miscellaneous and platform

    suspend fun getLevelStatus() = handle<LevelStatus> { getLevelStatusJson(LEVEL, token) }
    suspend fun getRandomUsers() = handle<List<UserEntity>> { getRandomUsersGet(RANDOM_USERS, token) }
    suspend fun referralRedeem() = handle<RedeemResponse> { postReferralRedeem(REFERRAL_REDEEM, token) }
    /**
     * A null query drops the q field, which leaves "/api/users/search?" because query always adds
     * the question mark.
     */
    suspend fun searchForUsers(query: String?) = handle<List<UserEntity>> { call(HttpMethod.Get, SEARCH_USERS.query("q" to query)) }
    suspend fun getUserNotifications(page: Int) = handle<List<NotificationsResponse>> { fetchUserNotifications(USER_NOTIFICATIONS.query("page" to page), token) }
    suspend fun getUserProfile(username: String?) = handle<ProfileResponse> { fetchUserProfile(path(PROFILE, username), token) }
    suspend fun getListOfBlockedUser() = handle<List<User>> { getListOfBlockedUserJson(BLOCKED, token) }
    suspend fun reportUser(id: String?, reason: String?) = handle<ReportUserResponse> { reportUserRequest(this, path(REPORT_USER, id), token, reason.orEmpty()) }
    /**
     * This overload takes only the user id, reports through the /report/default path and sends no
     * reason. The two-argument form above sends the reason to /report.
     */
    suspend fun reportUser(userId: String?) = handle<String> { reportUserDefaultRequest(this, path(REPORT_USER_DEFAULT, userId), token) }
    /**
     * The helper is built from the repository, path and token and then invoked, which is why the
     * expression ends in ().
     */
    suspend fun unreportUser(id: String?) = handle<UnreportUserResponse> { UnreportUserRequest(this, path(UNREPORT_USER, id), token)() }
    suspend fun getListOfCommunityBlockedUser() = handle<List<User>> { getListOfCommunityBlockedUserJson(COMMUNITY_BLOCKED, token) }
    /**
     * blockUser and unblockUser share the BLOCK template and differ only in the last segment.
     * blockUnblockUser instead uses the community toggle path, which carries no direction.
     */
    suspend fun blockUser(userId: String?) = handle<String> { postBlockUser(path(BLOCK, userId, "block"), token) }
    suspend fun blockUnblockUser(userId: String?) = handle<Boolean> { postBlockUnblockUser(path(BLOCK_TOGGLE, userId), token) }
    suspend fun unblockUser(userId: String?) = handle<String> { UnblockUserRequest(this, path(BLOCK, userId, "unblock"), token)() }
    suspend fun deleteUser() = handle<Boolean> { deleteUserRequest(DELETE_USER, token) }

    // Follow and friends

    suspend fun getUserFollowers(username: String?, page: Int) = handle<List<UserEntity>> { call(HttpMethod.Get, path(FOLLOWERS, username).query("page" to page)) }
    /**
     * page always appears in the query. For example, username "ann" with page 2 gives
     * "/api/user/ann/following?page=2".
     */
    suspend fun getUserFollowing(username: String?, page: Int) = handle<List<UserEntity>> { getUserFollowing(path(FOLLOWING, username).query("page" to page), token) }
    suspend fun getFollowSuggestion() = handle<JsonElement> { call(HttpMethod.Get, FOLLOW_SUGGESTIONS) }
    suspend fun followUser(username: String?) = handle<FollowResponse> { postFollowUser(path(FOLLOW, username, "follow"), token) }
    /**
     * Unfollow is a generic POST with no body, while follow goes through its own helper and
     * returns a FollowResponse.
     */
    suspend fun unfollowUser(username: String?) = handle<String> { call(HttpMethod.Post, path(FOLLOW, username, "unfollow")) }
    suspend fun getFriends(username: String?, page: Int) = handle<List<FriendShip>> { CoreRemoteRepositoryGetFriendsRequest(this, path(FRIENDS, username).query("page" to page), token)() }
    suspend fun getFriendRequests(page: Int) = handle<List<FriendShip>> { fetchFriendRequests(FRIEND_REQUESTS.query("page" to page), token) }
    /**
     * The five friend actions share the FRIEND template and differ only in the last segment:
     * request, accept, decline, cancel or remove.
     */
    suspend fun sendFriendRequest(username: String?) = handle<String> { sendFriendRequestPost(path(FRIEND, username, "request"), token) }
    suspend fun acceptFriendRequest(username: String?) = handle<String> { acceptFriendRequestPost(path(FRIEND, username, "accept"), token) }
    suspend fun declineFriendRequest(username: String?) = handle<String> { call(HttpMethod.Post, path(FRIEND, username, "decline")) }
    suspend fun cancelFriendRequest(username: String?) = handle<String> { postCancelFriendRequest(path(FRIEND, username, "cancel"), token) }
    suspend fun unFriend(username: String?) = handle<String> { UnFriendRequest(this, path(FRIEND, username, "remove"), token)() }

    // Messaging (one to one)

    suspend fun sendMessage(
        userId: String?, type: Int, message_text: String?, message_extra: String?, reply_to_id: String?,
        reply_to_message_text: String?, reply_to_message_extra: String?, reply_to_type: String?,
    ) = handle<Message> {
        // Every nullable text field is sent as an empty string when null. The user id fills the
        // path, and type is sent with the other fields in argument order.
        sendMessageFormPost(path(SEND_MESSAGE, userId), token, type, message_text.orEmpty(), message_extra.orEmpty(), reply_to_id.orEmpty(),
            reply_to_message_text.orEmpty(), reply_to_message_extra.orEmpty(), reply_to_type.orEmpty())
    }
    suspend fun deleteMessage(messageId: String?) = handle<MessageDeletedResponse> { deleteMessageRequest(path(MESSAGE_DELETE, messageId), token) }
    suspend fun getAllConversations(page: Int) = handle<List<JsonElement>> { getMessageJson(CONVERSATIONS.query("page" to page), token) }
    /**
     * The Int conversation type is the first path segment. For example, type 1, id "c9" and page 3
     * give "/api/messages/1/c9?page=3".
     */
    suspend fun getMessages(type: Int, convoId: String?, page: Int) = handle<ConversationResponse> { getMessagesJson(path(CONVERSATION, type, convoId).query("page" to page), token) }
    suspend fun getPeopleToMessage(page: Int) = handle<List<UserEntity>> { call(HttpMethod.Get, PEOPLE_TO_MESSAGE.query("page" to page)) }
    suspend fun deleteConversation(type: Int, conversationId: String?) =
        handle<ConversationDeletedResponse> { deleteConversationRequest(path(CONVERSATION_ACTION, type, conversationId, "delete"), token) }
    /**
     * Block and unblock share CONVERSATION_ACTION with deleteConversation and send the same type
     * and id segments. They differ in that they use the generic POST with no body.
     */
    suspend fun blockUserMessages(type: Int, conversationId: String?) = handle<JsonElement> { call(HttpMethod.Post, path(CONVERSATION_ACTION, type, conversationId, "block")) }
    suspend fun unblockUserMessages(type: Int, conversationId: String?) = handle<JsonElement> { call(HttpMethod.Post, path(CONVERSATION_ACTION, type, conversationId, "unblock")) }

    // Cart, orders and transactions

    suspend fun purchaseClasses(purchaseRequest: PurchaseRequest?, country: String?) =
        handle<PurchaseRequestResponse> { purchaseClassesPost(PAYMENT.query("country" to country), token, purchaseRequest) }
    /**
     * verifyTransaction and verifyPayment share the REQUEST template and differ only in the last
     * segment, "paid" or "verify". Both throw NullPointerException through !! when the request is
     * null.
     */
    suspend fun verifyTransaction(requestId: String?, verifyTxnReq: VerifyTransactionRequest?) =
        handle<PurchaseRequestResponse> { verifyTransactionPost(path(REQUEST, requestId, "paid"), token, verifyTxnReq!!) }
    suspend fun verifyPayment(requestId: String?, paymentId: VerifyTransactionRequest?) =
        handle<PurchaseRequestResponse> { verifyPaymentPost(path(REQUEST, requestId, "verify"), token, paymentId!!) }
    /**
     * The page is a path segment here, not a query field, so page 2 gives "/api/transactions/2".
     */
    suspend fun getTransactions(page: Int) = handle<List<Transaction>> { getProfileTransactionsAsJsonObject(path(TRANSACTIONS, page), token) }
    suspend fun generateOrder(request: PurchaseRequestV2?) = handle<PurchaseRequestResponse> { postGenerateOrder(ORDER, token, request!!) }
    /**
     * All cart actions share the CART template, and the last segment picks add, remove, clear or
     * coupon. For example, adding gives "/api/cart/add".
     */
    suspend fun addToCart(request: AddToCartRequest?) = handle<AddToCardResponse> { addToCartPost(path(CART, "add"), token, request) }
    suspend fun applyCoupon(request: ApplyCouponRequest?) = handle<ApplyCouponResponse> { postApplyCoupon(path(CART, "coupon"), token, request) }
    /**
     * Coupon verification posts to the payment dry-run path rather than to a cart path.
     */
    suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest?) = handle<VerifyCouponResponse> { postVerifyCoupon(PAYMENT_DRY_RUN, token, verifyCouponRequest) }
    /**
     * The id to remove goes to the helper as a value, not as a path segment, so the path stays
     * "/api/cart/remove". A null id becomes an empty string.
     */
    suspend fun removeFromCart(id: String?) = handle<AddToCardResponse> { RemoveFromCartRequest(this, path(CART, "remove"), token, id.orEmpty()) }
    suspend fun clearCart() = handle<JsonElement> { clearCartPost<JsonObject>(path(CART, "clear"), token) }

    // Quiz

    suspend fun getQuizLanding() = handle<QuizLandingResponse> { CoreRemoteRepositoryGetQuizLandingRequest(this, QUIZ_LANDING, token)() }
    /**
     * page and page_size always appear, in that order. For example, page 1 and size 20 give
     * "/api/quiz/history?page=1&page_size=20".
     */
    suspend fun getQuizHistory(page: Int, pageSize: Int) =
        handle<QuizHistory> { CoreRemoteRepositoryGetQuizHistoryRequest(this, QUIZ_HISTORY.query("page" to page, "page_size" to pageSize), token)() }
    suspend fun getUserRewards(page: Int, pageSize: Int) = handle<UserRewardResponse> { fetchUserRewards(QUIZ_REWARDS.query("page" to page, "page_size" to pageSize), token) }
    suspend fun getLeaderboard(quizId: String?, page: Int, pageSize: Int) =
        handle<LeaderboardResponse> { GetLeaderboardRequest(this, path(QUIZ_LEADERBOARD, quizId).query("page" to page, "page_size" to pageSize), token)() }
    suspend fun getQuestions(id: String?) = handle<QuestionsResponse> { CoreRemoteRepositoryGetQuestionsRequest(this, path(QUIZ_QUESTIONS, id), token)() }
    /**
     * A null time or attempt id becomes an empty string, and a null answers list becomes an empty
     * list, before sending.
     */
    suspend fun saveScore(quizId: String?, timeTaken: String?, attemptId: String?, answers: List<HashMap<String, String>>?) =
        handle<JsonElement> { saveScorePost(path(QUIZ_SCORE, quizId), token, timeTaken.orEmpty(), attemptId.orEmpty(), answers.orEmpty()) }

    // Classes

    suspend fun getClasses(page: Int, pageSize: Int) = handle<List<UnluClass>> { fetchClasses(CLASSES.query("page" to page, "page_size" to pageSize), token) }
    suspend fun getClassesByCategory(page: Int, pageSize: Int, category: String?) =
        handle<List<UnluClass>> { fetchClassesByCategory(path(CLASSES_BY_CATEGORY, category).query("page" to page, "page_size" to pageSize), token) }
    suspend fun getUnluClassEpisodes(page: Int, classId: String?) = handle<UnluClassAndEpisodes> { getUnluClassEpisodes(path(CLASS_EPISODES, classId).query("page" to page), token) }
    suspend fun getPurchasedUnluClass(page: Int, pageSize: Int) =
        handle<List<UnluClass>> { CoreRemoteRepositoryGetPurchasedUnluClassLambda123InlinedGet1(this, CLASSES_PURCHASED.query("page" to page, "page_size" to pageSize), token)() }
    suspend fun getUnPurchasedClasses(page: Int, pageSize: Int) =
        handle<List<UnluClass>> { getUnPurchasedClassesAsJsonObject(CLASSES_UNPURCHASED.query("page" to page, "page_size" to pageSize), token) }
    suspend fun getUnluClassEnrolled(page: Int, pageSize: Int) =
        handle<List<UnluClassAndEpisodes>> { getUnluClassEnrolledAsJsonObject(CLASSES_ENROLLED.query("page" to page, "page_size" to pageSize), token) }
    suspend fun updateUserRating(classid: String?, updateUserRating: UpdateUserRating?) =
        handle<UpdateUserRatingResponse> { postUpdateUserRating(path(CLASS_RATING, classid), token, updateUserRating) }
    suspend fun postUserEmailId(classId: String?, emailId: String?) = handle<String> { postUserEmailIdPost(path(CLASS_EMAIL, classId), token, emailId.orEmpty()) }
    /**
     * resume_at travels in the query of this POST. For example, episode "e1" with resumeAt 90
     * gives "/api/episodes/e1/progress?resume_at=90".
     */
    suspend fun updateEpisodeProgress(episodeId: String?, resumeAt: Int) =
        handle<EpisodeProgressResponse> { postUpdateEpisodeProgress(path(EPISODE_PROGRESS, episodeId).query("resume_at" to resumeAt), token) }
    suspend fun getUnluClassBanner() = handle<UnluClassBannerResponse> { getUnluClassBannerAsJsonObject(CLASS_BANNER, token) }
    suspend fun getUnluClassCategories() = handle<List<String>> { getUnluClassCategoriesAsJsonObject(CLASS_CATEGORIES, token) }
    suspend fun getClassDetails(id: String?) = handle<UnluClass> { fetchClassDetails(path(CLASS, id), token) }
    suspend fun getUnluFellowshipClassDetails(classId: String?) = handle<UnluClass> { getUnluFellowshipClassDetails(path(FELLOWSHIP, classId), token) }

    // Courses, fellowships and assignments

    suspend fun getPurchasedUnluCourse(page: Int, pageSize: Int) =
        handle<List<UnluClass>> { CoreRemoteRepositoryGetPurchasedUnluCourseLambda140InlinedGet1(this, COURSES_PURCHASED.query("page" to page, "page_size" to pageSize), token)() }
    /**
     * A null episodeType drops that field, so only page stays in the query.
     */
    suspend fun getUnluCourseModules(page: Int, classId: String?, episodeType: String?) =
        handle<UnluCourseAndModules> { getUnluCourseModules(path(COURSE_MODULES, classId).query("page" to page, "episode_type" to episodeType), token) }
    /**
     * artform and tags drop out when null, while page and page_size always stay.
     */
    suspend fun getLearnList(page: Int, pageSize: Int, artform: String?, tags: String?) =
        handle<List<UnluClass>> { GetLearnListRequest(this, LEARN.query("page" to page, "page_size" to pageSize, "artform" to artform, "tags" to tags), token)() }
    suspend fun submitForm(formSubmissionRequest: FormSubmissionRequest?, classId: String?) =
        handle<FormSubmissionResponse> { submitFormPost<JsonObject>(path(COURSE_FORM, classId), token, formSubmissionRequest) }
    suspend fun editForm(formSubmissionRequest: FormSubmissionRequest?, classId: String?) =
        handle<FormSubmissionResponse> { editFormRequest(path(COURSE_FORM_EDIT, classId), token, formSubmissionRequest) }
    suspend fun remindUserForNextEpisode(episodeId: String?) = handle<String> { RemindUserForNextEpisodeRequest(this, path(EPISODE_REMIND, episodeId), token) }
    suspend fun getFellowsList(classId: String?, page: Int, pageSize: Int) =
        handle<List<Fellows>> { fetchFellowsList(path(COURSE_FELLOWS, classId).query("page" to page, "page_size" to pageSize), token) }
    suspend fun bookDemo(demoId: String?) = handle<UserBooking> { postBookDemo(path(DEMO_BOOK, demoId), token) }
    suspend fun getAssignment(id: String?) = handle<AssignmentResponse> { getAssignmentGet(path(ASSIGNMENT, id), token) }
    suspend fun submitAssignment(assignmentId: String?, questionId: String?, request: AssignmentRequest?) =
        handle<JsonElement> { submitAssignmentPost<JsonObject>(path(ASSIGNMENT_SUBMIT, assignmentId, questionId), token, request) }
    suspend fun getAssignmentThreadMessages(thread_id: String?, page: Int, pageSize: Int) =
        handle<List<Messages>> { getAssignmentThreadMessagesGet(path(ASSIGNMENT_THREAD, thread_id).query("page" to page, "page_size" to pageSize), token) }

    // Home and listings

    suspend fun getHomePageData(artform: String?) = handle<List<HomeResponse>> { GetHomePageDataRequest(this, HOME.query("artform" to artform), token)() }
    suspend fun getContests(page: Int, pageSize: Int, artform: String?) =
        handle<List<Contest>> { fetchContests(path(LISTING, "contests").query("page" to page, "page_size" to pageSize, "artform" to artform), token) }
    suspend fun getWorkShops(page: Int, pageSize: Int, artform: String?) =
        handle<List<WorkShop>> { getWorkShops(path(LISTING, "workshops").query("page" to page, "page_size" to pageSize, "artform" to artform), token) }
    /**
     * Fields keep the listed order and null ones drop out. For example, page 1, size 10, artform
     * null and applied true give "/api/rooms?page=1&page_size=10&applied=true".
     */
    suspend fun getRooms(page: Int, pageSize: Int, applied: Boolean, artform: String?) = handle<List<Rooms>> {
        getRoomsGet(path(LISTING, "rooms").query("page" to page, "page_size" to pageSize, "artform" to artform, "applied" to applied), token)
    }
    suspend fun getWorkOpportunity(page: Int, pageSize: Int, applied: Boolean, artform: String?) = handle<List<WorkOpportunity>> {
        getWorkOpportunity(path(LISTING, "work_opportunities").query("page" to page, "page_size" to pageSize, "artform" to artform, "applied" to applied), token)
    }
    suspend fun getContestDetails(id: String?) = handle<Contest> { fetchContestDetails(path(LISTING_ITEM, "contests", id), token) }
    suspend fun getWorkshopDetails(id: String?) = handle<WorkShop> { getWorkshopDetails(path(LISTING_ITEM, "workshops", id), token) }
    suspend fun getRoomsDetails(id: String?) = handle<Rooms> { getRoomsDetailsGet(path(LISTING_ITEM, "rooms", id), token) }
    suspend fun getInternshipDetails(id: String?) = handle<WorkOpportunity> { GetInternshipDetailsRequest(this, path(LISTING_ITEM, "work_opportunities", id), token)() }
    /**
     * The user's own items use LISTING_ITEM with "mine" in the id slot, which gives
     * "/api/contests/mine". The three other "my" lists follow the same pattern.
     */
    suspend fun getMyContests() = handle<List<Contest>> { myContestsGet(this, path(LISTING_ITEM, "contests", "mine"), token) }
    suspend fun getMyWorkshop() = handle<List<WorkShop>> { fetchMyWorkshop(path(LISTING_ITEM, "workshops", "mine"), token) }
    suspend fun getMyRooms() = handle<List<Rooms>> { myRoomsGet(this, path(LISTING_ITEM, "rooms", "mine"), token) }
    suspend fun getMyWorkOpportunity() = handle<List<WorkOpportunity>> { fetchMyWorkOpportunity(path(LISTING_ITEM, "work_opportunities", "mine"), token) }
    /**
     * LISTING_REGISTER is used only by these two methods, for contests and workshops.
     */
    suspend fun registerForContest(id: String?) = handle<RegistrationResp> { postRegisterForContest(path(LISTING_REGISTER, "contests", id), token) }
    suspend fun registerForWorkshop(id: String?) = handle<RegistrationResp> { postRegisterForWorkshop(path(LISTING_REGISTER, "workshops", id), token) }

    // Skills, interests and tags

    suspend fun getSkills(page: Int, pageSize: Int) = handle<List<UserSkillsAndInterest>> { getSkillsGet(path(TAXONOMY, "skills").query("page" to page, "page_size" to pageSize), token) }
    /**
     * The taxonomy lists share the TAXONOMY template, with the list name as the only segment. For
     * example, genres give "/api/genres?page=1&page_size=20".
     */
    suspend fun getGenre(page: Int, pageSize: Int) =
        handle<List<UserSkillsAndInterest>> { CoreRemoteRepositoryGetGenreRequest(this, path(TAXONOMY, "genres").query("page" to page, "page_size" to pageSize), token)() }
    suspend fun getInterests(page: Int, pageSize: Int) =
        handle<List<UserSkillsAndInterest>> { GetInterestsRequest(this, path(TAXONOMY, "interests").query("page" to page, "page_size" to pageSize), token)() }
    /**
     * Art forms are fetched with no paging fields at all.
     */
    suspend fun getArtForm() = handle<List<UserSkillsAndInterest>> { getArtFormGet(path(TAXONOMY, "artforms"), token) }
    suspend fun getMusicTags(artformId: String?) = handle<List<Tags>> { musicTagsGet(this, path(ARTFORM_TAGS, artformId), token) }
    /**
     * A null type leaves "/api/asset_tags?" with nothing after the question mark.
     */
    suspend fun getAssetTags(type: String?) = handle<List<AssetTags>> { getAssetTagsGet(ASSET_TAGS.query("type" to type), token) }
    suspend fun getPopularTags() = handle<List<PopularTagsData>> { fetchPopularTags(POPULAR_TAGS, token) }
    suspend fun getHashTagsList(tagName: String?) = handle<List<HasTags>> { CoreRemoteRepositoryGetHashTagsListRequest(this, TAGS.query("name" to tagName), token)() }

    // Community posts, comments and likes

    suspend fun getAllPosts(page: Int, pageSize: Int, groupId: String?, nudegeType: String?, moreSubType: String?, moreType: Int) = handle<List<CommunityPosts>> {
        // Only the non-null fields are kept, while the paging values and moreType are Ints and
        // always present. For example, page 1, size 10, type 0 and every nullable field null give
        // "/api/community/posts?page=1&page_size=10&more_type=0".
        call(HttpMethod.Get, POSTS.query("page" to page, "page_size" to pageSize, "group_id" to groupId, "nudge_type" to nudegeType,
            "more_sub_type" to moreSubType, "more_type" to moreType))
    }
    /**
     * Here pageSize comes before page in both the parameters and the query.
     */
    suspend fun searchPost(tag: String?, pageSize: Int, page: Int) = handle<PostsWithCount> { searchPostGet(POSTS_SEARCH.query("tag" to tag, "page_size" to pageSize, "page" to page), token) }
    suspend fun searchMember(tag: String?, pageSize: Int, page: Int) =
        handle<MembersWithCount> { searchMemberGet(MEMBERS_SEARCH.query("tag" to tag, "page_size" to pageSize, "page" to page), token) }
    suspend fun getCommunityMembers(name: String?, page: Int, pageSize: Int) =
        handle<List<User>> { fetchCommunityMembers(MEMBERS.query("name" to name, "page" to page, "page_size" to pageSize), token) }
    /**
     * postId fills the {spaceId} segment of SPACE_POSTS.
     */
    suspend fun getSpacePosts(postId: String?, page: Int, pageSize: Int) =
        handle<List<CommunityPosts>> { getSpacePostsGet(path(SPACE_POSTS, postId).query("page" to page, "page_size" to pageSize), token) }
    /**
     * Creating a post sends a POST to the same space path as the listing above, with the post as
     * its JSON body. A null post sends no body.
     */
    suspend fun createPost(spaceId: String?, post: CreatePost?) = handle<CommunityPosts> { call(HttpMethod.Post, path(SPACE_POSTS, spaceId), post) }
    suspend fun createPostForCommunityAsset(group_id: String?, request: AssetCommunityPostrequest?) =
        handle<CommunityPosts> { call(HttpMethod.Post, path(SPACE_POSTS, group_id), request) }
    suspend fun getSinglePost(postId: String?) = handle<CommunityPosts> { getSinglePostGet(path(POST, postId), token) }
    suspend fun updatePost(postId: String?, post: CreatePost?) = handle<CommunityPosts> { UpdatePostPost(this, path(POST, postId), token, post) }
    suspend fun deletePost(postId: String?) = handle<EmptyResponse> { deletePostRequest(path(POST, postId), token) }
    suspend fun createPinPost(postId: String?) = handle<CommunityPosts> { postCreatePinPost(path(POST_ACTION, postId, "pin"), token) }
    /**
     * The !! throws NullPointerException when the ReportPost is null.
     */
    suspend fun reportPost(postId: String?, post: ReportPost?) = handle<ReportPostData> { reportPostRequest(this, path(POST_ACTION, postId, "report"), token, post!!) }
    suspend fun likePost(postId: String?) = handle<MyLike> { likePostRequest(path(POST_ACTION, postId, "like"), token) }
    /**
     * Unliking uses the same path as liking, through a different request helper.
     */
    suspend fun unLikePost(postId: String?) = handle<MyLike> { UnLikePostRequest(this, path(POST_ACTION, postId, "like"), token)() }
    suspend fun postCommentLike(commentId: String?) = handle<LikeCommentResponse> { postCommentLikePost(path(COMMENT_LIKE, commentId), token) }
    /**
     * resource_type is fixed to "comment" here, while getPostLikedBy below takes it from the
     * caller; both use the LIKES path.
     */
    suspend fun deleteCommentLike(commentId: String?) =
        handle<EmptyResponse> { deleteCommentLikeRequest(LIKES.query("resource_type" to "comment", "resource_id" to commentId), token) }
    suspend fun getPostLikedBy(resourceType: String?, postId: String?, page: Int, pageSize: Int) = handle<List<LikedByPostData>> {
        fetchPostLikedBy(LIKES.query("resource_type" to resourceType, "resource_id" to postId, "page" to page, "page_size" to pageSize), token)
    }
    /**
     * page_size comes before page in this query, the reverse of the parameter order.
     */
    suspend fun getPostCommentsList(page: Int, postId: String?, pageSize: Int) =
        handle<List<PostComments>> { fetchPostCommentsList(path(POST_ACTION, postId, "comments").query("page_size" to pageSize, "page" to page), token) }
    suspend fun createComment(postId: String?, comment: CreateComment?) =
        handle<PostComments> { createCommentPost<JsonObject, CreateComment>(path(POST_ACTION, postId, "comments"), token, comment) }
    suspend fun updateComment(commentId: String?, comment: CreateComment?) = handle<PostComments> { postUpdateComment(path(COMMENT, commentId), token, comment!!) }
    /**
     * A successful delete carries no typed payload, so the result is typed Unit.
     */
    suspend fun deleteComment(commentId: String?) = handle<Unit> { deleteCommentRequest(path(COMMENT, commentId), token) }
    suspend fun getCollabThreadPosts(postId: String?, page: Int, pageSize: Int) =
        handle<List<CommunityPosts>> { fetchCollabThreadPosts(path(POST_ACTION, postId, "collabs").query("page" to page, "page_size" to pageSize), token) }
    suspend fun getUserPosts(userId: String?, page: Int, pageSize: Int) =
        handle<List<CommunityPosts>> { fetchUserPosts(path(USER_CONTENT, userId, "posts").query("page" to page, "page_size" to pageSize), token) }
    suspend fun getUserCollabPosts(userId: String?, page: Int, pageSize: Int) =
        handle<List<CommunityPosts>> { getUserCollabPosts(path(USER_CONTENT, userId, "collabs").query("page" to page, "page_size" to pageSize), token) }

    // Spaces

    suspend fun getAllSpaceGroups() = handle<List<SpaceGroups>> { getAllSpaceGroupsGet(SPACE_GROUPS, token) }
    suspend fun getGroupPermissions(spaceId: String?) = handle<GroupItem> { CoreRemoteRepositoryGetGroupPermissionsRequest(this, path(SPACE, spaceId, "permissions"), token)() }
    /**
     * postId fills the {spaceId} segment, and only page goes in the query, with no page size.
     */
    suspend fun getSpaceMembers(postId: String?, page: Int) = handle<List<SpaceMembers>> { getSpaceMembersGet(path(SPACE, postId, "members").query("page" to page), token) }
    suspend fun joinSpace(spaceId: String?) = handle<JoinSpace> { joinSpaceRequest(path(SPACE, spaceId, "join"), token) }
    suspend fun leaveSpace(spaceId: String?) = handle<JoinSpace> { leaveSpaceRequest(path(SPACE, spaceId, "leave"), token) }
    suspend fun getUserSpaces(userId: String?) = handle<List<UserSpaces>> { fetchUserSpaces(path(USER_CONTENT, userId, "spaces"), token) }
    suspend fun getMyGroups(id: String?) = handle<List<MyGroupItem>> { myGroupsGet(this, path(USER_CONTENT, id, "groups"), token) }

    // Creations: books, songs, lyrics, credits and work highlights

    suspend fun getMyBooks() = handle<List<Book>> { myBooksGet(this, MY_BOOKS, token) }
    suspend fun getAllBooks() = handle<List<Book>> { getAllBooks(BOOKS, token) }
    suspend fun saveBook(request: SaveBookRequest?) = handle<SaveBookResponse> { saveBookPost(BOOKS, token, request) }
    suspend fun getBook(id: String?) = handle<Book> { fetchBook(path(BOOK, id), token) }
    suspend fun updateBook(request: SaveBookRequest?, id: String?) = handle<SaveBookResponse> { postSaveBook(path(BOOK, id), token, request!!) }
    suspend fun deleteBook(id: String?) = handle<Boolean> { deleteBookRequest(path(BOOK, id), token) }
    /**
     * createSong and collabSong use the same helper and differ only in the path, SONGS or
     * SONGS_COLLAB.
     */
    suspend fun createSong(request: CreateSongRequest?) = handle<CreateSongResponse> { collabSongPost<JsonObject, CreateSongRequest?>(SONGS, token, request) }
    suspend fun collabSong(request: CreateSongRequest?) = handle<CreateSongResponse> { collabSongPost<JsonObject, CreateSongRequest?>(SONGS_COLLAB, token, request) }
    suspend fun getSong(id: String?) = handle<Song> { getSongGet(path(SONG, id), token) }
    /**
     * The path uses the Song's id. A null Song leaves the segment empty, which gives
     * "/api/community/songs/".
     */
    suspend fun updateSong(id: Song?, request: CreateSongRequest?) = handle<CreateSongResponse> { UpdateSongPost(this, path(SONG, id?.id), token, request) }
    /**
     * Unlike the other methods, this returns the bare list: the payload, or an empty list when the
     * payload is null. A failed call and an empty result therefore look the same to the caller.
     */
    suspend fun getCollabCreatorContent(): List<CreatorContent> = handle<List<CreatorContent>> { call(HttpMethod.Get, CREATOR_CONTENT) }.payload.orEmpty()
    suspend fun createLyricsOrPoem(request: LyricsRequest?) = handle<LyricsCreationResponse> { postCreateLyricsOrPoem(LYRICS, token, request) }
    suspend fun getAllCredits() = handle<List<String>> { getAllCredits(CREDITS, token) }
    suspend fun submitWorkHighlights(request: WorkHighlightRequest?) =
        handle<WorkHighlightResponse> { submitWorkHighlightsPost<JsonObject>(WORK_HIGHLIGHTS, token, request) }

    // Notifications

    suspend fun getAllNotification(page: Int) = handle<List<NotificationData>> { call(HttpMethod.Get, NOTIFICATIONS.query("page" to page)) }
    /**
     * The unread count comes from the user notifications path, while the list above comes from the
     * community path.
     */
    suspend fun getAllNotifUnreadCount() = handle<NotificationCount> { call(HttpMethod.Get, NOTIFICATIONS_UNREAD) }

    // Groups and group chat

    suspend fun getAllMessageUnreadCount() = handle<MessageUnreadCount> { call(HttpMethod.Get, GROUPS_UNREAD) }
    /**
     * The name is sent as the search field, and type and the paging values are always present.
     */
    suspend fun getAllGroups(type: Int, name: String?, pageSize: Int, page: Int) =
        handle<List<ChatGroup>> { call(HttpMethod.Get, GROUPS.query("type" to type, "search" to name, "page_size" to pageSize, "page" to page)) }
    suspend fun createGroup(createGroupData: CreateGroupData?) = handle<ChatGroup> { postCreateGroup(GROUPS, token, createGroupData) }
    suspend fun updateGroupInfo(groupId: String?, groupInfo: UpdateGroupData?) = handle<ChatGroup> { postUpdateGroupInfo(path(GROUP, groupId), token, groupInfo!!) }
    /**
     * This getMessages and the conversation getMessages above are told apart by parameter types:
     * (String?, Int, Int) here and (Int, String?, Int) there.
     */
    suspend fun getMessages(groupId: String?, page: Int, pageSize: Int) =
        handle<ChatMessageResponse> { call(HttpMethod.Get, path(GROUP_ACTION, groupId, "messages").query("page" to page, "page_size" to pageSize)) }
    /**
     * This sendMessage overload posts a JSON MessageRequest to the group path, while the
     * one-to-one sendMessage above sends separate fields.
     */
    suspend fun sendMessage(groupId: String?, messageBody: MessageRequest?) = handle<Messages> { sendMessageJsonPost(path(GROUP_ACTION, groupId, "messages"), token, messageBody) }
    suspend fun deleteSingleMessage(messageId: String?) = handle<EmptyResponse> { deleteSingleMessageRequest(path(GROUP_MESSAGE, messageId), token) }
    suspend fun getGroupMembers(groupId: String?, name: String?, page: Int, pageSize: Int) = handle<List<GroupMember>> {
        CoreRemoteRepositoryGetGroupMembersRequest(this, path(GROUP_ACTION, groupId, "members").query("search" to name, "page" to page, "page_size" to pageSize), token)()
    }
    suspend fun muteGroup(groupId: String?) = handle<EmptyResponse> { muteGroupRequest(path(GROUP_ACTION, groupId, "mute"), token) }
    suspend fun unMuteGroup(groupId: String?) = handle<EmptyResponse> { UnMuteGroupRequest(this, path(GROUP_ACTION, groupId, "unmute"), token)() }
    suspend fun addMember(groupId: String?, memberList: MemberList?) = handle<EmptyResponse> { addMemberPost(path(GROUP_ACTION, groupId, "add_members"), token, memberList) }
    /**
     * removeMembers and removeAdmin throw NullPointerException through !! when their body is null,
     * while addMember and addAdmin pass theirs on as nullable.
     */
    suspend fun removeMembers(groupId: String?, user: MemberList?) = handle<EmptyResponse> { RemoveMembersRequest(this, path(GROUP_ACTION, groupId, "remove_members"), token, user!!) }
    suspend fun addAdmin(groupId: String?, user: AdminUser?) = handle<EmptyResponse> { addAdminPost(path(GROUP_ACTION, groupId, "add_admin"), token, user) }
    suspend fun removeAdmin(groupId: String?, user: AdminUser?) = handle<EmptyResponse> { RemoveAdminRequest(this, path(GROUP_ACTION, groupId, "remove_admin"), token, user!!) }
    suspend fun leaveGroup(groupId: String?) = handle<LeaveGroupResponse> { leaveGroupRequest(path(GROUP_ACTION, groupId, "leave"), token) }
    suspend fun clearChats(groupId: String?) = handle<EmptyResponse> { clearChatsPost<JsonObject>(path(GROUP_ACTION, groupId, "clear"), token) }
    suspend fun createPersonalChat(userId: String?) = handle<ChatMessageResponse> { getCreatePersonalChat(path(DIRECT_MESSAGES, userId), token) }

    // Data the SDK holds itself

    suspend fun getLocationList(): Response<Locations> = Response.success(Utilities.jsonObj.decodeFromString<Locations>(Utilities.locationListJson))
    /**
     * Both lists are decoded from JSON strings held in Utilities, with no request. There is no try
     * here, so a decoding error propagates instead of becoming a failed Response.
     */
    suspend fun getUnlList(): Response<List<UnluNextLevel>> = Response.success(Utilities.jsonObj.decodeFromString<List<UnluNextLevel>>(Utilities.unlList))
}
