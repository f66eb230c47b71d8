/*
 * Gathers the account, learning, community, chat and commerce calls of UserRepositoryContract
 * behind one object. Most methods hand their arguments unchanged to a CoreRemoteRepository built
 * from the same scheme, host, HTTP client and database, and return that call's result. Six
 * paginated listing methods first ask a CoreLocalRepository, which is built around that same
 * remote repository. They go to the network directly only when the local call returns null. Beyond
 * forwarding, getAllNotification decodes each notification's raw extra JSON after a successful
 * fetch. getUpdatedProfileResponse turns a ProfileResponse into a flat, sectioned list for
 * display, using the signed-in identity held in coreDatabase.
 */
package com.network.sdk.repository

import com.network.sdk.NSDKHttpClient
import com.network.sdk.database.CoreDatabase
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

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The four constructor values stay private. scheme, host and nsdkHttpClient are used only to build
 * remoteRepository, while coreDatabase is also read directly by getUpdatedProfileResponse to
 * decide edit rights.
 */
class CoreRepository(
    private val scheme: String,
    private val host: String,
    private val nsdkHttpClient: NSDKHttpClient,
    private val coreDatabase: CoreDatabase,
) : UserRepositoryContract {
    /**
     * Public, so callers can reach the remote layer directly and bypass the local-first lookups
     * below. Every override in this class either calls this object at once or falls back to it.
     */
    val remoteRepository = CoreRemoteRepository(scheme, host, nsdkHttpClient, coreDatabase)
    /**
     * Declared after remoteRepository because property initializers run top to bottom. The local
     * layer therefore receives the already built remote instance that this class forwards to, not
     * a second one.
     */
    val localRepository = CoreLocalRepository(remoteRepository)

    /**
     * Each expression-bodied override passes its arguments to the method of the same name on
     * remoteRepository, in the same order, and returns the result untouched. Nothing is checked,
     * cached or converted in this class, so null ids or null requests reach the remote layer as
     * they are.
     */
    override suspend fun appleUserExists(apple_id: String?): Response<UserExistencyResponse> = remoteRepository.appleUserExists(apple_id)
    override suspend fun clearCart(): Response<Any> = remoteRepository.clearCart()
    override suspend fun collabSong(request: CreateSongRequest?): Response<CreateSongResponse> = remoteRepository.collabSong(request)
    override suspend fun createLyricsOrPoem(request: LyricsRequest?): Response<LyricsCreationResponse> = remoteRepository.createLyricsOrPoem(request)
    override suspend fun createSong(request: CreateSongRequest?): Response<CreateSongResponse> = remoteRepository.createSong(request)
    override suspend fun deleteUser(): Response<Boolean> = remoteRepository.deleteUser()
    /**
     * editForm and submitForm take the same FormSubmissionRequest and classId pair. They differ
     * only in which remote method receives them, and both yield a FormSubmissionResponse.
     */
    override suspend fun editForm(
        formSubmissionRequest: FormSubmissionRequest?,
        classId: String?,
    ): Response<FormSubmissionResponse> = remoteRepository.editForm(formSubmissionRequest, classId)

    /**
     * fbUserExists, appleUserExists, googleUserExists, guestUserExists, phoneNumberExists and
     * usernameUserExists all return UserExistencyResponse. Each passes one identifier of a
     * different kind.
     */
    override suspend fun fbUserExists(user_id: String?): Response<UserExistencyResponse> = remoteRepository.fbUserExists(user_id)
    override suspend fun getAllCredits(): Response<List<String>> = remoteRepository.getAllCredits()
    override suspend fun getArtForm(): Response<List<UserSkillsAndInterest>> = remoteRepository.getArtForm()
    override suspend fun getAssignment(id: String?): Response<AssignmentResponse> = remoteRepository.getAssignment(id)
    override suspend fun getBook(id: String?): Response<Book> = remoteRepository.getBook(id)
    override suspend fun getClassDetails(id: String?): Response<UnluClass> = remoteRepository.getClassDetails(id)
    /**
     * page and pageSize are forwarded without any range check, so a zero or negative value reaches
     * the remote layer unchanged. The same holds for every paginated method in this class.
     */
    override suspend fun getClasses(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClass>> = remoteRepository.getClasses(page, pageSize)

    override suspend fun getClassesByCategory(
        page: Int,
        pageSize: Int,
        category: String?,
    ): Response<List<UnluClass>> = remoteRepository.getClassesByCategory(page, pageSize, category)

    override suspend fun getContestDetails(id: String?): Response<Contest> = remoteRepository.getContestDetails(id)

    override suspend fun getContests(
        page: Int,
        pageSize: Int,
        artform: String?,
    ): Response<List<Contest>> {
        // Local-first lookup: any non-null Response from localRepository is returned as is,
        // whatever its status, and the network call is skipped. For example, if getContests(1, 20,
        // "dance") gives null locally, remoteRepository.getContests(1, 20, "dance") runs with
        // identical arguments.
        val response = localRepository.getContests(page, pageSize, artform)
        // The elvis tests the Response object itself, not its payload. A local Response with an
        // empty or null payload still wins over the remote call.
        return response ?: remoteRepository.getContests(page, pageSize, artform)
    }

    override suspend fun getFellowsList(
        classId: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<Fellows>> = remoteRepository.getFellowsList(classId, page, pageSize)

    override suspend fun getHashTagsList(tagName: String?): Response<List<HasTags>> = remoteRepository.getHashTagsList(tagName)

    override suspend fun getHomePageData(artform: String?): Response<List<HomeResponse>> {
        // Same local-then-remote order as getContests. artform is the only value given to both
        // layers here, so the local lookup has no page to distinguish results by.
        val response = localRepository.getHomePageData(artform)
        return response ?: remoteRepository.getHomePageData(artform)
    }

    override suspend fun getInterests(
        page: Int,
        pageSize: Int,
    ): Response<List<UserSkillsAndInterest>> = remoteRepository.getInterests(page, pageSize)

    override suspend fun getInternshipDetails(id: String?): Response<WorkOpportunity> = remoteRepository.getInternshipDetails(id)

    override suspend fun getLeaderboard(
        quizId: String?,
        page: Int,
        pageSize: Int,
    ): Response<LeaderboardResponse> = remoteRepository.getLeaderboard(quizId, page, pageSize)

    override suspend fun getLearnList(
        page: Int,
        pageSize: Int,
        artform: String?,
        tags: String?,
    ): Response<List<UnluClass>> {
        // artform and tags go to the local layer as well as the remote one. When the local call
        // yields null, the remote layer gets exactly the same four values.
        val response = localRepository.getLearnList(page, pageSize, artform, tags)
        return response ?: remoteRepository.getLearnList(page, pageSize, artform, tags)
    }

    override suspend fun getLevelStatus(): Response<LevelStatus> = remoteRepository.getLevelStatus()
    override suspend fun getLocationList(): Response<Locations> = remoteRepository.getLocationList()
    override suspend fun getMyBooks(): Response<List<Book>> = remoteRepository.getMyBooks()
    override suspend fun getMyContests(): Response<List<Contest>> = remoteRepository.getMyContests()
    override suspend fun getMyRooms(): Response<List<Rooms>> = remoteRepository.getMyRooms()
    override suspend fun getMyWorkOpportunity(): Response<List<WorkOpportunity>> = remoteRepository.getMyWorkOpportunity()
    override suspend fun getMyWorkshop(): Response<List<WorkShop>> = remoteRepository.getMyWorkshop()
    override suspend fun getPurchasedUnluClass(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClass>> = remoteRepository.getPurchasedUnluClass(page, pageSize)

    override suspend fun getPurchasedUnluCourse(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClass>> = remoteRepository.getPurchasedUnluCourse(page, pageSize)

    override suspend fun getQuestions(id: String?): Response<QuestionsResponse> = remoteRepository.getQuestions(id)
    override suspend fun getQuizHistory(
        page: Int,
        pageSize: Int,
    ): Response<QuizHistory> = remoteRepository.getQuizHistory(page, pageSize)

    override suspend fun getQuizLanding(): Response<QuizLandingResponse> = remoteRepository.getQuizLanding()
    override suspend fun getRooms(
        page: Int,
        pageSize: Int,
        applied: Boolean,
        artform: String?,
    ): Response<List<Rooms>> {
        // applied is passed to both layers, so applied and non-applied room lists are looked up
        // separately under the same fallback rule.
        val response = localRepository.getRooms(page, pageSize, applied, artform)
        return response ?: remoteRepository.getRooms(page, pageSize, applied, artform)
    }

    override suspend fun getRoomsDetails(id: String?): Response<Rooms> = remoteRepository.getRoomsDetails(id)
    override suspend fun getSkills(
        page: Int,
        pageSize: Int,
    ): Response<List<UserSkillsAndInterest>> = remoteRepository.getSkills(page, pageSize)

    override suspend fun getSong(id: String?): Response<Song> = remoteRepository.getSong(id)
    /**
     * Both token methods hand back only a Boolean inside the Response. This class keeps no token
     * state of its own.
     */
    override suspend fun getTokenWithPassword(
        username: String?,
        password: String?,
    ): Response<Boolean> = remoteRepository.getTokenWithPassword(username, password)

    override suspend fun getTokenWithRefreshToken(refreshToken: String?): Response<Boolean> = remoteRepository.getTokenWithRefreshToken(refreshToken)
    /**
     * getTransactions takes a page but no pageSize, unlike most paginated calls here.
     */
    override suspend fun getTransactions(page: Int): Response<List<Transaction>> = remoteRepository.getTransactions(page)
    override suspend fun getUnPurchasedClasses(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClass>> = remoteRepository.getUnPurchasedClasses(page, pageSize)

    override suspend fun getUnluClassBanner(): Response<UnluClassBannerResponse> = remoteRepository.getUnluClassBanner()
    override suspend fun getUnluClassCategories(): Response<List<String>> = remoteRepository.getUnluClassCategories()
    override suspend fun getUnluClassEnrolled(
        page: Int,
        pageSize: Int,
    ): Response<List<UnluClassAndEpisodes>> = remoteRepository.getUnluClassEnrolled(page, pageSize)

    /**
     * getUnluClassEpisodes takes page first and classId second. getUnluCourseModules keeps that
     * order and adds episodeType after classId.
     */
    override suspend fun getUnluClassEpisodes(
        page: Int,
        classId: String?,
    ): Response<UnluClassAndEpisodes> = remoteRepository.getUnluClassEpisodes(page, classId)

    override suspend fun getUnluCourseModules(
        page: Int,
        classId: String?,
        episodeType: String?,
    ): Response<UnluCourseAndModules> = remoteRepository.getUnluCourseModules(page, classId, episodeType)

    override suspend fun getUnluFellowshipClassDetails(classId: String?): Response<UnluClass> =
        remoteRepository.getUnluFellowshipClassDetails(
            classId,
        )

    override suspend fun getUnlList(): Response<List<UnluNextLevel>> = remoteRepository.getUnlList()

    /**
     * Builds a profile feed in four fixed sections: Offerings, Requirements, Credits and Work
     * highlights. Each is a SectionHeader followed by either its items or an AddInfo placeholder
     * carrying the header's type number (2, 4, 3, 5). It is neither suspend nor part of the
     * contract, and it makes no network call. Example: two offerings, null goals, empty credits
     * and one work highlight give nine entries: header, two offerings, header, AddInfo(4), header,
     * AddInfo(3), header, one highlight.
     */
    fun getUpdatedProfileResponse(profile: ProfileResponse): List<FeedObjectInterface> {
        return mutableListOf<FeedObjectInterface>().apply {
            // Computed once and shared by all four headers. Editing is allowed when either the
            // profile's id equals coreDatabase.userId or its username equals
            // coreDatabase.username, so one matching field is enough.
            val canEdit = profile.id == coreDatabase.userId || profile.username == coreDatabase.username
            // isListEmpty is true only for a list that exists and is empty. A null offerings list
            // gives false here, yet the placeholder below is still added, because takeIf and let
            // yield null in both cases.
            add(
                SectionHeader(
                    name = "Offerings",
                    type = 2,
                    isEdit = canEdit,
                    isListEmpty = profile.offerings?.isEmpty() == true,
                ),
            )
            // addAll needs each offering to already be a FeedObjectInterface, so they are inserted
            // as they are. The elvis fires only when offerings is null or empty, since let returns
            // addAll's Boolean, which is never null.
            profile.offerings?.takeIf { it.isNotEmpty() }?.let {
                addAll(it)
            } ?: add(
                AddInfo(2),
            )
            // The Requirements header takes its empty flag from goals, the same list whose entries
            // fill this section.
            add(
                SectionHeader(
                    name = "Requirements",
                    type = 4,
                    isEdit = canEdit,
                    isListEmpty = profile.goals?.isEmpty() == true,
                ),
            )
            // Unlike offerings, each goal is wrapped in its own Requirements entry, so three goals
            // add three entries after the header. map is used for its side effect. Its list of
            // Booleans is non-null, which keeps AddInfo(4) for the null or empty case only.
            profile.goals?.takeIf { it.isNotEmpty() }?.let {
                it.map { goal ->
                    add(Requirements(goal))
                }
            } ?: add(
                AddInfo(4),
            )
            // The Credits header uses type 3 between sections typed 4 and 5, so the type numbers
            // do not follow section order; code matching on them must not assume it.
            add(
                SectionHeader(
                    name = "Credits",
                    type = 3,
                    isEdit = canEdit,
                    isListEmpty = profile.credits?.isEmpty() == true,
                ),
            )
            // The whole credits list becomes one Credits entry rather than one entry per credit,
            // so ten credits still add a single item after the header.
            profile.credits?.takeIf { it.isNotEmpty() }?.let {
                add(Credits(profile.credits))
            } ?: add(
                AddInfo(3),
            )
            add(
                SectionHeader(
                    name = "Work highlights",
                    type = 5,
                    isEdit = canEdit,
                    isListEmpty = profile.work_highlights?.isEmpty() == true,
                ),
            )
            // Work highlights are added one by one like offerings, so each must already be a
            // FeedObjectInterface. When there are none, AddInfo(5) becomes the last entry of the
            // list.
            profile.work_highlights?.takeIf { it.isNotEmpty() }?.let {
                addAll(it)
            } ?: add(
                AddInfo(5),
            )
        }
    }

    override suspend fun getWorkOpportunity(
        page: Int,
        pageSize: Int,
        applied: Boolean,
        artform: String?,
    ): Response<List<WorkOpportunity>> {
        // Same local-first rule as getRooms, with applied and artform passed to both layers along
        // with the paging values.
        val response = localRepository.getWorkOpportunity(page, pageSize, applied, artform)
        return response ?: remoteRepository.getWorkOpportunity(page, pageSize, applied, artform)
    }

    override suspend fun getWorkShops(
        page: Int,
        pageSize: Int,
        artform: String?,
    ): Response<List<WorkShop>> {
        // Workshops follow the local-first rule too. Only getWorkshopDetails and getMyWorkshop
        // always go straight to the remote layer.
        val response = localRepository.getWorkShops(page, pageSize, artform)
        return response ?: remoteRepository.getWorkShops(page, pageSize, artform)
    }

    override suspend fun getWorkshopDetails(id: String?): Response<WorkShop> = remoteRepository.getWorkshopDetails(id)
    override suspend fun googleUserExists(user_id: String?): Response<UserExistencyResponse> = remoteRepository.googleUserExists(user_id)
    override suspend fun guestUserExists(device_id: String?): Response<UserExistencyResponse> = remoteRepository.guestUserExists(device_id)
    override suspend fun phoneNumberExists(phone: String?): Response<UserExistencyResponse> = remoteRepository.phoneNumberExists(phone)
    override suspend fun postUserEmailId(
        classId: String?,
        emailId: String?,
    ): Response<String> = remoteRepository.postUserEmailId(classId, emailId)

    /**
     * purchaseClasses sends a PurchaseRequest plus a country, while generateOrder takes a
     * PurchaseRequestV2 alone. Both yield a PurchaseRequestResponse.
     */
    override suspend fun purchaseClasses(
        purchaseRequest: PurchaseRequest?,
        country: String?,
    ): Response<PurchaseRequestResponse> = remoteRepository.purchaseClasses(purchaseRequest, country)

    override suspend fun referralRedeem(): Response<RedeemResponse> = remoteRepository.referralRedeem()
    /**
     * Contest and workshop registration share RegistrationResp as their result type and each take
     * only an id.
     */
    override suspend fun registerForContest(id: String?): Response<RegistrationResp> = remoteRepository.registerForContest(id)
    override suspend fun registerForWorkshop(id: String?): Response<RegistrationResp> = remoteRepository.registerForWorkshop(id)
    override suspend fun registerNewUserWithPhone(
        registerUserWithPhoneRequest: RegisterUserWithPhoneRequest?,
    ): Response<RegisterUserWithPhoneResponse> = remoteRepository.registerNewUserWithPhone(registerUserWithPhoneRequest)

    override suspend fun registerUser(registerUserRequest: RegisterUserRequest?): Response<RegisterUserResponse> =
        remoteRepository.registerUser(registerUserRequest)

    override suspend fun remindUserForNextEpisode(episodeId: String?): Response<String> = remoteRepository.remindUserForNextEpisode(episodeId)
    override suspend fun removeFromCart(id: String?): Response<AddToCardResponse> = remoteRepository.removeFromCart(id)
    override suspend fun requestOtp(phone_number: String?): Response<RequestOtpResponse> = remoteRepository.requestOtp(phone_number)
    override suspend fun resendEmailVerification(): Response<String> = remoteRepository.resendEmailVerification()
    override suspend fun saveBook(request: SaveBookRequest?): Response<SaveBookResponse> = remoteRepository.saveBook(request)
    /**
     * The remote call's result is not passed back, and this override returns Unit, so callers get
     * no status from it. answers is forwarded as the same list of maps.
     */
    override suspend fun saveScore(
        quizId: String?,
        timeTaken: String?,
        attemptId: String?,
        answers: List<HashMap<String, String>>?,
    ) {
        remoteRepository.saveScore(quizId, timeTaken, attemptId, answers)
    }

    /**
     * voice is a non-null Boolean, so every caller must choose it. type and mobileNumber are
     * forwarded as given.
     */
    override suspend fun sendOtp(
        type: String?,
        mobileNumber: String?,
        voice: Boolean,
    ): Response<OtpResponse> = remoteRepository.sendOtp(type, mobileNumber, voice)

    /**
     * The result is a raw JsonElement rather than a typed response, so callers read its fields by
     * name. assignmentId comes before questionId.
     */
    override suspend fun submitAssignment(
        assignmentId: String?,
        questionId: String?,
        request: AssignmentRequest?,
    ): Response<JsonElement> = remoteRepository.submitAssignment(assignmentId, questionId, request)

    override suspend fun submitForm(
        formSubmissionRequest: FormSubmissionRequest?,
        classId: String?,
    ): Response<FormSubmissionResponse> = remoteRepository.submitForm(formSubmissionRequest, classId)

    /**
     * resumeAt is a non-null Int forwarded with episodeId; no bound check is done here.
     */
    override suspend fun updateEpisodeProgress(
        episodeId: String?,
        resumeAt: Int,
    ): Response<EpisodeProgressResponse> = remoteRepository.updateEpisodeProgress(episodeId, resumeAt)

    /**
     * id is a whole Song object, passed on together with the request.
     */
    override suspend fun updateSong(
        id: Song?,
        request: CreateSongRequest?,
    ): Response<CreateSongResponse> = remoteRepository.updateSong(id, request)

    override suspend fun usernameUserExists(username: String?): Response<UserExistencyResponse> = remoteRepository.usernameUserExists(username)
    override suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest?): Response<VerifyCouponResponse> =
        remoteRepository.verifyCoupon(
            verifyCouponRequest,
        )

    /**
     * paymentId here is a VerifyTransactionRequest, the same type verifyTransaction takes as
     * verifyTxnReq. Both return PurchaseRequestResponse and differ only in which remote method
     * they call.
     */
    override suspend fun verifyPayment(
        requestId: String?,
        paymentId: VerifyTransactionRequest?,
    ): Response<PurchaseRequestResponse> = remoteRepository.verifyPayment(requestId, paymentId)

    override suspend fun verifyTransaction(
        requestId: String?,
        verifyTxnReq: VerifyTransactionRequest?,
    ): Response<PurchaseRequestResponse> = remoteRepository.verifyTransaction(requestId, verifyTxnReq)

    override suspend fun addToCart(request: AddToCartRequest?): Response<AddToCardResponse> = remoteRepository.addToCart(request)
    override suspend fun applyCoupon(request: ApplyCouponRequest?): Response<ApplyCouponResponse> = remoteRepository.applyCoupon(request)
    /**
     * The star-projected Response<*> gives callers no payload type, so they must check and cast
     * what they read. requestEmail has the same shape.
     */
    override suspend fun getFollowSuggestion(): Response<*> = remoteRepository.getFollowSuggestion()
    override suspend fun getFriendRequests(page: Int): Response<List<FriendShip>> = remoteRepository.getFriendRequests(page)
    override suspend fun getFriends(username: String?, page: Int): Response<List<FriendShip>> =
        remoteRepository.getFriends(username, page)

    override suspend fun getListOfBlockedUser(): Response<List<User>> = remoteRepository.getListOfBlockedUser()
    override suspend fun getRandomUsers(): Response<List<UserEntity>> = remoteRepository.getRandomUsers()
    override suspend fun searchForUsers(query: String?): Response<List<UserEntity>> = remoteRepository.searchForUsers(query)
    override suspend fun getUserFollowers(username: String?, page: Int): Response<List<UserEntity>> =
        remoteRepository.getUserFollowers(username, page)

    override suspend fun getUserFollowing(username: String?, page: Int): Response<List<UserEntity>> =
        remoteRepository.getUserFollowing(username, page)

    override suspend fun getUserNotifications(page: Int): Response<List<NotificationsResponse>> =
        remoteRepository.getUserNotifications(page)

    override suspend fun getUserProfile(username: String?): Response<ProfileResponse> = remoteRepository.getUserProfile(username)
    override suspend fun getUserRewards(page: Int, pageSize: Int): Response<UserRewardResponse> =
        remoteRepository.getUserRewards(page, pageSize)

    override suspend fun getMyGroups(id: String?): Response<List<MyGroupItem>> = remoteRepository.getMyGroups(id)
    override suspend fun blockUser(userId: String?): Response<String> = remoteRepository.blockUser(userId)
    /**
     * There are two reportUser overloads. This one takes only userId and yields Response<String>;
     * the other adds a reason and yields ReportUserResponse. Kotlin picks between them by argument
     * count.
     */
    override suspend fun reportUser(userId: String?): Response<String> = remoteRepository.reportUser(userId)
    override suspend fun getSpaceMembers(postId: String?, page: Int): Response<List<SpaceMembers>> =
        remoteRepository.getSpaceMembers(postId, page)

    override suspend fun getListOfCommunityBlockedUser(): Response<List<User>> = remoteRepository.getListOfCommunityBlockedUser()
    /**
     * blockUnblockUser returns a Boolean response, while blockUser and unblockUser return String
     * responses. All three forward the userId unchanged.
     */
    override suspend fun blockUnblockUser(userId: String?): Response<Boolean> = remoteRepository.blockUnblockUser(userId)
    override suspend fun unblockUser(userId: String?): Response<String> = remoteRepository.unblockUser(userId)
    override suspend fun followUser(username: String?): Response<FollowResponse> = remoteRepository.followUser(username)
    override suspend fun unfollowUser(username: String?): Response<String> = remoteRepository.unfollowUser(username)
    override suspend fun sendFriendRequest(username: String?): Response<String> = remoteRepository.sendFriendRequest(username)
    override suspend fun acceptFriendRequest(username: String?): Response<String> = remoteRepository.acceptFriendRequest(username)
    override suspend fun cancelFriendRequest(username: String?): Response<String> = remoteRepository.cancelFriendRequest(username)
    override suspend fun unFriend(username: String?): Response<String> = remoteRepository.unFriend(username)

    override suspend fun declineFriendRequest(username: String?): Response<String> = remoteRepository.declineFriendRequest(username)
    /**
     * Eight arguments are forwarded by position, several of them nullable Strings in a row, so
     * swapping two at a call site still compiles. The chat overload taking groupId and a
     * MessageRequest returns Messages instead of Message.
     */
    override suspend fun sendMessage(
        userId: String?,
        type: Int,
        message_text: String?,
        message_extra: String?,
        reply_to_id: String?,
        reply_to_message_text: String?,
        reply_to_message_extra: String?,
        reply_to_type: String?,
    ): Response<Message> = remoteRepository.sendMessage(userId, type, message_text, message_extra, reply_to_id, reply_to_message_text, reply_to_message_extra, reply_to_type)

    override suspend fun updateUserProfile(profileUpdateRequest: ProfileUpdateRequest?): Response<ProfileUpdatedResponse> =
        remoteRepository.updateUserProfile(profileUpdateRequest)

    override suspend fun forgotPassword(identifier: String?): Response<String> =
        remoteRepository.forgotPassword(identifier)

    override suspend fun verifyOtp(otp: String?): Response<String> = remoteRepository.verifyOtp(otp)
    override suspend fun verifyEmail(otp: String?): Response<String> = remoteRepository.verifyEmail(otp)
    override suspend fun updatePassword(updateRequest: UpdatePasswordRequest?): Response<String> =
        remoteRepository.updatePassword(updateRequest)

    /**
     * new_password comes before phone_number and otp. All three are nullable Strings, so only
     * their order at the call site keeps them apart.
     */
    override suspend fun resetPassword(
        new_password: String?,
        phone_number: String?,
        otp: String?,
    ): Response<String> = remoteRepository.resetPassword(new_password, phone_number, otp)

    override suspend fun getUserPosts(userId: String?, page: Int, limit: Int): Response<List<CommunityPosts>> =
        remoteRepository.getUserPosts(userId, page, limit)

    override suspend fun updateUserLocation(userLocation: UserLocation?): Response<String> =
        remoteRepository.updateUserLocation(userLocation)

    override suspend fun getMusicTags(artformId: String?): Response<List<Tags>> = remoteRepository.getMusicTags(artformId)
    override suspend fun getAssignmentThreadMessages(thread_id: String?, page: Int, pageSize: Int): Response<List<Messages>> =
        remoteRepository.getAssignmentThreadMessages(thread_id, page, pageSize)

    override suspend fun bookDemo(demoId: String?): Response<UserBooking> = remoteRepository.bookDemo(demoId)
    override suspend fun updateUserRating(classid: String?, updateUserRating: UpdateUserRating?): Response<UpdateUserRatingResponse> =
        remoteRepository.updateUserRating(classid, updateUserRating)

    override suspend fun createComment(postId: String?, comment: CreateComment?): Response<PostComments> =
        remoteRepository.createComment(postId, comment)

    override suspend fun generateOrder(request: PurchaseRequestV2?): Response<PurchaseRequestResponse> =
        remoteRepository.generateOrder(request)

    override suspend fun getCommunityMembers(name: String?, page: Int, pageSize: Int): Response<List<User>> =
        remoteRepository.getCommunityMembers(name, page, pageSize)

    override suspend fun reportUser(id: String?, reason: String?): Response<ReportUserResponse> =
        remoteRepository.reportUser(id, reason)

    override suspend fun unreportUser(id: String?): Response<UnreportUserResponse> =
        remoteRepository.unreportUser(id)

    /**
     * nudegeType, moreSubType and moreType are forwarded as given, alongside the paging values and
     * groupId.
     */
    override suspend fun getAllPosts(page: Int, pageSize: Int, groupId: String?, nudegeType: String?, moreSubType: String?, moreType: Int): Response<List<CommunityPosts>> =
        remoteRepository.getAllPosts(page, pageSize, groupId, nudegeType, moreSubType, moreType)

    override suspend fun updatePost(postId: String?, post: CreatePost?): Response<CommunityPosts> =
        remoteRepository.updatePost(postId, post)

    override suspend fun getSpacePosts(postId: String?, page: Int, pageSize: Int): Response<List<CommunityPosts>> =
        remoteRepository.getSpacePosts(postId, page, pageSize)

    override suspend fun createPost(spaceId: String?, post: CreatePost?): Response<CommunityPosts> =
        remoteRepository.createPost(spaceId, post)

    override suspend fun deletePost(postId: String?): Response<EmptyResponse> =
        remoteRepository.deletePost(postId)

    override suspend fun getSinglePost(postId: String?): Response<CommunityPosts> =
        remoteRepository.getSinglePost(postId)

    override suspend fun unLikePost(postId: String?): Response<MyLike> =
        remoteRepository.unLikePost(postId)

    override suspend fun likePost(postId: String?): Response<MyLike> =
        remoteRepository.likePost(postId)

    override suspend fun getAllSpaceGroups(): Response<List<SpaceGroups>> =
        remoteRepository.getAllSpaceGroups()

    override suspend fun getGenre(page: Int, pageSize: Int): Response<List<UserSkillsAndInterest>> =
        remoteRepository.getGenre(page, pageSize)

    /**
     * getPostCommentsList takes page before postId and pageSize. getSpacePosts and
     * getCollabThreadPosts take the id first, so positional calls must follow each signature.
     */
    override suspend fun getPostCommentsList(
        page: Int, postId: String?, pageSize: Int,
    ): Response<List<PostComments>> = remoteRepository.getPostCommentsList(page, postId, pageSize)

    override suspend fun getAssetTags(type: String?): Response<List<AssetTags>> =
        remoteRepository.getAssetTags(type)

    override suspend fun createPostForCommunityAsset(
        group_id: String?, request: AssetCommunityPostrequest?,
    ): Response<CommunityPosts> = remoteRepository.createPostForCommunityAsset(group_id, request)

    override suspend fun getCollabThreadPosts(
        postId: String?, page: Int, limit: Int,
    ): Response<List<CommunityPosts>> = remoteRepository.getCollabThreadPosts(postId, page, limit)

    override suspend fun getUserCollabPosts(userId: String?, page: Int, pageSize: Int): Response<List<CommunityPosts>> =
        remoteRepository.getUserCollabPosts(userId, page, pageSize)

    override suspend fun createPinPost(postId: String?): Response<CommunityPosts> =
        remoteRepository.createPinPost(postId)

    override suspend fun updateComment(commentId: String?, comment: CreateComment?): Response<PostComments> =
        remoteRepository.updateComment(commentId, comment)

    /**
     * deleteComment yields Response<Unit>, while deleteCommentLike and deletePost yield
     * EmptyResponse; none of them carries data for callers.
     */
    override suspend fun deleteComment(commentId: String?): Response<Unit> =
        remoteRepository.deleteComment(commentId)

    override suspend fun deleteCommentLike(commentId: String?): Response<EmptyResponse> =
        remoteRepository.deleteCommentLike(commentId)

    override suspend fun postCommentLike(commentId: String?): Response<LikeCommentResponse> =
        remoteRepository.postCommentLike(commentId)

    override suspend fun joinSpace(spaceId: String?): Response<JoinSpace> =
        remoteRepository.joinSpace(spaceId)

    override suspend fun leaveSpace(spaceId: String?): Response<JoinSpace> =
        remoteRepository.leaveSpace(spaceId)

    /**
     * This getMessages takes a type Int, a conversation id and a page, and returns
     * ConversationResponse. The chat overload taking groupId, page and pageSize returns
     * ChatMessageResponse.
     */
    override suspend fun getMessages(type: Int, convoId: String?, page: Int): Response<ConversationResponse> =
        remoteRepository.getMessages(type, convoId, page)

    override suspend fun blockUserMessages(type: Int, conversationId: String?): Response<Any> =
        remoteRepository.blockUserMessages(type, conversationId)

    /**
     * deleteMessage returns MessageDeletedResponse, while deleteSingleMessage returns
     * EmptyResponse, though both take only a message id.
     */
    override suspend fun deleteMessage(messageId: String?): Response<MessageDeletedResponse> =
        remoteRepository.deleteMessage(messageId)

    override suspend fun deleteConversation(type: Int, conversationId: String?): Response<ConversationDeletedResponse> =
        remoteRepository.deleteConversation(type, conversationId)

    override suspend fun unblockUserMessages(type: Int, conversationId: String?): Response<Any> =
        remoteRepository.unblockUserMessages(type, conversationId)

    override suspend fun deleteSingleMessage(messageId: String?): Response<EmptyResponse> =
        remoteRepository.deleteSingleMessage(messageId)

    /**
     * The only override returning a bare list instead of a Response, so callers have no status to
     * inspect.
     */
    override suspend fun getCollabCreatorContent(): List<CreatorContent> =
        remoteRepository.getCollabCreatorContent()
    override suspend fun deleteBook(id: String?): Response<Boolean> =
        remoteRepository.deleteBook(id)

    override suspend fun requestEmail(email: String?): Response<*> =
        remoteRepository.requestEmail(email)

    /**
     * Each conversation element is typed Any, so callers must test its runtime type before use.
     */
    override suspend fun getAllConversations(page: Int): Response<List<Any>> =
        remoteRepository.getAllConversations(page)

    // Chats api
    override suspend fun sendMessage(
        groupId: String?,
        messageBody: MessageRequest?,
    ): Response<Messages> = remoteRepository.sendMessage(groupId, messageBody)

    override suspend fun updateGroupInfo(
        groupId: String?,
        groupInfo: UpdateGroupData?,
    ): Response<ChatGroup> = remoteRepository.updateGroupInfo(groupId, groupInfo)

    /**
     * Fetches one page of notifications. Only on success does it fill each item's
     * deserializedExtra, then it returns the same Response.
     */
    override suspend fun getAllNotification(page: Int): Response<List<NotificationData>> {
        val response = remoteRepository.getAllNotification(page)
        // Any other status skips decoding, and the response is returned as received, leaving
        // deserializedExtra on its items as it was.
        if (response.status == Status.SUCCESS) {
            // Parse each notification's raw extra JSON into its typed form
            response.payload?.forEach {
                // The payload items are changed in place, so the caller gets the same list back
                // with deserializedExtra filled in. Every raw string is decoded as
                // LikeNotificationExtra, whatever kind of notification it belongs to. When extra
                // is null nothing is set. When extra is present but its raw extra string is null,
                // deserializedExtra is set to null. Keys that LikeNotificationExtra does not
                // declare are ignored, but a malformed string throws SerializationException.
                // That exception escapes this function, so
                // the caller gets no response at all, not even the undecoded list.
                it.extra?.deserializedExtra =
                    it.extra?.extra?.let { rawExtra ->
                        Json { ignoreUnknownKeys = true }.decodeFromString(
                            LikeNotificationExtra.serializer(),
                            rawExtra,
                        )
                    }
            }
        }
        // This is the same object remoteRepository produced, carrying any payload items changed
        // above.
        return response
    }

    /**
     * getAllGroups takes pageSize before page, the reverse of getGroupMembers and most paginated
     * calls here. A positional call with the usual order would swap the two values.
     */
    override suspend fun getAllGroups(
        type: Int,
        name: String?,
        pageSize: Int,
        page: Int,
    ): Response<List<ChatGroup>> = remoteRepository.getAllGroups(type, name, pageSize, page)

    override suspend fun getGroupMembers(
        groupId: String?,
        name: String?,
        page: Int,
        pageSize: Int,
    ): Response<List<GroupMember>> = remoteRepository.getGroupMembers(groupId, name, page, pageSize)

    /**
     * addMember and removeMembers both take a MemberList, and addAdmin and removeAdmin both take
     * an AdminUser. All four return EmptyResponse.
     */
    override suspend fun addMember(
        groupId: String?,
        memberList: MemberList?,
    ): Response<EmptyResponse> = remoteRepository.addMember(groupId, memberList)

    override suspend fun createGroup(createGroupData: CreateGroupData?): Response<ChatGroup> =
        remoteRepository.createGroup(createGroupData)

    override suspend fun createPersonalChat(userId: String?): Response<ChatMessageResponse> =
        remoteRepository.createPersonalChat(userId)

    /**
     * Unread counts for notifications and for messages come from separate calls with separate
     * result types.
     */
    override suspend fun getAllNotifUnreadCount(): Response<NotificationCount> = remoteRepository.getAllNotifUnreadCount()

    override suspend fun leaveGroup(groupId: String?): Response<LeaveGroupResponse> = remoteRepository.leaveGroup(groupId)

    override suspend fun muteGroup(groupId: String?): Response<EmptyResponse> = remoteRepository.muteGroup(groupId)

    override suspend fun unMuteGroup(groupId: String?): Response<EmptyResponse> = remoteRepository.unMuteGroup(groupId)

    override suspend fun getAllMessageUnreadCount(): Response<MessageUnreadCount> = remoteRepository.getAllMessageUnreadCount()

    override suspend fun removeMembers(
        groupId: String?,
        user: MemberList?,
    ): Response<EmptyResponse> = remoteRepository.removeMembers(groupId, user)

    override suspend fun clearChats(groupId: String?): Response<EmptyResponse> = remoteRepository.clearChats(groupId)

    override suspend fun removeAdmin(
        groupId: String?,
        user: AdminUser?,
    ): Response<EmptyResponse> = remoteRepository.removeAdmin(groupId, user)

    override suspend fun addAdmin(
        groupId: String?,
        user: AdminUser?,
    ): Response<EmptyResponse> = remoteRepository.addAdmin(groupId, user)

    override suspend fun getMessages(
        groupId: String?,
        page: Int,
        pageSize: Int,
    ): Response<ChatMessageResponse> = remoteRepository.getMessages(groupId, page, pageSize)

    override suspend fun getPeopleToMessage(page: Int): Response<List<UserEntity>> =
        remoteRepository.getPeopleToMessage(page)

    override suspend fun getPostLikedBy(
        resourceType: String?, postId: String?, page: Int, pageSize: Int,
    ): Response<List<LikedByPostData>> = remoteRepository.getPostLikedBy(resourceType, postId, page, pageSize)

    override suspend fun getAllBooks(): Response<List<Book>> =
        remoteRepository.getAllBooks()

    override suspend fun updateBook(request: SaveBookRequest?, id: String?): Response<SaveBookResponse> =
        remoteRepository.updateBook(request, id)

    override suspend fun getPopularTags(): Response<List<PopularTagsData>> =
        remoteRepository.getPopularTags()

    /**
     * searchPost and searchMember take pageSize before page. Their results come wrapped with a
     * count, in PostsWithCount and MembersWithCount.
     */
    override suspend fun searchPost(tag: String?, pageSize: Int, page: Int): Response<PostsWithCount> =
        remoteRepository.searchPost(tag, pageSize, page)

    override suspend fun searchMember(tag: String?, pageSize: Int, page: Int): Response<MembersWithCount> =
        remoteRepository.searchMember(tag, pageSize, page)

    override suspend fun reportPost(postId: String?, post: ReportPost?): Response<ReportPostData> =
        remoteRepository.reportPost(postId, post)

    override suspend fun getUserSpaces(userId: String?): Response<List<UserSpaces>> =
        remoteRepository.getUserSpaces(userId)

    override suspend fun getGroupPermissions(groupId: String?): Response<GroupItem> =
        remoteRepository.getGroupPermissions(groupId)

    override suspend fun submitWorkHighlights(request: WorkHighlightRequest?): Response<WorkHighlightResponse> =
        remoteRepository.submitWorkHighlights(request)
}
