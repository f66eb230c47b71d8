/*
 * Implements UnloRepositoryContract by forwarding each call to UnloRemoteRepository, with the same
 * arguments in the same order, and returning that result as is. No caching, retries, mapping or
 * error handling happen here, so every Response and every failure comes straight from the remote
 * layer. The remote repository arrives through the constructor and is the only state this class
 * keeps.
 */
package com.solnolix.repository

import com.network.sdk.repository.Response
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.community.LikedByPostData
import com.network.sdk.response.community.PostComments
import com.solnolix.communities.data.MagicData
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.models.FulfillRequestRequest
import com.solnolix.models.UserPassword
import com.solnolix.models.UserProfile
import com.solnolix.models.VerifyTransactionRequest
import com.solnolix.models.VideoRequest
import com.solnolix.models.VideoRequestResponse
import com.solnolix.repository.remote.UnloRemoteRepository

class UnloRepository(
    private val repository: UnloRemoteRepository
) : UnloRepositoryContract {
    /**
     * The profile view model's getMagicData returns this result to its caller.
     */
    override suspend fun getMagicCode(): Response<MagicData> =
        repository.getMagicCode()

    override suspend fun deleteSingleMessage(chatId: String): Response<Any> = repository.deleteSingleMessage(chatId)

    /**
     * Arguments are forwarded by position. Here pageSize comes before page, but
     * getCommentLikedUser takes page first. Both are Int, so swapping them still compiles and
     * sends the wrong paging values.
     */
    override suspend fun getAllGroups(type: Int,name: String, pageSize: Int, page: Int): Response<List<ChatGroup>>
    = repository.getAllGroups(type,name, pageSize, page)

    override suspend fun getCommentLikedUser(
        commentId: String,
        page: Int,
        pageSize: Int
    ): Response<List<LikedByPostData>> =repository.getCommentLikedUser(commentId, page, pageSize)


    /**
     * Page comes first and no page size is passed on this call.
     */
    override suspend fun getPostCommentsList(
        page: Int,
        postId: String
    ):Response<List<PostComments>> =repository.getPostCommentsList(page, postId)
    override suspend fun unLikeComment(commentId: String): Response<Any> =repository.unLikeComment(commentId)
    /**
     * An override without a declared type takes the remote method's return type, which must still
     * be a subtype of the type the contract declares, or the override will not compile.
     */
    override suspend fun getVideoDetails(requestId: String) = repository.getVideoDetails(requestId)

    override suspend fun getUserProfile(username: String): Response<ProfileResponse> = repository.getUserProfile(username)
    override suspend fun getRequestedVideosByUser(page: Int) = repository.getRequestedVideosByUser(page)

    override suspend fun getCelebVideos(username: String, page: Int) = repository.getCelebVideos(username, page)

    override suspend fun getTransactions(page: Int) = repository.getTransactions(page)

    override suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest) =
        repository.verifyCoupon(verifyCouponRequest)

    override suspend fun requestVideo(
        videoRequest: VideoRequest,
        country: String,
    ) = repository.requestVideo(videoRequest, country)

    override suspend fun getRecommendedUsers() = repository.getRecommendedUsers()
    override suspend fun getBanner() = repository.getBanner()

    override suspend fun getCategories() = repository.getCategories()
    override suspend fun searchUsersByUsername(page: Int, query: String) = repository.searchUsersByUsername(page, query)

    /**
     * Null minPrice, canCall and maxPrice are forwarded as null, and no defaults are filled in
     * here.
     */
    override suspend fun getCelebByCategory(
        category: String,
        page: Int,
        minPrice: Int?,
        canCall: Boolean?,
        maxPrice: Int?,
        order: String,
    ) =
        repository.getCelebByCategory(
            category,
            page,
            minPrice,
            canCall,
            maxPrice,
            order,
        )

    override suspend fun verifyTransaction(
        requestId: String,
        paymentId: VerifyTransactionRequest
    ): Response<VideoRequestResponse> =
        repository.verifyTransaction(
            requestId,
            paymentId
        )

    override suspend fun getFeedByPage(page: Int) = repository.getFeedByPage(page)

    override suspend fun getUser(username: String) = repository.getUser(username)

    override suspend fun uploadVideo(
        requestId: String,
        deliverable: FulfillRequestRequest
    ) = repository.uploadVideo(requestId, deliverable)

    /**
     * Takes a UserProfile, which is a different type from the ProfileUpdateRequest that the
     * profile view model sends to CoreRepository, so the two update paths do not accept the same
     * request object.
     */
    override suspend fun updateUserProfile(profileUpdateRequest: UserProfile) =
        repository.updateUserProfile(profileUpdateRequest)

    override suspend fun updatePassword(passwordReq: UserPassword): Response<String> =
        repository.updatePassword(passwordReq)

}
