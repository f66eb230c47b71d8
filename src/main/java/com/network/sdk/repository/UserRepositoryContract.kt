/*
 * Defines a single interface that gathers the operations declared by fourteen parent interfaces
 * into one type that callers and implementations can depend on. Each member is repeated here as a
 * bodiless `override suspend` function. The compiler accepts this only when some parent declares a
 * matching member, so this list mirrors the parents exactly. Every member is a suspend function,
 * so it can be called only from a coroutine or from another suspend function. Most members return
 * a `Response` from this same package that wraps a typed body; the few that return something else
 * are noted where they are declared.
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
 * Re-declaring every inherited member without a body keeps it abstract at this level. An
 * implementing class must therefore supply all of them itself, including any member for which a
 * parent interface might provide a default body. A new member marked `override` that no parent
 * declares will not compile, so a new operation has to be added to one of the parent interfaces
 * first.
 */
interface UserRepositoryContract: Registration, Login, Transaction, AccountSecurity, AccountUpdate,
    Miscellaneous, Platform, Follow, Friend, Messaging, QuizInterface, UnluClassInterface, UnluCourseInterface,
    CommunityInterface {

    /**
     * Every id and text parameter in this contract is nullable, so the types do not stop a caller
     * from passing null. How a null id is treated is left entirely to the implementing class.
     */
    override suspend fun acceptFriendRequest(userId: String?): Response<String>

    /**
     * `addAdmin` and `removeAdmin` take the same group id and `AdminUser` pair and both answer
     * with `EmptyResponse`. Success is therefore read from the `Response` itself rather than from
     * a typed result.
     */
    override suspend fun addAdmin(groupId: String?, adminUser: AdminUser?): Response<EmptyResponse>

    override suspend fun addMember(groupId: String?, memberList: MemberList?): Response<EmptyResponse>

    override suspend fun addToCart(request: AddToCartRequest?): Response<AddToCardResponse>

    override suspend fun appleUserExists(appleId: String?): Response<UserExistencyResponse>

    override suspend fun applyCoupon(request: ApplyCouponRequest?): Response<ApplyCouponResponse>

    /**
     * Unlike `blockUser` and `unblockUser`, which answer with a `String`, this answers with a
     * `Boolean`. Code that switches between these calls has to change how it reads the result.
     */
    override suspend fun blockUnblockUser(userId: String?): Response<Boolean>

    override suspend fun blockUser(userId: String?): Response<String>

    /**
     * The `Int` type is passed through as a bare number, and the body comes back typed as `Any`,
     * so callers must check its runtime type before use. `unblockUserMessages` takes the same
     * `(type, userId)` pair in the same order.
     */
    override suspend fun blockUserMessages(type: Int, userId: String?): Response<Any>

    override suspend fun bookDemo(classId: String?): Response<UserBooking>

    override suspend fun cancelFriendRequest(userId: String?): Response<String>

    /**
     * The body is typed `Any`, so nothing at compile time describes what a cleared cart returns.
     */
    override suspend fun clearCart(): Response<Any>

    override suspend fun clearChats(groupId: String?): Response<EmptyResponse>

    /**
     * `collabSong` and `createSong` take the same `CreateSongRequest` and return the same
     * `CreateSongResponse`, so a request built for one also fits the other.
     */
    override suspend fun collabSong(request: CreateSongRequest?): Response<CreateSongResponse>

    override suspend fun createComment(postId: String?, comment: CreateComment?): Response<PostComments>

    override suspend fun createGroup(groupData: CreateGroupData?): Response<ChatGroup>

    override suspend fun createLyricsOrPoem(request: LyricsRequest?): Response<LyricsCreationResponse>

    override suspend fun createPersonalChat(userId: String?): Response<ChatMessageResponse>

    override suspend fun createPinPost(postId: String?): Response<CommunityPosts>

    override suspend fun createPost(spaceId: String?, post: CreatePost?): Response<CommunityPosts>

    override suspend fun createPostForCommunityAsset(
        spaceId: String?,
        request: AssetCommunityPostrequest?): Response<CommunityPosts>

    override suspend fun createSong(request: CreateSongRequest?): Response<CreateSongResponse>

    override suspend fun declineFriendRequest(userId: String?): Response<String>

    override suspend fun deleteBook(bookId: String?): Response<Boolean>

    /**
     * This is the only delete call typed `Response<Unit>`, so it signals its outcome through the
     * `Response` alone, with no body to inspect.
     */
    override suspend fun deleteComment(commentId: String?): Response<Unit>

    override suspend fun deleteCommentLike(commentId: String?): Response<Any>

    /**
     * `deleteConversation` and the first `getMessages` overload both take a bare `Int` type ahead
     * of the conversation id. Swapping the two arguments fails to compile because their types
     * differ.
     */
    override suspend fun deleteConversation(type: Int, conversationId: String?): Response<ConversationDeletedResponse>

    override suspend fun deleteMessage(messageId: String?): Response<MessageDeletedResponse>

    override suspend fun deletePost(postId: String?): Response<EmptyResponse>

    override suspend fun deleteSingleMessage(messageId: String?): Response<Any>

    override suspend fun deleteUser(): Response<Boolean>

    override suspend fun editForm(request: FormSubmissionRequest?, formId: String?): Response<FormSubmissionResponse>

    override suspend fun fbUserExists(facebookId: String?): Response<UserExistencyResponse>

    override suspend fun followUser(userId: String?): Response<FollowResponse>

    override suspend fun forgotPassword(email: String?): Response<String>

    override suspend fun generateOrder(request: PurchaseRequestV2?): Response<PurchaseRequestResponse>

    override suspend fun getAllBooks(): Response<List<Book>>

    /**
     * Each list element is typed `Any`, so callers must cast every conversation entry before
     * reading it.
     */
    override suspend fun getAllConversations(page: Int): Response<List<Any>>

    override suspend fun getAllCredits(): Response<List<String>>

    /**
     * This takes `page`, `limit` and `offset` together. Because three of its four parameters are
     * `Int`, passing them out of order still compiles, so named arguments are the safer way to
     * call it.
     */
    override suspend fun getAllGroups(page: Int, search: String?, limit: Int, offset: Int): Response<List<ChatGroup>>

    override suspend fun getAllMessageUnreadCount(): Response<MessageUnreadCount>

    override suspend fun getAllNotifUnreadCount(): Response<NotificationCount>

    override suspend fun getAllNotification(page: Int): Response<List<NotificationData>>

    /**
     * `page`, `limit` and `type` are all `Int`, and `spaceId`, `tag` and `sortBy` are all
     * `String?`. Any two of the same type can be swapped without a compile error.
     */
    override suspend fun getAllPosts(
        page: Int,
        limit: Int,
        spaceId: String?,
        tag: String?,
        sortBy: String?,
        type: Int
    ): Response<List<CommunityPosts>>

    override suspend fun getAllSpaceGroups(): Response<List<SpaceGroups>>

    override suspend fun getArtForm(): Response<List<UserSkillsAndInterest>>

    override suspend fun getAssetTags(assetType: String?): Response<List<AssetTags>>

    override suspend fun getAssignment(assignmentId: String?): Response<AssignmentResponse>

    /**
     * The argument order here is id first, then `page`, then `limit`. The same order is used by
     * `getCollabThreadPosts`, `getUserPosts` and `getSpacePosts`, but `getPostCommentsList` puts
     * `page` first.
     */
    override suspend fun getAssignmentThreadMessages(threadId: String?, page: Int, limit: Int): Response<List<Messages>>

    override suspend fun getBook(bookId: String?): Response<Book>

    override suspend fun getClassDetails(classId: String?): Response<UnluClass>

    override suspend fun getClasses(page: Int, limit: Int): Response<List<UnluClass>>

    override suspend fun getClassesByCategory(page: Int, limit: Int, category: String?): Response<List<UnluClass>>

    /**
     * This is the only member whose result is not wrapped in `Response`: callers receive the list
     * directly and have no `Response` to inspect for status.
     */
    override suspend fun getCollabCreatorContent(): List<CreatorContent>

    override suspend fun getCollabThreadPosts(postId: String?, page: Int, limit: Int): Response<List<CommunityPosts>>

    override suspend fun getCommunityMembers(query: String?, page: Int, limit: Int): Response<List<User>>

    override suspend fun getContestDetails(contestId: String?): Response<Contest>

    override suspend fun getContests(page: Int, limit: Int, status: String?): Response<List<Contest>>

    override suspend fun getFellowsList(courseId: String?, page: Int, limit: Int): Response<List<Fellows>>

    /**
     * The star projection means the body can only be read as `Any?`. Callers learn its real type
     * only by checking at runtime.
     */
    override suspend fun getFollowSuggestion(): Response<*>

    override suspend fun getFriendRequests(page: Int): Response<List<FriendShip>>

    override suspend fun getFriends(userId: String?, page: Int): Response<List<FriendShip>>

    override suspend fun getGenre(page: Int, limit: Int): Response<List<UserSkillsAndInterest>>

    override suspend fun getGroupMembers(
        groupId: String?,
        query: String?,
        page: Int,
        limit: Int
    ): Response<List<GroupMember>>

    override suspend fun getGroupPermissions(groupId: String?): Response<GroupItem>

    override suspend fun getHashTagsList(query: String?): Response<List<HasTags>>

    override suspend fun getHomePageData(type: String?): Response<List<HomeResponse>>

    override suspend fun getInterests(page: Int, limit: Int): Response<List<UserSkillsAndInterest>>

    override suspend fun getInternshipDetails(opportunityId: String?): Response<WorkOpportunity>

    override suspend fun getLeaderboard(quizId: String?, page: Int, limit: Int): Response<LeaderboardResponse>

    override suspend fun getLearnList(page: Int, limit: Int, category: String?, type: String?): Response<List<UnluClass>>

    override suspend fun getLevelStatus(): Response<LevelStatus>

    override suspend fun getListOfBlockedUser(): Response<List<User>>

    override suspend fun getListOfCommunityBlockedUser(): Response<List<User>>

    override suspend fun getLocationList(): Response<Locations>

    /**
     * This overload is chosen when the first argument is an `Int`. For example, `getMessages(1,
     * "c", 2)` resolves here, while `getMessages("g", 2, 20)` resolves to the group overload
     * below.
     */
    override suspend fun getMessages(type: Int, conversationId: String?, page: Int): Response<ConversationResponse>

    /**
     * This is the group variant: a `String?` id first, then `page` and `limit`, answered with
     * `ChatMessageResponse` instead of `ConversationResponse`. Passing a null literal as the first
     * argument still selects this overload, because null cannot be an `Int`.
     */
    override suspend fun getMessages(groupId: String?, page: Int, limit: Int): Response<ChatMessageResponse>

    override suspend fun getMusicTags(type: String?): Response<List<Tags>>

    override suspend fun getMyBooks(): Response<List<Book>>

    override suspend fun getMyContests(): Response<List<Contest>>

    override suspend fun getMyGroups(userId: String?): Response<List<MyGroupItem>>

    override suspend fun getMyRooms(): Response<List<Rooms>>

    override suspend fun getMyWorkOpportunity(): Response<List<WorkOpportunity>>

    override suspend fun getMyWorkshop(): Response<List<WorkShop>>

    override suspend fun getPeopleToMessage(page: Int): Response<List<UserEntity>>

    override suspend fun getPopularTags(): Response<List<PopularTagsData>>

    /**
     * The `page` comes before `postId` here, unlike the other post-scoped list calls. Because
     * `page` and `limit` are both `Int`, swapping them compiles silently.
     */
    override suspend fun getPostCommentsList(page: Int, postId: String?, limit: Int): Response<List<PostComments>>

    override suspend fun getPostLikedBy(
        postId: String?,
        type: String?,
        page: Int,
        limit: Int
    ): Response<List<LikedByPostData>>

    override suspend fun getPurchasedUnluClass(page: Int, limit: Int): Response<List<UnluClass>>

    override suspend fun getPurchasedUnluCourse(page: Int, limit: Int): Response<List<UnluClass>>

    override suspend fun getQuestions(quizId: String?): Response<QuestionsResponse>

    override suspend fun getQuizHistory(page: Int, limit: Int): Response<QuizHistory>

    override suspend fun getQuizLanding(): Response<QuizLandingResponse>

    override suspend fun getRandomUsers(): Response<List<UserEntity>>

    /**
     * The `upcoming` flag is a non-null `Boolean`, so every caller must choose a value; the same
     * holds for `getWorkOpportunity`.
     */
    override suspend fun getRooms(page: Int, limit: Int, upcoming: Boolean, category: String?): Response<List<Rooms>>

    override suspend fun getRoomsDetails(roomId: String?): Response<Rooms>

    override suspend fun getSinglePost(postId: String?): Response<CommunityPosts>

    override suspend fun getSkills(page: Int, limit: Int): Response<List<UserSkillsAndInterest>>

    override suspend fun getSong(songId: String?): Response<Song>

    override suspend fun getSpaceMembers(spaceId: String?, page: Int): Response<List<SpaceMembers>>

    override suspend fun getSpacePosts(spaceId: String?, page: Int, limit: Int): Response<List<CommunityPosts>>

    /**
     * The result is only a `Boolean`, so this signature does not hand any token back to the
     * caller. `getTokenWithRefreshToken` has the same shape.
     */
    override suspend fun getTokenWithPassword(username: String?, password: String?): Response<Boolean>

    override suspend fun getTokenWithRefreshToken(refreshToken: String?): Response<Boolean>

    /**
     * The element type is written out in full because `Transaction` on its own already names one
     * of this interface's supertypes. Importing the response class under its simple name would
     * clash with that supertype.
     */
    override suspend fun getTransactions(page: Int): Response<List<com.network.sdk.response.Transaction>>

    override suspend fun getUnPurchasedClasses(page: Int, limit: Int): Response<List<UnluClass>>

    override suspend fun getUnlList(): Response<List<UnluNextLevel>>

    override suspend fun getUnluClassBanner(): Response<UnluClassBannerResponse>

    override suspend fun getUnluClassCategories(): Response<List<String>>

    override suspend fun getUnluClassEnrolled(page: Int, limit: Int): Response<List<UnluClassAndEpisodes>>

    /**
     * The `page` comes first and the class id second, the reverse of most id-scoped calls in this
     * contract.
     */
    override suspend fun getUnluClassEpisodes(page: Int, classId: String?): Response<UnluClassAndEpisodes>

    /**
     * The `courseId` and `moduleId` are both `String?` and sit side by side, so swapping them
     * compiles without warning.
     */
    override suspend fun getUnluCourseModules(
        page: Int,
        courseId: String?,
        moduleId: String?): Response<UnluCourseAndModules>

    override suspend fun getUnluFellowshipClassDetails(classId: String?): Response<UnluClass>

    override suspend fun getUserCollabPosts(userId: String?, page: Int, limit: Int): Response<List<CommunityPosts>>

    override suspend fun getUserFollowers(userId: String?, page: Int): Response<List<UserEntity>>

    override suspend fun getUserFollowing(userId: String?, page: Int): Response<List<UserEntity>>

    override suspend fun getUserNotifications(page: Int): Response<List<NotificationsResponse>>

    override suspend fun getUserPosts(userId: String?, page: Int, limit: Int): Response<List<CommunityPosts>>

    override suspend fun getUserProfile(userId: String?): Response<ProfileResponse>

    override suspend fun getUserRewards(page: Int, limit: Int): Response<UserRewardResponse>

    override suspend fun getUserSpaces(userId: String?): Response<List<UserSpaces>>

    override suspend fun getWorkOpportunity(
        page: Int,
        limit: Int,
        upcoming: Boolean,
        category: String?): Response<List<WorkOpportunity>>

    override suspend fun getWorkShops(page: Int, limit: Int, category: String?): Response<List<WorkShop>>

    override suspend fun getWorkshopDetails(workshopId: String?): Response<WorkShop>

    override suspend fun googleUserExists(googleId: String?): Response<UserExistencyResponse>

    override suspend fun guestUserExists(deviceId: String?): Response<UserExistencyResponse>

    override suspend fun joinSpace(spaceId: String?): Response<JoinSpace>

    override suspend fun leaveGroup(groupId: String?): Response<LeaveGroupResponse>

    override suspend fun leaveSpace(spaceId: String?): Response<JoinSpace>

    override suspend fun likePost(postId: String?): Response<MyLike>

    override suspend fun muteGroup(groupId: String?): Response<EmptyResponse>

    override suspend fun phoneNumberExists(phoneNumber: String?): Response<UserExistencyResponse>

    override suspend fun postCommentLike(commentId: String?): Response<LikeCommentResponse>

    /**
     * The `email` and `userId` are both `String?`, so passing them in reverse order is not caught
     * by the compiler.
     */
    override suspend fun postUserEmailId(email: String?, userId: String?): Response<String>

    /**
     * Here the request comes before the id. `editForm`, `submitForm` and `updateBook` use the same
     * order, while `createComment`, `createPost` and `updatePost` put the id first.
     */
    override suspend fun purchaseClasses(request: PurchaseRequest?, classId: String?): Response<PurchaseRequestResponse>

    override suspend fun referralRedeem(): Response<RedeemResponse>

    override suspend fun registerForContest(contestId: String?): Response<RegistrationResp>

    override suspend fun registerForWorkshop(workshopId: String?): Response<RegistrationResp>

    override suspend fun registerNewUserWithPhone(
        request: RegisterUserWithPhoneRequest?): Response<RegisterUserWithPhoneResponse>

    override suspend fun registerUser(request: RegisterUserRequest?): Response<RegisterUserResponse>

    override suspend fun remindUserForNextEpisode(classId: String?): Response<String>

    override suspend fun removeAdmin(groupId: String?, adminUser: AdminUser?): Response<EmptyResponse>

    override suspend fun removeFromCart(itemId: String?): Response<AddToCardResponse>

    override suspend fun removeMembers(groupId: String?, memberList: MemberList?): Response<EmptyResponse>

    override suspend fun reportPost(postId: String?, reportPost: ReportPost?): Response<ReportPostData>

    /**
     * With two `String?` arguments this overload is selected even when the second one is null. For
     * example, `reportUser(id, null)` lands here and answers with `ReportUserResponse`.
     */
    override suspend fun reportUser(userId: String?, reason: String?): Response<ReportUserResponse>

    /**
     * This one-argument overload answers with a plain `String` rather than `ReportUserResponse`,
     * so the two `reportUser` calls are not interchangeable for callers that read the body.
     */
    override suspend fun reportUser(userId: String?): Response<String>

    /**
     * As with `getFollowSuggestion`, the star-projected body can only be read as `Any?`.
     */
    override suspend fun requestEmail(email: String?): Response<*>

    override suspend fun requestOtp(phoneNumber: String?): Response<RequestOtpResponse>

    override suspend fun resendEmailVerification(): Response<String>

    /**
     * Three consecutive `String?` parameters make argument order easy to get wrong without any
     * compile error. Named arguments avoid that risk.
     */
    override suspend fun resetPassword(email: String?, code: String?, password: String?): Response<String>

    override suspend fun saveBook(request: SaveBookRequest?): Response<SaveBookResponse>

    /**
     * No return type is declared, so this returns `Unit`, and callers get no `Response` or body
     * back from a saved score. Each answer must be a `java.util.HashMap`, so a read-only `Map` has
     * to be copied into one first, for example with `hashMapOf`.
     */
    override suspend fun saveScore(
        quizId: String?,
        score: String?,
        timeTaken: String?,
        answers: List<HashMap<String, String>>?)

    override suspend fun searchForUsers(query: String?): Response<List<UserEntity>>

    override suspend fun searchMember(query: String?, page: Int, limit: Int): Response<MembersWithCount>

    override suspend fun searchPost(query: String?, page: Int, limit: Int): Response<PostsWithCount>

    override suspend fun sendFriendRequest(userId: String?): Response<String>

    /**
     * Six of the eight parameters are `String?`, from `conversationId` through `receiverId`, so a
     * misplaced text, media or reply argument still compiles. Named arguments keep the call
     * readable, and this overload answers with `Message`.
     */
    override suspend fun sendMessage(
        conversationId: String?,
        type: Int,
        text: String?,
        mediaUrl: String?,
        mediaType: String?,
        thumbnail: String?,
        replyTo: String?,
        receiverId: String?): Response<Message>

    /**
     * This two-argument group overload bundles the content into a `MessageRequest` and answers
     * with `Messages`. It is chosen whenever exactly two arguments are passed.
     */
    override suspend fun sendMessage(groupId: String?, messageRequest: MessageRequest?): Response<Messages>

    /**
     * The `resend` flag is a non-null `Boolean`, so every caller must state it explicitly.
     */
    override suspend fun sendOtp(phoneNumber: String?, countryCode: String?, resend: Boolean): Response<OtpResponse>

    /**
     * The body is a kotlinx.serialization `JsonElement` tree rather than a typed response, so
     * callers must walk the JSON themselves to read fields.
     */
    override suspend fun submitAssignment(
        assignmentId: String?,
        threadId: String?,
        request: AssignmentRequest?): Response<JsonElement>

    override suspend fun submitForm(request: FormSubmissionRequest?, formId: String?): Response<FormSubmissionResponse>

    override suspend fun submitWorkHighlights(request: WorkHighlightRequest?): Response<WorkHighlightResponse>

    override suspend fun unFriend(userId: String?): Response<String>

    /**
     * Both `likePost` and `unLikePost` answer with `MyLike`, so the same handling code can read
     * either result.
     */
    override suspend fun unLikePost(postId: String?): Response<MyLike>

    override suspend fun unMuteGroup(groupId: String?): Response<EmptyResponse>

    override suspend fun unblockUser(userId: String?): Response<String>

    override suspend fun unblockUserMessages(type: Int, userId: String?): Response<Any>

    /**
     * Unlike `followUser`, which answers with `FollowResponse`, this answers with a plain
     * `String`.
     */
    override suspend fun unfollowUser(userId: String?): Response<String>

    override suspend fun unreportUser(userId: String?): Response<UnreportUserResponse>

    override suspend fun updateBook(request: SaveBookRequest?, bookId: String?): Response<SaveBookResponse>

    override suspend fun updateComment(commentId: String?, comment: CreateComment?): Response<PostComments>

    /**
     * The `progress` value is a non-null `Int`, and its type places no bound on its range.
     */
    override suspend fun updateEpisodeProgress(episodeId: String?, progress: Int): Response<EpisodeProgressResponse>

    override suspend fun updateGroupInfo(groupId: String?, groupData: UpdateGroupData?): Response<ChatGroup>

    override suspend fun updatePassword(request: UpdatePasswordRequest?): Response<String>

    override suspend fun updatePost(postId: String?, post: CreatePost?): Response<CommunityPosts>

    /**
     * This takes both the existing `Song` and a `CreateSongRequest`, and returns the same
     * `CreateSongResponse` as `createSong`.
     */
    override suspend fun updateSong(song: Song?, request: CreateSongRequest?): Response<CreateSongResponse>

    override suspend fun updateUserLocation(location: UserLocation?): Response<String>

    override suspend fun updateUserProfile(request: ProfileUpdateRequest?): Response<ProfileUpdatedResponse>

    /**
     * The rating is passed as an `UpdateUserRating` object alongside the class id, and the result
     * comes back as `UpdateUserRatingResponse`.
     */
    override suspend fun updateUserRating(classId: String?, rating: UpdateUserRating?): Response<UpdateUserRatingResponse>

    override suspend fun usernameUserExists(username: String?): Response<UserExistencyResponse>

    override suspend fun verifyCoupon(request: VerifyCouponRequest?): Response<VerifyCouponResponse>

    override suspend fun verifyEmail(token: String?): Response<String>

    override suspend fun verifyOtp(otp: String?): Response<String>

    /**
     * `verifyPayment` and `verifyTransaction` share identical parameter and return types, so a
     * call site can move between them without changing its arguments or result handling.
     */
    override suspend fun verifyPayment(orderId: String?, request: VerifyTransactionRequest?): Response<PurchaseRequestResponse>

    /**
     * The `orderId` comes first and the request second, matching `verifyPayment` above.
     */
    override suspend fun verifyTransaction(
        orderId: String?,
        request: VerifyTransactionRequest?): Response<PurchaseRequestResponse>
}
