/*
 * Serves six listing calls of the user repository contract (home data, contests, learn list,
 * rooms, workshops and work opportunities) through a read-through in-memory cache in front of
 * CoreRemoteRepository. Each of these methods builds a string key from a fixed prefix and some of
 * its arguments, and asks InMemoryCacheProvider for that key. On a hit it returns the cached
 * Response without calling the remote. On a miss it calls the matching remote method, stores the
 * result only when its status is Status.SUCCESS, and returns it either way. The only state shared
 * between calls is what InMemoryCacheProvider holds under these keys.
 */
package com.network.sdk.repository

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
import com.network.sdk.response.AddToCardResponse
import com.network.sdk.response.ApplyCouponResponse
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Contest.RegistrationResp
import com.network.sdk.response.ConversationDeletedResponse
import com.network.sdk.response.ConversationResponse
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
import com.network.sdk.response.Rooms.Rooms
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

import java.util.HashMap

import kotlinx.serialization.json.JsonElement

/**
 * Cache misses are forwarded to remoteRepository. This class keeps no other fields, so all cached
 * state lives in InMemoryCacheProvider under the keys built in the caching methods below.
 */
class CoreLocalRepository(val remoteRepository: CoreRemoteRepository) : UserRepositoryContract {
    override suspend fun postUserEmailId(classId: String?, emailId: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllBooks(): Response<List<Book>> {
        TODO("Not yet implemented")
    }

    override suspend fun getBook(id: String?): Response<Book> {
        TODO("Not yet implemented")
    }

    override suspend fun saveBook(request: SaveBookRequest?): Response<SaveBookResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyBooks(): Response<List<Book>> {
        TODO("Not yet implemented")
    }

    override suspend fun updateBook(
        request: SaveBookRequest?,
        id: String?,
    ): Response<SaveBookResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteBook(id: String?): Response<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllCredits(): Response<List<String>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyGroups(id: String?): Response<List<MyGroupItem>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllSpaceGroups(): Response<List<SpaceGroups>> {
        TODO("Not yet implemented")
    }

    override suspend fun joinSpace(spaceId: String?): Response<JoinSpace> {
        TODO("Not yet implemented")
    }

    override suspend fun leaveSpace(spaceId: String?): Response<JoinSpace> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserSpaces(userId: String?): Response<List<UserSpaces>> {
        TODO("Not yet implemented")
    }

    override suspend fun getSpaceMembers(
        postId: String?,
        page: Int,
    ): Response<List<SpaceMembers>> {
        TODO("Not yet implemented")
    }

    override suspend fun getSpacePosts(
        postId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<CommunityPosts>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllPosts(
        page: Int,
        pageSize: Int,
        groupId: String?,
        nudegeType: String?,
        moreSubType: String?,
        moreType: Int,
    ): Response<List<CommunityPosts>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserPosts(
        userId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<CommunityPosts>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserCollabPosts(
        userId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<CommunityPosts>> {
        TODO("Not yet implemented")
    }

    override suspend fun getCollabThreadPosts(
        postId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<CommunityPosts>> {
        TODO("Not yet implemented")
    }

    override suspend fun getPostCommentsList(
        page: Int,
        postId: String?,
        pageSize: Int,
    ): Response<List<PostComments>> {
        TODO("Not yet implemented")
    }

    override suspend fun getPostLikedBy(
        resourceType: String?,
        postId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<LikedByPostData>> {
        TODO("Not yet implemented")
    }

    override suspend fun createPost(
        spaceId: String?,
        post: CreatePost?,
    ): Response<CommunityPosts> {
        TODO("Not yet implemented")
    }

    override suspend fun createComment(
        postId: String?,
        comment: CreateComment?,
    ): Response<PostComments> {
        TODO("Not yet implemented")
    }

    override suspend fun updateComment(
        commentId: String?,
        comment: CreateComment?,
    ): Response<PostComments> {
        TODO("Not yet implemented")
    }

    override suspend fun likePost(postId: String?): Response<MyLike> {
        TODO("Not yet implemented")
    }

    override suspend fun unLikePost(postId: String?): Response<MyLike> {
        TODO("Not yet implemented")
    }

    override suspend fun postCommentLike(commentId: String?): Response<LikeCommentResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getSinglePost(postId: String?): Response<CommunityPosts> {
        TODO("Not yet implemented")
    }

    override suspend fun muteGroup(groupId: String?): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun unMuteGroup(groupId: String?): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun deletePost(postId: String?): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteComment(commentId: String?): Response<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteCommentLike(commentId: String?): Response<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun reportPost(
        postId: String?,
        post: ReportPost?,
    ): Response<ReportPostData> {
        TODO("Not yet implemented")
    }

    override suspend fun createPinPost(postId: String?): Response<CommunityPosts> {
        TODO("Not yet implemented")
    }

    override suspend fun searchForUsers(query: String?): Response<List<UserEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun searchMember(
        tag: String?,
        pageSize: Int,
        page: Int,
    ): Response<MembersWithCount> {
        TODO("Not yet implemented")
    }

    override suspend fun searchPost(
        tag: String?,
        pageSize: Int,
        page: Int,
    ): Response<PostsWithCount> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllConversations(page: Int): Response<List<Any>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMessages(
        type: Int,
        convoId: String?,
        page: Int,
    ): Response<ConversationResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserProfile(username: String?): Response<ProfileResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getPopularTags(): Response<List<PopularTagsData>> {
        TODO("Not yet implemented")
    }

    override suspend fun sendMessage(
        userId: String?,
        type: Int,
        message_text: String?,
        message_extra: String?,
        reply_to_id: String?,
        reply_to_message_text: String?,
        reply_to_message_extra: String?,
        reply_to_type: String?,
    ): Response<Message> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteConversation(
        type: Int,
        conversationId: String?,
    ): Response<ConversationDeletedResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteMessage(messageId: String?): Response<MessageDeletedResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun usernameUserExists(username: String?): Response<UserExistencyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun registerUser(registerUserRequest: RegisterUserRequest?): Response<RegisterUserResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserProfile(profileUpdateRequest: ProfileUpdateRequest?): Response<ProfileUpdatedResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun forgotPassword(identifier: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun resetPassword(
        new_password: String?,
        phone_number: String?,
        otp: String?,
    ): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun updatePassword(updateRequest: UpdatePasswordRequest?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteUser(): Response<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun guestUserExists(device_id: String?): Response<UserExistencyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun fbUserExists(user_id: String?): Response<UserExistencyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun googleUserExists(user_id: String?): Response<UserExistencyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun appleUserExists(apple_id: String?): Response<UserExistencyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun phoneNumberExists(phone: String?): Response<UserExistencyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun resendEmailVerification(): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun sendOtp(
        type: String?,
        mobileNumber: String?,
        voice: Boolean,
    ): Response<OtpResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyOtp(otp: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getTokenWithRefreshToken(refreshToken: String?): Response<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun getTokenWithPassword(
        username: String?,
        password: String?,
    ): Response<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyEmail(otp: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun registerNewUserWithPhone(registerUserWithPhoneRequest: RegisterUserWithPhoneRequest?): Response<RegisterUserWithPhoneResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getGenre(
        page: Int,
        pageSize: Int,
    ): Response<List<UserSkillsAndInterest>> {
        TODO("Not yet implemented")
    }

    override suspend fun getLocationList(): Response<Locations> {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserLocation(userLocation: UserLocation?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getLevelStatus(): Response<LevelStatus> {
        TODO("Not yet implemented")
    }

    override suspend fun getQuizLanding(): Response<QuizLandingResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Caches successful responses in memory.
     */
    override suspend fun getHomePageData(artform: String?): Response<List<HomeResponse>> {
        // The key holds only the artform, so every call with the same artform shares one entry.
        // For example, artform "dance" gives "home_response_dance". String templates render null
        // as the text "null", so a null artform and the string "null" both map to
        // "home_response_null".
        val cacheKey = "home_response_$artform"
        // The provider hands back an untyped value, so this cast is unchecked. Generics are erased
        // at runtime, so only the Response class is tested, not its list element type. The cast
        // holds because the "home_response_" prefix is used only by this method, so anything under
        // this key was put here as a list of HomeResponse. A null value passes the nullable cast
        // and is treated as a miss below.
        val cachedData: Response<List<HomeResponse>>? =
            InMemoryCacheProvider.get(cacheKey) as Response<List<HomeResponse>>?

        return if (cachedData != null) {
            // A hit returns what the cache holds for this key without calling the remote. Data
            // that changed on the server after the entry was stored is not seen until the entry
            // leaves the cache.
            cachedData
        } else {
            // There is no lock between the lookup and the put. Two coroutines that miss on the
            // same key at the same time both reach the remote and both try to store their result.
            val response = remoteRepository.getHomePageData(artform)
            // Only a success is stored. An error or any other status goes back to the caller but
            // leaves the key empty, so the next call for this artform tries the remote again
            // instead of replaying the failure.
            if (response.status == Status.SUCCESS) {
                // Every caching method in this class passes the same third argument, 100000L.
                // Changing it here alone gives home data a different setting from the other five
                // lists.
                InMemoryCacheProvider.put(cacheKey, response, 100000L)
            }
            // The response is returned whether or not it was cached, so callers still see, and
            // must handle, a non-success status.
            response
        }
    }

    override suspend fun getQuestions(quizId: String?): Response<QuestionsResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getQuizHistory(
        page: Int,
        pageSize: Int,
    ): Response<QuizHistory> {
        TODO("Not yet implemented")
    }

    override suspend fun getLeaderboard(
        quizId: String?,
        page: Int,
        pageSize: Int,
    ): Response<LeaderboardResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserRewards(
        page: Int,
        pageSize: Int,
    ): Response<UserRewardResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun saveScore(
        quizId: String?,
        timeTaken: String?,
        attemptId: String?,
        answers: List<HashMap<String, String>>?,
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun requestEmail(email: String?): Response<*> {
        TODO("Not yet implemented")
    }

    override suspend fun requestOtp(phone_number: String?): Response<RequestOtpResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getContests(
        page: Int,
        pageSize: Int,
        artform: String?,
    ): Response<List<Contest>> {
        // This follows the home data scheme with its own prefix, and the key holds only the
        // artform. For example, artform "music" gives "contest_list_response_music", and a null
        // artform gives "contest_list_response_null".
        val cacheKey = "contest_list_response_$artform"
        // This is an unchecked cast, as in getHomePageData. The "contest_list_response_" prefix is
        // used only here, which keeps contest lists apart from the other caches' entries, so the
        // stored element type is Contest.
        val cachedData: Response<List<Contest>>? =
            InMemoryCacheProvider.get(cacheKey) as Response<List<Contest>>?

        return if (cachedData != null) {
            cachedData
        } else {
            val response = remoteRepository.getContests(1, 20, artform)
            // A failed or non-success response is returned without being cached, so a later call
            // with the same artform goes to the remote again.
            if (response.status == Status.SUCCESS) {
                // This stores the whole Response wrapper, status included. A later hit therefore
                // returns an object whose status is Status.SUCCESS.
                InMemoryCacheProvider.put(cacheKey, response, 100000L)
            }
            response
        }
    }

    override suspend fun getTransactions(page: Int): Response<List<Transaction>> {
        TODO("Not yet implemented")
    }

    override suspend fun getRandomUsers(): Response<List<UserEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun getFriends(
        username: String?,
        page: Int,
    ): Response<List<FriendShip>> {
        TODO("Not yet implemented")
    }

    override suspend fun getFriendRequests(page: Int): Response<List<FriendShip>> {
        TODO("Not yet implemented")
    }

    override suspend fun cancelFriendRequest(username: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserFollowers(
        username: String?,
        page: Int,
    ): Response<List<UserEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserFollowing(
        username: String?,
        page: Int,
    ): Response<List<UserEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun blockUnblockUser(userId: String?): Response<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun sendFriendRequest(username: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun unFriend(username: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun acceptFriendRequest(username: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun declineFriendRequest(username: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getPeopleToMessage(page: Int): Response<List<UserEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun blockUserMessages(type: Int, conversationId: String?): Response<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun unblockUserMessages(type: Int, conversationId: String?): Response<Any> {
        TODO("Not yet implemented")
    }


    /**
     * UNLU Class Api implementation
     */
    override suspend fun getClasses(page: Int, pageSize: Int): Response<List<UnluClass>> {
        TODO("Not yet implemented")
    }

    override suspend fun getClassesByCategory(
        page: Int,
        pageSize: Int,
        category: String?,
    ): Response<List<UnluClass>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllNotification(page: Int): Response<List<NotificationData>> {
        TODO("Not yet implemented")
    }

    override suspend fun clearCart(): Response<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun getPurchasedUnluClass(
        page: Int,
        pageSize: Int
    ): Response<List<UnluClass>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnPurchasedClasses(
        page: Int,
        pageSize: Int
    ): Response<List<UnluClass>> {
        TODO("Not yet implemented")
    }

    override suspend fun getInterests(
        page: Int,
        pageSize: Int,
    ): Response<List<UserSkillsAndInterest>> {
        TODO("Not yet implemented")
    }

    override suspend fun getSkills(
        page: Int,
        pageSize: Int,
    ): Response<List<UserSkillsAndInterest>> {
        TODO("Not yet implemented")
    }

    override suspend fun followUser(username: String?): Response<FollowResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun unfollowUser(username: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getLearnList(
        page: Int,
        pageSize: Int,
        artform: String?,
        tags: String?,
    ): Response<List<UnluClass>> {
        // The key holds artform, tags and the page, so each page of each artform and tag pair gets
        // its own entry. The template ends at $artform, and the space and underscore after it are
        // literal text. For example, artform "music" with tags "guitar", page 2, gives
        // "class_list_response_music _guitar_2".
        val cacheKey = "class_list_response_$artform _${tags}_$page"
        // The cast relies on the "class_list_response_" prefix being used only by this method.
        // Both the lookup and the put below use this one cacheKey value. The literal space in the
        // template therefore never causes a read to miss an entry that was written.
        val cachedData: Response<List<UnluClass>>? =
            InMemoryCacheProvider.get(cacheKey) as Response<List<UnluClass>>?

        return if (cachedData != null) {
            cachedData
        } else {
            // The remote is asked for the caller's page, so a paged list ends on an empty page
            // instead of receiving the first page again for every page it asks for.
            val response = remoteRepository.getLearnList(page, pageSize, artform, tags)
            // Each page is stored under its own key, so a successful page 2 does not replace page
            // 1. A failed page leaves only that page's key empty, and the next request for it goes
            // back to the remote.
            if (response.status == Status.SUCCESS) {
                InMemoryCacheProvider.put(cacheKey, response, 100000L)
            }
            // The caller gets the response whatever its status and must check it. Only the cached
            // copy is limited to successes.
            response
        }
    }

    override suspend fun getMessages(
        groupId: String?,
        page: Int,
        pageSize: Int,
    ): Response<ChatMessageResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnlList(): Response<List<UnluNextLevel>> {
        TODO("Not yet implemented")
    }

    override suspend fun getRooms(
        page: Int,
        pageSize: Int,
        applied: Boolean,
        artform: String?,
    ): Response<List<Rooms>> {
        // The key holds only the artform. For example, artform "theatre" gives
        // "rooms_list_response_theatre", and a null artform gives "rooms_list_response_null".
        val cacheKey = "rooms_list_response_$artform"
        // This is an unchecked cast, as in getHomePageData. It holds because the
        // "rooms_list_response_" prefix is written only by this method, so the entry is a list of
        // Rooms.
        val cachedData: Response<List<Rooms>>? =
            InMemoryCacheProvider.get(cacheKey) as Response<List<Rooms>>?

        return if (cachedData != null) {
            cachedData
        } else {
            val response = remoteRepository.getRooms(1, 20, false, artform)
            // Only a Status.SUCCESS response is stored. Any other status is returned to the caller
            // and leaves the key empty, so the next call retries the remote.
            if (response.status == Status.SUCCESS) {
                InMemoryCacheProvider.put(cacheKey, response, 100000L)
            }
            // The response goes back whether or not it was cached. On a miss, the caller sees
            // exactly what the remote returned.
            response
        }
    }

    override suspend fun bookDemo(demoId: String?): Response<UserBooking> {
        TODO("Not yet implemented")
    }

    override suspend fun getWorkShops(
        page: Int,
        pageSize: Int,
        artform: String?,
    ): Response<List<WorkShop>> {
        // The key holds only the artform. For example, artform "music" gives
        // "workshops_list_response_music", and a null artform renders as
        // "workshops_list_response_null".
        val cacheKey = "workshops_list_response_$artform"
        // This is an unchecked cast. The "workshops_list_response_" prefix belongs to this method
        // alone, so a value found here was stored as a list of WorkShop.
        val cachedData: Response<List<WorkShop>>? =
            InMemoryCacheProvider.get(cacheKey) as Response<List<WorkShop>>?

        return if (cachedData != null) {
            cachedData
        } else {
            val response = remoteRepository.getWorkShops(1, 20, artform)
            // A failure is not cached, so it does not block later calls. The next call for this
            // artform reaches the remote again.
            if (response.status == Status.SUCCESS) {
                InMemoryCacheProvider.put(cacheKey, response, 100000L)
            }
            // On a miss, the caller receives the remote response with its status unchanged, cached
            // or not.
            response
        }
    }

    override suspend fun getWorkOpportunity(
        page: Int,
        pageSize: Int,
        applied: Boolean,
        artform: String?,
    ): Response<List<WorkOpportunity>> {
        // The key holds artform and applied, and applied is passed on to the remote. The first
        // successful fetch for an artform and applied pair is served to later calls with that same
        // pair for as long as that entry stays in the cache.
        val cacheKey = "workops_list_response_${artform}_$applied"
        // The applied flag renders as the text true or false, so each artform has at most two
        // entries here. For example, "workops_list_response_music_true" and
        // "workops_list_response_music_false" are separate. A null artform gives
        // "workops_list_response_null_true" or "..._false". The cast below is unchecked and relies
        // on the "workops_list_response_" prefix being used only here.
        val cachedData: Response<List<WorkOpportunity>>? =
            InMemoryCacheProvider.get(cacheKey) as Response<List<WorkOpportunity>>?

        return if (cachedData != null) {
            cachedData
        } else {
            val response = remoteRepository.getWorkOpportunity(1, 20, applied, artform)
            // Only successes are stored under the artform and applied key. A failed fetch for one
            // pair does not affect the entry for the other value of applied.
            if (response.status == Status.SUCCESS) {
                InMemoryCacheProvider.put(cacheKey, response, 100000L)
            }
            // The response is returned to the caller whatever its status, so non-success results
            // still reach the caller. They are simply not kept for reuse.
            response
        }
    }

    override suspend fun getRoomsDetails(id: String?): Response<Rooms> {
        TODO("Not yet implemented")
    }

    override suspend fun getWorkshopDetails(id: String?): Response<WorkShop> {
        TODO("Not yet implemented")
    }

    override suspend fun getInternshipDetails(id: String?): Response<WorkOpportunity> {
        TODO("Not yet implemented")
    }

    override suspend fun registerForWorkshop(id: String?): Response<RegistrationResp> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyWorkshop(): Response<List<WorkShop>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyWorkOpportunity(): Response<List<WorkOpportunity>> {
        TODO("Not yet implemented")
    }

    override suspend fun getContestDetails(id: String?): Response<Contest> {
        TODO("Not yet implemented")
    }

    override suspend fun registerForContest(id: String?): Response<RegistrationResp> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserNotifications(page: Int): Response<List<NotificationsResponse>> {
        TODO("Not yet implemented")
    }

    override suspend fun getClassDetails(id: String?): Response<UnluClass> {
        TODO("Not yet implemented")
    }

    override suspend fun purchaseClasses(
        purchaseRequest: PurchaseRequest?,
        country: String?): Response<PurchaseRequestResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun submitAssignment(
        assignmentId: String?,
        questionId: String?,
        request: AssignmentRequest?): Response<JsonElement> {
        TODO("Not yet implemented")
    }

    override suspend fun getMusicTags(artformId: String?): Response<List<Tags>> {
        TODO("Not yet implemented")
    }

    override suspend fun createSong(request: CreateSongRequest?): Response<CreateSongResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun collabSong(request: CreateSongRequest?): Response<CreateSongResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getSong(id: String?): Response<Song> {
        TODO("Not yet implemented")
    }

    override suspend fun updateSong(
        id: Song?,
        request: CreateSongRequest?,
    ): Response<CreateSongResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun submitWorkHighlights(request: WorkHighlightRequest?): Response<WorkHighlightResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnluClassBanner(): Response<UnluClassBannerResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnluClassCategories(): Response<List<String>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnluClassEnrolled(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClassAndEpisodes>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnluClassEpisodes(page: Int, classId: String?): Response<UnluClassAndEpisodes> {
        TODO("Not yet implemented")
    }

    override suspend fun remindUserForNextEpisode(episodeId: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun updateEpisodeProgress(
        episodeId: String?,
        resumeAt: Int,
    ): Response<EpisodeProgressResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserRating(
        classid: String?,
        updateUserRating: UpdateUserRating?,
    ): Response<UpdateUserRatingResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnluCourseModules(
        page: Int,
        classId: String?,
        episodeType: String?,
    ): Response<UnluCourseAndModules> {
        TODO("Not yet implemented")
    }

    override suspend fun getPurchasedUnluCourse(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClass>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUnluFellowshipClassDetails(classId: String?): Response<UnluClass> {
        TODO("Not yet implemented")
    }

    override suspend fun getFellowsList(
        classId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<Fellows>> {
        TODO("Not yet implemented")
    }

    override suspend fun blockUser(userId: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun reportUser(id: String?, reason: String?): Response<ReportUserResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun unreportUser(id: String?): Response<UnreportUserResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getListOfBlockedUser(): Response<List<User>> {
        TODO("Not yet implemented")
    }

    override suspend fun unblockUser(userId: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getListOfCommunityBlockedUser(): Response<List<User>> {
        TODO("Not yet implemented")
    }

    override suspend fun submitForm(
        formSubmissionRequest: FormSubmissionRequest?,
        classId: String?,
    ): Response<FormSubmissionResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun editForm(
        formSubmissionRequest: FormSubmissionRequest?,
        classId: String?,
    ): Response<FormSubmissionResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun createLyricsOrPoem(request: LyricsRequest?): Response<LyricsCreationResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getCommunityMembers(
        name: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<User>> {
        TODO("Not yet implemented")
    }

    override suspend fun referralRedeem(): Response<RedeemResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun updateGroupInfo(
        groupId: String?,
        groupInfo: UpdateGroupData?,
    ): Response<ChatGroup> {
        TODO("Not yet implemented")
    }

    override suspend fun leaveGroup(groupId: String?): Response<LeaveGroupResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getHashTagsList(tagName: String?): Response<List<HasTags>> {
        TODO("Not yet implemented")
    }

    override suspend fun createPersonalChat(userId: String?): Response<ChatMessageResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllMessageUnreadCount(): Response<MessageUnreadCount> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllNotifUnreadCount(): Response<NotificationCount> {
        TODO("Not yet implemented")
    }

    override suspend fun clearChats(groupId: String?): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getArtForm(): Response<List<UserSkillsAndInterest>> {
        TODO("Not yet implemented")
    }

    override suspend fun getCollabCreatorContent(): List<CreatorContent> {
        TODO("Not yet implemented")
    }

    override suspend fun createPostForCommunityAsset(
        group_id: String?,
        request: AssetCommunityPostrequest?,
    ): Response<CommunityPosts> {
        TODO("Not yet implemented")
    }

    override suspend fun getAssetTags(type: String?): Response<List<AssetTags>> {
        TODO("Not yet implemented")
    }

    override suspend fun createGroup(createGroupData: CreateGroupData?): Response<ChatGroup> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyRooms(): Response<List<Rooms>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyContests(): Response<List<Contest>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllGroups(
        type: Int,
        name: String?,
        pageSize: Int,
        page: Int,
    ): Response<List<ChatGroup>> {
        TODO("Not yet implemented")
    }

    override suspend fun getGroupMembers(
        groupId: String?,
        name: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<GroupMember>> {
        TODO("Not yet implemented")
    }

    override suspend fun addMember(
        groupId: String?,
        memberList: MemberList?,
    ): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun removeMembers(
        groupId: String?,
        user: MemberList?,
    ): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun addAdmin(
        groupId: String?,
        user: AdminUser?,
    ): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun removeAdmin(
        groupId: String?,
        user: AdminUser?,
    ): Response<EmptyResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getAssignment(id: String?): Response<AssignmentResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest?): Response<VerifyCouponResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun applyCoupon(request: ApplyCouponRequest?): Response<ApplyCouponResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun addToCart(request: AddToCartRequest?): Response<AddToCardResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun removeFromCart(id: String?): Response<AddToCardResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun generateOrder(request: PurchaseRequestV2?): Response<PurchaseRequestResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyTransaction(requestId: String?, verifyTxnReq: VerifyTransactionRequest?) : Response<PurchaseRequestResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyPayment(
        requestId: String?,
        paymentId: VerifyTransactionRequest?,
    ): Response<PurchaseRequestResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteSingleMessage(messageId: String?): Response<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun getAssignmentThreadMessages(
        thread_id: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<Messages>> {
        TODO("Not yet implemented")
    }

    override suspend fun getFollowSuggestion(): Response<*> {
        TODO("Not yet implemented")
    }

    override suspend fun getGroupPermissions(spaceId: String?): Response<GroupItem> {
        TODO("Not yet implemented")
    }

    override suspend fun updatePost(
        postId: String?,
        post: CreatePost?,
    ): Response<CommunityPosts> {
        TODO("Not yet implemented")
    }

    override suspend fun reportUser(userId: String?): Response<String> {
        TODO("Not yet implemented")
    }

    override suspend fun sendMessage(
        groupId: String?,
        messageBody: MessageRequest?,
    ): Response<Messages> {
        TODO("Not yet implemented")
    }
}
