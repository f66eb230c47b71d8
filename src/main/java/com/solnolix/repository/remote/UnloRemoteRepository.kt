/*
 * Converts calls on UnloApis into the SDK's Response values for UnloRepositoryContract. Every
 * method except uploadVideo takes the same path. It calls the API, reads the reply as a JSON
 * object with statusCode, message and an optional payload, and decodes the payload into the
 * method's return type with Utilities.jsonObj. It returns Response.success when statusCode is 0;
 * any other status becomes a CoreError given to a ResponseHandler. Exceptions from the call or
 * from parsing go to that handler too, unless their text shows a Retrofit HTTP 401, which returns
 * Response.error(401, text, null) directly. uploadVideo instead returns the Retrofit Call without
 * running it.
 */
package com.solnolix.repository.remote

import com.network.sdk.Utilities
import com.network.sdk.repository.CoreError
import com.network.sdk.repository.Response
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.StandardResponse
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
import com.solnolix.network.UnloApis
import com.solnolix.repository.UnloRepositoryContract
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.Call
import com.network.sdk.repository.ResponseHandler

/**
 * The injected UnloApis is the only field, and no method writes to it. Each method builds its own
 * ResponseHandler, so nothing carries over from one call to the next.
 */
class UnloRemoteRepository(
    private val apis: UnloApis,
) : UnloRepositoryContract {
    /**
     * Deletes one chat message by chatId. The payload is kept as an untyped JsonElement, because
     * the reply's shape is not checked here. The steps below are the template that every other
     * parsing method in this class repeats, so a change to the status or error rules has to be
     * made in each copy.
     */
    override suspend fun deleteSingleMessage(chatId: String): Response<out Any> {
        // A fresh handler is the single sink for every non-401 failure in this method, whether the
        // request failed or the reply was unusable.
        val handler = ResponseHandler()
        // This try wraps only the network call, so a failed request returns before any parsing is
        // attempted.
        val result = try { apis.deleteSingleMessage(chatId) } catch (e: Exception) {
            // The 401 test matches the exception's toString text rather than its type or code. For
            // example, a Retrofit HttpException for a 401 whose reason phrase is Unauthorized
            // returns Response.error(401, text, null), while a timeout or any other HTTP status
            // goes to handleException.
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            // If the body is not a JSON object, for example a bare array, the cast throws
            // ClassCastException, and the catch at the end routes it.
            val json = result as JsonObject
            // The branch depends only on whether the payload key exists. Both branches read
            // statusCode and message the same way, but only this one decodes a payload.
            val response = if ("payload" in json) {
                // A missing or non-integer statusCode falls back to a fixed negative value.
                // Because that value is not 0, such a reply always ends on the error path.
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                // contentOrNull gives null for a JSON null message, so a null or missing message
                // gets the fixed fallback text. A message that is an object or array makes
                // jsonPrimitive throw instead.
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The key is known to exist in this branch, so the let block always runs. Decoding
                // to JsonElement accepts any JSON value, including null.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<JsonElement>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                // The fallback code and text here differ from those in the payload branch, so an
                // error built from them shows that the reply had no payload key.
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                // With no payload key, the payload is null. A reply such as statusCode 0 and
                // message ok with no payload therefore still returns success, carrying null.
                StandardResponse(statusCode, message, null)
            }
            // Only statusCode 0 counts as success. For example, statusCode 0 with a payload object
            // returns success holding that element. statusCode 3 with message bad and no payload
            // becomes CoreError(3, "bad", null), which the handler turns into the returned
            // Response.
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            // Parsing failures land here: the cast, a non-primitive statusCode or message, and
            // payload decoding. They get the same 401 check and handler routing as failures of the
            // network call.
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Lists chat groups. It forwards type, name, pageSize and page to the API unchanged and
     * decodes the payload as List<ChatGroup>. A payload that is not an array of group objects
     * makes the decoder throw, and the final catch routes it.
     */
    override suspend fun getAllGroups(type: Int, name: String, pageSize: Int, page: Int): Response<out List<ChatGroup>> {
        val handler = ResponseHandler()
        val result = try { apis.getAllGroups(type, name, pageSize, page) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // decodeFromJsonElement is the reified extension on kotlinx Json, so
                // Utilities.jsonObj is a Json instance. Settings such as ignoring unknown keys
                // therefore come from that shared instance, not from this class.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<ChatGroup>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            // A reply with statusCode 0 but no payload key yields success with a null list, so
            // callers cannot assume a non-null list on success.
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches banners through apis.getBanners, with no arguments, and decodes the payload as
     * List<BannerResponse>. Errors follow the same routing as deleteSingleMessage.
     */
    override suspend fun getBanner(): Response<out List<BannerResponse>> {
        val handler = ResponseHandler()
        val result = try { apis.getBanners() } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // An empty JSON array decodes to an empty list and, with statusCode 0, still
                // returns success.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<BannerResponse>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches all categories with no arguments and decodes the payload as List<Categories>.
     */
    override suspend fun getCategories(): Response<out List<Categories>> {
        val handler = ResponseHandler()
        val result = try { apis.getCategories() } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // Each array element must match Categories for the decode to succeed. One
                // malformed element fails the whole list through the final catch.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<Categories>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches celebrity profiles for one category and page. minPrice, canCall and maxPrice are
     * nullable and are forwarded as received, as is the order string.
     */
    override suspend fun getCelebByCategory(category: String, page: Int, minPrice: Int?, canCall: Boolean?, maxPrice: Int?, order: String): Response<out List<CelebProfile>> {
        val handler = ResponseHandler()
        // The arguments go to getCelebByCategories in the order received, with maxPrice after
        // canCall. Because minPrice and maxPrice are both Int?, swapping them on either side would
        // still compile and silently exchange the bounds.
        val result = try { apis.getCelebByCategories(category, page, minPrice, canCall, maxPrice, order) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The payload is decoded as List<CelebProfile>. On any failure no partial list is
                // returned.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<CelebProfile>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches one page of videos for a username and decodes the payload as List<CelebVideo>.
     */
    override suspend fun getCelebVideos(username: String, page: Int): Response<out List<CelebVideo>> {
        val handler = ResponseHandler()
        val result = try { apis.getCelebVideos(username, page) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // With statusCode 0 and no payload key, the result is success with null rather
                // than an empty list.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<CelebVideo>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Lists users who liked a comment. The API call always receives the literal "comment" as its
     * first argument, so callers supply only the id and the paging values.
     */
    override suspend fun getCommentLikedUser(commentId: String, page: Int, pageSize: Int): Response<out List<LikedByPostData>> {
        val handler = ResponseHandler()
        // page is passed before pageSize here, matching this method's own parameter order. Both
        // are Int, so the compiler would not catch a swap.
        val result = try { apis.getCommentLikedUser("comment", commentId, page, pageSize) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The payload is decoded as List<LikedByPostData>.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<LikedByPostData>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches one feed page. The payload is decoded as a list of CelebCategory, not as individual
     * items.
     */
    override suspend fun getFeedByPage(page: Int): Response<out List<CelebCategory>> {
        val handler = ResponseHandler()
        val result = try { apis.getFeedByPage(page) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // A payload of the wrong shape, such as an object instead of an array, throws here
                // and is routed by the final catch.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<CelebCategory>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches a single MagicData object. The return type is Response<MagicData> without
     * out-projection, unlike the list methods.
     */
    override suspend fun getMagicCode(): Response<MagicData> {
        val handler = ResponseHandler()
        val result = try { apis.getMagicCode() } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // Only one object is decoded. On statusCode 0 with no payload key, success carries
                // null.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<MagicData>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches comments for a post. This method takes page before postId, but the API call receives
     * postId first.
     */
    override suspend fun getPostCommentsList(page: Int, postId: String): Response<out List<PostComments>> {
        val handler = ResponseHandler()
        // The fixed value 20 is passed between postId and page, so callers can vary only the page,
        // not this value.
        val result = try { apis.getPostCommentsList(postId, 20, page) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The payload is decoded as List<PostComments>.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<PostComments>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches recommended users with no arguments and decodes the payload as List<UserData>.
     */
    override suspend fun getRecommendedUsers(): Response<out List<UserData>> {
        val handler = ResponseHandler()
        val result = try { apis.getRecommendedUsers() } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The element type UserData is shared with searchUsersByUsername, so a change to
                // that model affects both methods.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<UserData>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches the current caller's video requests for a page through apis.getRequestedVideos. No
     * user id is passed, so the user is not chosen here.
     */
    override suspend fun getRequestedVideosByUser(page: Int): Response<out List<VideoRequestResponse>> {
        val handler = ResponseHandler()
        val result = try { apis.getRequestedVideos(page) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // Each element decodes to VideoRequestResponse, the same type returned singly by
                // getVideoDetails, requestVideo and verifyTransaction.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<VideoRequestResponse>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches one page of transactions and decodes the payload as List<Transaction>.
     */
    override suspend fun getTransactions(page: Int): Response<out List<Transaction>> {
        val handler = ResponseHandler()
        val result = try { apis.getTransactions(page) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // Decode errors, for example an entry missing a required field, are not skipped
                // one by one. The whole call fails through the final catch.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<Transaction>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches a profile by username. It calls the same apis.getUserProfile and decodes the same
     * ProfileResponse as getUserProfile below, so the two return equal results for the same reply.
     */
    override suspend fun getUser(username: String): Response<ProfileResponse> {
        val handler = ResponseHandler()
        val result = try { apis.getUserProfile(username) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The payload is decoded as one ProfileResponse object.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<ProfileResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Has the same body as getUser. A change to profile parsing must be made in both methods to
     * keep them in step.
     */
    override suspend fun getUserProfile(username: String): Response<ProfileResponse> {
        val handler = ResponseHandler()
        val result = try { apis.getUserProfile(username) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The payload is decoded as one ProfileResponse object, as in getUser.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<ProfileResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Fetches one video request by id and decodes its payload as a single VideoRequestResponse.
     */
    override suspend fun getVideoDetails(requestId: String): Response<VideoRequestResponse> {
        val handler = ResponseHandler()
        val result = try { apis.getVideoDetails(requestId) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The decoded type matches requestVideo and verifyTransaction, so callers can
                // treat all three results alike.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<VideoRequestResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Sends videoRequest and country to apis.requestPurchaseOrder. The created request comes back
     * as a VideoRequestResponse payload.
     */
    override suspend fun requestVideo(videoRequest: VideoRequest, country: String): Response<VideoRequestResponse> {
        val handler = ResponseHandler()
        // This call may change server state. The status check is what separates success from
        // failure, so any non-zero statusCode, even one with a payload, is reported as an error.
        val result = try { apis.requestPurchaseOrder(videoRequest, country) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The CoreError path passes this decoded payload along with the status, so a
                // rejected request can still expose the server's object to the handler.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<VideoRequestResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Searches users for a page and query, forwarded as page then query, and decodes the payload
     * as List<UserData>.
     */
    override suspend fun searchUsersByUsername(page: Int, query: String): Response<out List<UserData>> {
        val handler = ResponseHandler()
        val result = try { apis.searchUsersByUsername(page, query) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // An empty array gives success with an empty list, while a missing payload key
                // gives success with null.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<List<UserData>>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Removes the caller's like from a comment. It calls apis.deleteCommentLike with the literal
     * "comment" as the first argument, as getCommentLikedUser does.
     */
    override suspend fun unLikeComment(commentId: String): Response<out Any> {
        val handler = ResponseHandler()
        val result = try { apis.deleteCommentLike("comment", commentId) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // As in deleteSingleMessage, the payload stays an untyped JsonElement, so any
                // payload shape is accepted.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<JsonElement>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Sends the password request and expects the payload to decode as a String.
     */
    override suspend fun updatePassword(passwordReq: UserPassword): Response<String> {
        val handler = ResponseHandler()
        val result = try { apis.updatePassword(passwordReq) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // An object or array payload cannot decode to String. It throws here and the final
                // catch routes it.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<String>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Sends the profile update and decodes the payload as ProfileUpdatedResponse.
     */
    override suspend fun updateUserProfile(profileUpdateRequest: UserProfile): Response<ProfileUpdatedResponse> {
        val handler = ResponseHandler()
        val result = try { apis.updateUserProfile(profileUpdateRequest) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The decoded type is ProfileUpdatedResponse, not the ProfileResponse used by
                // getUser.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<ProfileUpdatedResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Returns the Retrofit Call from fulfillRequest without executing it. No statusCode parsing,
     * 401 check or ResponseHandler applies. The caller must execute or enqueue the Call and handle
     * its result and errors itself.
     */
    override suspend fun uploadVideo(requestId: String, deliverable: FulfillRequestRequest): Call<Any> {
        return apis.fulfillRequest(requestId, deliverable)
    }

    /**
     * Sends the coupon check and decodes the payload as VerifyCouponResponse.
     */
    override suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest): Response<VerifyCouponResponse> {
        val handler = ResponseHandler()
        val result = try { apis.verifyCoupon(verifyCouponRequest) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // If the server rejects the coupon with a non-zero statusCode, the decoded payload
                // still reaches the handler inside the CoreError.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<VerifyCouponResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }

    /**
     * Sends requestId and the paymentId body to apis.verifyTransaction. The payload is decoded as
     * the updated VideoRequestResponse.
     */
    override suspend fun verifyTransaction(requestId: String, paymentId: VerifyTransactionRequest): Response<VideoRequestResponse> {
        val handler = ResponseHandler()
        val result = try { apis.verifyTransaction(requestId, paymentId) } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
        try {
            val json = result as JsonObject
            val response = if ("payload" in json) {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e87]"
                // The same decode runs whether or not the status is 0. A malformed payload
                // therefore fails through the final catch even when the server reported an error
                // code.
                val payload = json["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<VideoRequestResponse>(it) }
                StandardResponse(statusCode, message, payload)
            } else {
                val statusCode = json["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236
                val message = json["message"]?.jsonPrimitive?.contentOrNull ?: "Something went wrong [-ch97e88]"
                StandardResponse(statusCode, message, null)
            }
            return if (response.statusCode == 0) Response.success(response.payload)
            else handler.handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            return if (e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")) Response.error(401, e.toString(), null) else handler.handleException(e)
        }
    }
}
