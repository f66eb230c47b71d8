/*
 * Declares the suspend operations that UnloRepository supplies: community chat and comments, video
 * requests and deliveries, profiles, search, payments, coupons, banners and categories. Each call
 * but one wraps its payload in the SDK Response type, so callers handle one result shape. Paged
 * lists take an Int page, sometimes with a page size, and the order of these Int parameters varies
 * from method to method.
 */
package com.solnolix.repository

import com.network.sdk.repository.Response
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.VerifyCouponResponse
import com.network.sdk.response.community.LikedByPostData
import com.network.sdk.response.community.PostComments
import com.solnolix.communities.data.MagicData
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.models.BannerResponse
import com.solnolix.models.Categories
import com.solnolix.models.CelebCategory
import com.solnolix.models.CelebProfile
import com.solnolix.models.CelebVideo
import com.solnolix.models.FulfillRequestRequest
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.Transaction
import com.network.sdk.response.UserData
import com.solnolix.models.UserPassword
import com.solnolix.models.UserProfile
import com.solnolix.models.VerifyTransactionRequest
import com.solnolix.models.VideoRequest
import com.solnolix.models.VideoRequestResponse

import retrofit2.Call

interface UnloRepositoryContract {
    suspend fun getMagicCode(): Response<MagicData>

    /**
     * Response<Any> carries an untyped body, so callers must cast it before using any of its
     * content.
     */
    suspend fun deleteSingleMessage(chatId: String):Response<Any>

    /**
     * Here pageSize precedes page, while getCommentLikedUser reverses the two. Since both are Int,
     * the compiler cannot catch a swap at call sites.
     */
    suspend fun getAllGroups(type: Int,name: String, pageSize: Int, page: Int): Response<List<ChatGroup>>

    suspend fun getCommentLikedUser(
        commentId: String,
        page: Int,
        pageSize: Int
    ):Response<List<LikedByPostData>>

    suspend fun getPostCommentsList(
        page: Int,
        postId: String
    ):Response<List<PostComments>>

    suspend fun unLikeComment(commentId: String): Response<Any>

    suspend fun getVideoDetails(requestId: String): Response<VideoRequestResponse>

    /**
     * getUserProfile and getUser have the same parameters and result type, a ProfileResponse for a
     * username, and which endpoint each one reaches is left to the implementation.
     */
    suspend fun getUserProfile(username: String): Response<ProfileResponse>

    suspend fun getRequestedVideosByUser(page: Int): Response<List<VideoRequestResponse>>

    suspend fun getCelebVideos(username: String, page: Int): Response<List<CelebVideo>>

    suspend fun getTransactions(page: Int): Response<List<Transaction>>
    suspend fun requestVideo(
        videoRequest: VideoRequest,
        country: String,
    ): Response<VideoRequestResponse>

    suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest): Response<VerifyCouponResponse>

    suspend fun getRecommendedUsers(): Response<List<UserData>>

    suspend fun getBanner(): Response<List<BannerResponse>>

    suspend fun getCategories(): Response<List<Categories>>

    suspend fun searchUsersByUsername(page: Int, query: String): Response<List<UserData>>

    /**
     * minPrice, canCall and maxPrice are nullable, so callers may pass null for them, while
     * category, page and order must always be supplied.
     */
    suspend fun getCelebByCategory(
        category: String,
        page: Int,
        minPrice: Int?,
        canCall: Boolean?,
        maxPrice: Int?,
        order: String,
    ): Response<List<CelebProfile>>

    suspend fun verifyTransaction(
        requestId: String,
        paymentId: VerifyTransactionRequest
    ): Response<VideoRequestResponse>

    suspend fun getFeedByPage(page: Int): Response<List<CelebCategory>>
    suspend fun getUser(username: String): Response<ProfileResponse>
    /**
     * Unlike its siblings, this returns Call<Any> rather than a Response, so
     * callers cannot handle its result as one.
     */
    suspend fun uploadVideo(
        requestId: String,
        deliverable: FulfillRequestRequest
    ): Call<Any>

    /**
     * Takes the UserProfile model; the SDK's ProfileUpdateRequest used with CoreRepository is a
     * separate type.
     */
    suspend fun updateUserProfile(profileUpdateRequest: UserProfile): Response<ProfileUpdatedResponse>
    suspend fun updatePassword(passwordReq: UserPassword): Response<String>
}
