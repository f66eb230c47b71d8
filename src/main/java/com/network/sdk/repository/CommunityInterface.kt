/*
 * Declares the suspend operations for community features: posts and comments, songs, books and
 * lyrics, spaces and chat groups, rooms, workshops, work opportunities, contests, classes,
 * notifications and home data. Every method except getCollabCreatorContent returns a Response
 * wrapper. Many make the payload nullable and some make the Response itself nullable too, so
 * callers must check both levels. Listing calls take page and pageSize Ints, but their order
 * changes between methods. Because each method is suspend, it must be called from a coroutine or
 * another suspend function.
 */
package com.network.sdk.repository

import com.network.sdk.requests.AssetCommunityPostrequest
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.requests.CreateSongRequest
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.requests.SaveBookRequest
import com.network.sdk.requests.WorkHighlightRequest
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Contest.RegistrationResp
import com.network.sdk.response.EmptyResponse
import com.network.sdk.response.HomeResponse
import com.network.sdk.response.Locations
import com.network.sdk.response.Rooms.Rooms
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
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UserBooking
import com.network.sdk.response.unluLive.AssignmentResponse
import com.network.sdk.response.unluLive.Fellows
import com.network.sdk.response.unluLive.UnluNextLevel

import kotlin.Unit

import kotlinx.serialization.json.JsonElement

/**
 * Id parameters are typed String?, so a null id compiles. What happens with one is left to the
 * implementing class.
 */
interface CommunityInterface {
    /**
     * Paged with page then pageSize, both non-null Ints, after the nullable id.
     */
    suspend fun getSpacePosts(postId: String?, page: Int, pageSize: Int): Response<List<CommunityPosts>>
    /**
     * Takes no paging parameters, unlike most list calls here.
     */
    suspend fun getPopularTags(): Response<List<PopularTagsData>>
    suspend fun getSinglePost(postId: String?): Response<CommunityPosts>

    suspend fun getGroupPermissions(spaceId: String?): Response<GroupItem>

    /**
     * The id sits between the two Ints, giving page, postId, pageSize. Use named arguments so that
     * pageSize is not passed as page.
     */
    suspend fun getPostCommentsList(
        page: Int,
        postId: String?,
        pageSize: Int
    ): Response<List<PostComments>>

    suspend fun getUserSpaces(userId: String?): Response<List<UserSpaces>>
    /**
     * searchPost and searchMember take pageSize before page, the reverse of getSpacePosts. Swapped
     * Ints still compile. Both return a with-count wrapper rather than a bare list.
     */
    suspend fun searchPost(tag: String?, pageSize: Int, page: Int): Response<PostsWithCount>
    suspend fun searchMember(tag: String?, pageSize: Int, page: Int): Response<MembersWithCount>

    /**
     * Signatures of the form Response<T?>? begin here: both the Response and its payload may be
     * null, so a caller needs two null checks before reading a result.
     */
    suspend fun likePost(postId: String?): Response<MyLike?>?
    suspend fun unLikePost(postId: String?): Response<MyLike?>?
    suspend fun createComment(postId: String?, comment: CreateComment?): Response<PostComments?>?
    suspend fun postCommentLike(commentId: String?): Response<LikeCommentResponse>
    /**
     * Response<Any?> carries no typed body, so callers can only inspect the Response itself.
     */
    suspend fun deleteCommentLike(commentId: String?): Response<Any?>
    /**
     * getUserPosts and getUserCollabPosts have identical signatures, so calling the wrong one
     * still compiles.
     */
    suspend fun getUserPosts(userId: String?, page: Int, pageSize: Int): Response<List<CommunityPosts>>
    suspend fun getUserCollabPosts(userId: String?, page: Int, pageSize: Int): Response<List<CommunityPosts>>

    /**
     * createSong and collabSong take the same request and return the same response type.
     * getCollabCreatorContent, declared next to them, is the one method here that returns a bare
     * List and no Response.
     */
    suspend fun createSong(request: CreateSongRequest?): Response<CreateSongResponse?>?
    suspend fun collabSong(request: CreateSongRequest?): Response<CreateSongResponse?>?
    suspend fun getCollabCreatorContent(): List<CreatorContent>
    suspend fun createLyricsOrPoem(request: LyricsRequest?): Response<LyricsCreationResponse?>?
    suspend fun getCollabThreadPosts(postId: String?, page: Int, pageSize: Int): Response<List<CommunityPosts>>
    /**
     * saveBook and updateBook share SaveBookRequest and SaveBookResponse; updateBook also takes
     * the id as its second argument.
     */
    suspend fun saveBook(request: SaveBookRequest?): Response<SaveBookResponse?>?
    suspend fun getAllCredits(): Response<List<String>?>?
    suspend fun getMyBooks(): Response<List<Book>?>?
    suspend fun deleteBook(id: String?): Response<Boolean?>?
    suspend fun updateBook(request: SaveBookRequest?, id: String?): Response<SaveBookResponse?>?
    suspend fun getAllBooks(): Response<List<Book>?>?
    suspend fun getBook(id: String?): Response<Book?>?
    suspend fun getAssetTags(type: String?): Response<List<AssetTags>?>?

    suspend fun reportPost(postId: String?, post: ReportPost?): Response<ReportPostData?>?
    suspend fun getMusicTags(artformId: String?): Response<List<Tags>?>?
    suspend fun getInterests(page: Int, pageSize: Int): Response<List<UserSkillsAndInterest>?>

    /**
     * getInterests, getSkills and getGenre share one paged signature and one element type,
     * UserSkillsAndInterest.
     */
    suspend fun getSkills(page: Int, pageSize: Int): Response<List<UserSkillsAndInterest>?>

    suspend fun getGenre(page: Int, pageSize: Int): Response<List<UserSkillsAndInterest>?>

    /**
     * The unpaged member of the skills, interests and genre group, returning the same element
     * type.
     */
    suspend fun getArtForm(): Response<List<UserSkillsAndInterest>?>
    /**
     * The id parameter here is typed Song?, not String?, so callers pass a song object.
     */
    suspend fun updateSong(id: Song?, request: CreateSongRequest?): Response<CreateSongResponse?>?
    suspend fun getCommunityMembers(
        name: String?,
        page: Int,
        pageSize: Int
    ): Response<List<User>?>?

    suspend fun getHashTagsList(tagName: String?): Response<List<HasTags>?>?
    suspend fun getSong(id: String?): Response<Song?>?
    suspend fun createPostForCommunityAsset(
        group_id: String?,
        request: AssetCommunityPostrequest?): Response<CommunityPosts?>
    suspend fun registerForContest(id: String?): Response<RegistrationResp?>?
    suspend fun createPinPost(postId: String?): Response<CommunityPosts?>
    /**
     * The three String? filters sit between the paging Ints and moreType, which is the only
     * non-null filter. Named arguments keep the nullable strings from being passed in the wrong
     * order.
     */
    suspend fun getAllPosts(
        page: Int,
        pageSize: Int,
        groupId: String?,
        nudegeType: String?,
        moreSubType: String?,
        moreType: Int
    ): Response<List<CommunityPosts>?>?
    suspend fun getSpaceMembers(postId: String?, page: Int): Response<List<SpaceMembers>?>?

    suspend fun muteGroup(groupId: String?): Response<EmptyResponse?>
    /**
     * muteGroup and unMuteGroup have no outer ?, so only the EmptyResponse payload may be null.
     */
    suspend fun unMuteGroup(groupId: String?): Response<EmptyResponse?>
    /**
     * removeMembers and addMember both take a MemberList along with the group id.
     */
    suspend fun removeMembers(groupId: String?, user: MemberList?): Response<EmptyResponse?>
    /**
     * The delete calls use different payload types: Unit? here, EmptyResponse? for deletePost and
     * Any? for deleteSingleMessage. Each result is read differently.
     */
    suspend fun deleteComment(commentId: String?): Response<Unit?>
    suspend fun updateComment(
        commentId: String?,
        comment: CreateComment?): Response<PostComments?>?

    suspend fun createGroup(createGroupData: CreateGroupData?): Response<ChatGroup?>?
    suspend fun addMember(groupId: String?, memberList: MemberList?): Response<EmptyResponse?>
    /**
     * applied is a non-null Boolean and artform is nullable. getWorkShops drops applied but keeps
     * artform.
     */
    suspend fun getRooms(
        page: Int,
        pageSize: Int,
        applied: Boolean,
        artform: String?
    ): Response<List<Rooms>?>?

    suspend fun getRoomsDetails(id: String?): Response<Rooms?>?
    suspend fun getMyRooms(): Response<List<Rooms>?>?
    suspend fun getWorkshopDetails(id: String?): Response<WorkShop?>?
    suspend fun registerForWorkshop(id: String?): Response<RegistrationResp?>?
    suspend fun getMyWorkshop(): Response<List<WorkShop>?>?
    suspend fun getWorkShops(
        page: Int,
        pageSize: Int,
        artform: String?
    ): Response<List<WorkShop>?>?

    suspend fun getWorkOpportunity(
        page: Int,
        pageSize: Int,
        applied: Boolean,
        artform: String?
    ): Response<List<WorkOpportunity>?>
    /**
     * Fully non-null: neither the Response nor its WorkHighlightResponse payload is marked
     * nullable.
     */
    suspend fun submitWorkHighlights(request: WorkHighlightRequest?): Response<WorkHighlightResponse>
    /**
     * Internship details come back as WorkOpportunity, the same type as the work-opportunity
     * lists.
     */
    suspend fun getInternshipDetails(id: String?): Response<WorkOpportunity?>
    suspend fun getMyWorkOpportunity(): Response<List<WorkOpportunity>?>

    //Chat
    suspend fun getMyGroups(id: String?): Response<List<MyGroupItem>?>
    /**
     * The Int type comes first and pageSize precedes page, the reverse of getGroupMembers below.
     */
    suspend fun getAllGroups(
        type: Int,
        name: String?,
        pageSize: Int,
        page: Int
    ): Response<List<ChatGroup>?>

    /**
     * Here page precedes pageSize, the reverse of getAllGroups.
     */
    suspend fun getGroupMembers(
        groupId: String?,
        name: String?,
        page: Int,
        pageSize: Int
    ): Response<List<GroupMember>?>

     suspend fun updateGroupInfo(
         groupId: String?, groupInfo: UpdateGroupData?): Response<ChatGroup?>?
    suspend fun getMessages(groupId: String?, page: Int, pageSize: Int):  Response<ChatMessageResponse?>
    /**
     * getMessages returns a ChatMessageResponse, but sending one message returns a single Messages
     * payload.
     */
    suspend fun sendMessage(
        groupId: String?,
        messageBody: MessageRequest?): Response<Messages?>?

    suspend fun deleteSingleMessage(messageId: String?): Response<Any?>
    /**
     * deletePost has no outer ?, so only the EmptyResponse payload may be null.
     */
    suspend fun deletePost(postId: String?): Response<EmptyResponse?>
    /**
     * updatePost takes the same CreatePost body as createPost, plus the post id.
     */
    suspend fun updatePost(postId: String?, post: CreatePost?): Response<CommunityPosts?>?
    suspend fun submitAssignment(
        assignmentId: String?,
        questionId: String?,
        request: AssignmentRequest?): Response<JsonElement?>
    /**
     * Thread messages reuse the chat Messages type. submitAssignment, declared just before,
     * returns a raw kotlinx JsonElement that callers must decode themselves.
     */
    suspend fun getAssignmentThreadMessages(
        thread_id: String?,
        page: Int,
        pageSize: Int
    ): Response<List<Messages>?>?
    suspend fun getAllNotification(page: Int): Response<List<NotificationData>?>?
    suspend fun getAllNotifUnreadCount(): Response<NotificationCount?>
    /**
     * removeAdmin and addAdmin both take an AdminUser with the group id and, like clearChats, may
     * return a null Response.
     */
    suspend fun clearChats(groupId: String?): Response<EmptyResponse?>?
    suspend fun removeAdmin(groupId: String?, user: AdminUser?): Response<EmptyResponse?>?
    suspend fun addAdmin(groupId: String?, user: AdminUser?): Response<EmptyResponse?>?
    suspend fun createPost(spaceId: String?, post: CreatePost?): Response<CommunityPosts?>?
    suspend fun leaveSpace(spaceId: String?): Response<JoinSpace?>

    /**
     * leaveGroup returns its own LeaveGroupResponse, while leaveSpace reuses the JoinSpace
     * payload.
     */
    suspend fun leaveGroup(groupId: String?): Response<LeaveGroupResponse?>?

    suspend fun createPersonalChat(userId: String?): Response<ChatMessageResponse?>?
    suspend fun getAllSpaceGroups(): Response<List<SpaceGroups>?>
    /**
     * joinSpace and leaveSpace share the JoinSpace payload type.
     */
    suspend fun joinSpace(spaceId: String?): Response<JoinSpace?>

    suspend fun getAssignment(id: String?): Response<AssignmentResponse?>
    /**
     * Takes no arguments and returns a nullable list of UnluNextLevel.
     */
    suspend fun getUnlList(): Response<List<UnluNextLevel>?>

    /**
     * bookDemo returns the booking as a nullable UserBooking.
     */
    suspend fun bookDemo(demoId: String?): Response<UserBooking?>
    /**
     * The class id comes first, then page and pageSize.
     */
    suspend fun getFellowsList(classId: String?, page: Int, pageSize: Int): Response<List<Fellows>?>
    /**
     * Message and notification unread counts come from separate calls with separate payload types.
     */
    suspend fun getAllMessageUnreadCount(): Response<MessageUnreadCount?>

    /**
     * getMyContests is unpaged, while getContests takes page, pageSize and a nullable artform.
     */
    suspend fun getMyContests(): Response<List<Contest>?>
    /**
     * Unlike the contest lists, the detail call may also return a null Response.
     */
    suspend fun getContestDetails(id: String?): Response<Contest?>?
    suspend fun getContests(
        page: Int,
        pageSize: Int,
        artform: String?
    ): Response<List<Contest>?>

    /**
     * getUnluFellowshipClassDetails and getClassDetails both map a String? id to a nullable
     * UnluClass.
     */
    suspend fun getUnluFellowshipClassDetails(classId: String?): Response<UnluClass?>

    /**
     * resourceType comes before postId, and the paging Ints follow with page first.
     */
    suspend fun getPostLikedBy(
        resourceType: String?,
        postId: String?,
        page: Int,
        pageSize: Int
    ): Response<List<LikedByPostData>?>

    suspend fun getClassDetails(id: String?): Response<UnluClass?>

    /**
     * artform is the only filter, and the payload is a nullable list.
     */
    suspend fun getHomePageData(artform: String?): Response<List<HomeResponse>?>
    /**
     * The payload type is Locations with no ?, and the call takes no arguments.
     */
    suspend fun getLocationList(): Response<Locations>
}
