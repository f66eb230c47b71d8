/*
 * Retrofit service declaring the app's REST endpoints for banners, community groups and chat,
 * feed, celebrity listings, user profile, transactions and video request payments. Each suspend
 * method returns the response body as a raw kotlinx JsonObject, so callers read fields by key.
 * fulfillRequest is the exception: it returns a Call<Any> the caller runs itself. Every path
 * starts with a slash, so it resolves against the host root of the base URL, dropping any path
 * segment the base URL has.
 */
package com.solnolix.network

import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.community.chat.AdminUser
import com.network.sdk.response.community.chat.CreateGroupData
import com.network.sdk.response.community.chat.MemberList
import com.network.sdk.response.community.chat.MessageRequest
import com.network.sdk.response.community.chat.UpdateGroupData
import com.solnolix.models.FulfillRequestRequest
import com.solnolix.models.UserPassword
import com.solnolix.models.UserProfile
import com.solnolix.models.VerifyTransactionRequest
import com.solnolix.models.VideoRequest
import kotlinx.serialization.json.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation; for the suspend methods, a non-2xx response throws
 * HttpException instead of returning a body.
 */
interface UnloApis {
    @GET("/api/header")
    suspend fun getBanners(): JsonObject

    @GET("/api/community/direct_messages/{userId}")
    suspend fun createPersonalChat(@Path("userId") userId: String): JsonObject

    /**
     * Argument order is type, search, page_size, page, which differs from getMessages and
     * getGroupMembers, so positional callers must match each signature.
     */
    @GET("/api/community/groups")
    suspend fun getAllGroups(@Query("type") type: Int, @Query("search") name: String, @Query("page_size") pageSize: Int, @Query("page") page: Int): JsonObject

    @POST("/api/community/groups")
    suspend fun createGroup(@Body createGroupData: CreateGroupData): JsonObject

    // Declared without an HTTP method annotation
    suspend fun createPost(@Body createGroupData: CreateGroupData): JsonObject

    /**
     * Here page comes before page_size, the reverse of getAllGroups and getPostCommentsList.
     */
    @GET("/api/community/groups/{groupId}/messages")
    suspend fun getMessages(@Path("groupId") groupId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): JsonObject

    @GET("/api/community/groups/unread_count")
    suspend fun getAllMessageUnreadCount(): JsonObject

    @GET("/api/community/groups/{groupId}/members")
    suspend fun getGroupMembers(@Path("groupId") groupId: String, @Query("search") name: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): JsonObject

    /**
     * The comment argument is sent as resource_type and commentId as resource_id;
     * deleteCommentLike takes the same pair to remove a like.
     */
    @GET("/api/community/likes")
    suspend fun getCommentLikedUser(@Query("resource_type") comment: String, @Query("resource_id") commentId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): JsonObject

    @GET("/api/community/posts/{postId}/comments")
    suspend fun getPostCommentsList(@Path("postId") postId: String, @Query("page_size") pageSize: Int, @Query("page") page: Int): JsonObject

    @GET("/api/user/notifications/unread_count")
    suspend fun getUnreadNotifsCount(): JsonObject

    /**
     * Page is a path segment here, as in getFeedByPage, getCelebVideos, getCelebByCategories,
     * searchUsersByUsername and getTransactions, unlike the community endpoints, which send it as
     * a query parameter.
     */
    @GET("/api/requests/sent/{page}")
    suspend fun getRequestedVideos(@Path("page") page: Int): JsonObject

    @GET("/api/feed/{page}")
    suspend fun getFeedByPage(@Path("page") page: Int): JsonObject

    @GET("/api/users/recommended/get")
    suspend fun getRecommendedUsers(): JsonObject

    /**
     * Group updates use POST on the group's own path, not PUT or PATCH.
     */
    @POST("/api/community/groups/{groupId}")
    suspend fun updateGroupInfo(@Path("groupId") groupId: String, @Body groupInfo: UpdateGroupData): JsonObject

    @POST("/api/community/groups/{groupId}/mute")
    suspend fun muteGroup(@Path("groupId") groupId: String): JsonObject

    @POST("/api/community/groups/{groupId}/unmute")
    suspend fun unMuteGroup(@Path("groupId") groupId: String): JsonObject

    @POST("/api/community/groups/{groupId}/messages")
    suspend fun sendMessage(@Path("groupId") groupId: String, @Body body: MessageRequest): JsonObject

    @POST("/api/community/groups/{groupId}/add_members")
    suspend fun addMember(@Path("groupId") groupId: String, @Body memberList: MemberList): JsonObject

    @POST("/api/community/groups/{groupId}/add_admin")
    suspend fun addAdmin(@Path("groupId") groupId: String, @Body memberList: AdminUser): JsonObject

    @POST("/api/community/groups/{groupId}/remove_admin")
    suspend fun removeAdmin(@Path("groupId") groupId: String, @Body memberList: AdminUser): JsonObject

    @POST("/api/community/groups/{groupId}/remove_members")
    suspend fun removeMembers(@Path("groupId") groupId: String, @Body memberList: MemberList): JsonObject

    @POST("/api/community/groups/{groupId}/leave")
    suspend fun leaveGroup(@Path("groupId") groupId: String): JsonObject

    @POST("/api/community/groups/{groupId}/clear")
    suspend fun clearChats(@Path("groupId") groupId: String): JsonObject

    /**
     * Messages are deleted by chatId under /community/messages, not under their group's path.
     */
    @DELETE("/api/community/messages/{chatId}")
    suspend fun deleteSingleMessage(@Path("chatId") chatId: String): JsonObject

    @DELETE("/api/community/likes")
    suspend fun deleteCommentLike(@Query("resource_type") comment: String, @Query("resource_id") commentId: String): JsonObject

    /**
     * The username argument fills the celeb_id path segment.
     */
    @GET("/api/celeb/{celeb_id}/videos/{page}")
    suspend fun getCelebVideos(@Path("celeb_id") username: String, @Path("page") page: Int): JsonObject

    @GET("/api/magic/code")
    suspend fun getMagicCode(): JsonObject

    @GET("/api/web/categories")
    suspend fun getCategories(): JsonObject

    @GET("/api/category/{category}/{page}")
    suspend fun getCelebByCategories(
        @Path("category") category: String,
        @Path("page") page: Int,
        @Query("price_min") minPrice: Int?,
        @Query("can_call") callAvailability: Boolean?,
        @Query("price_max") maxPrice: Int?,
        @Query("order") order: String
    ): JsonObject

    @GET("/api/celebs/search/{page}")
    suspend fun searchUsersByUsername(@Path("page") page: Int, @Query("q") query: String): JsonObject

    @GET("/api/user/profile/{username}")
    suspend fun getUserProfile(@Path("username") username: String): JsonObject

    @POST("/api/user/profile/update")
    suspend fun updateUserProfile(@Body updateRequest: UserProfile): JsonObject

    @POST("/api/user/password/update")
    suspend fun updatePassword(@Body updateRequest: UserPassword): JsonObject

    @GET("/api/transactions/{page}")
    suspend fun getTransactions(@Path("page") page: Int): JsonObject

    /**
     * A null country leaves the country query parameter out entirely.
     */
    @POST("/api/request/payment")
    suspend fun requestPurchaseOrder(@Body videoRequest: VideoRequest, @Query("country") country: String?): JsonObject

    @GET("/api/request/{request_id}")
    suspend fun getVideoDetails(@Path("request_id") requestId: String): JsonObject

    /**
     * Uses the payment path with a dry-run suffix and takes VerifyCouponRequest rather than the
     * VideoRequest body that requestPurchaseOrder sends.
     */
    @POST("/api/request/payment/dry-run")
    suspend fun verifyCoupon(@Body verifyCouponRequest: VerifyCouponRequest): JsonObject

    /**
     * The requestId in the path names the request being marked paid; the transaction details go in
     * the body.
     */
    @POST("/api/request/{request_id}/paid")
    suspend fun verifyTransaction(
        @Path("request_id") requestId: String,
        @Body verifyTxnReq: VerifyTransactionRequest
    ): JsonObject

    /**
     * Not suspend: the returned Call has not started, so the caller must execute or enqueue it and
     * can cancel it; typing the body as Any binds no response model.
     */
    @POST("/api/request/{request_id}/fulfill")
    fun fulfillRequest(
        @Path("request_id") requestId: String,
        @Body deliverable: FulfillRequestRequest
    ): Call<Any>
}
