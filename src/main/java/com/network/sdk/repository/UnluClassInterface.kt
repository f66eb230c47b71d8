/*
 * Declares suspending calls that page through classes (all, by category, purchased, unpurchased or
 * enrolled) and fetch a class with its episodes. It also covers updating ratings, posting an
 * email, recording episode progress, and fetching the banner and categories.
 */
package com.network.sdk.repository

import com.network.sdk.requests.UpdateUserRating
import com.network.sdk.response.unluClass.EpisodeProgressResponse
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.network.sdk.response.unluClass.UpdateUserRatingResponse

interface UnluClassInterface {
     suspend fun getClasses(page: Int, pageSize: Int): Response<List<UnluClass?>?>

    suspend fun getClassesByCategory(page:Int,pageSize: Int,category: String?): Response<List<UnluClass?>?>

     /**
      * Pages with page alone and returns one UnluClassAndEpisodes rather than a list.
      */
     suspend fun getUnluClassEpisodes(page: Int, classId: String?): Response<UnluClassAndEpisodes?>

    suspend fun getPurchasedUnluClass(page: Int, pageSize: Int): Response<List<UnluClass?>?>

    suspend fun getUnPurchasedClasses(page: Int, pageSize: Int): Response<List<UnluClass?>?>

    /**
     * Unlike the other paged lists here, entries are UnluClassAndEpisodes, not UnluClass.
     */
    suspend fun getUnluClassEnrolled(page: Int, pageSize: Int): Response<List<UnluClassAndEpisodes?>?>

    suspend fun updateUserRating(classid: String?, updateUserRating: UpdateUserRating?): Response<UpdateUserRatingResponse?>

    suspend fun postUserEmailId(classId: String?, emailId: String?): Response<String?>

    /**
     * resumeAt is a non-null Int, so every call must supply a position.
     */
    suspend fun updateEpisodeProgress(episodeId: String?,resumeAt:Int): Response<EpisodeProgressResponse?>

    suspend fun getUnluClassBanner(): Response<UnluClassBannerResponse?>

    suspend fun getUnluClassCategories(): Response<List<String>?>
}
