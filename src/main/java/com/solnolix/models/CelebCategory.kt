/*
 * Holds one feed section read from JSON through Moshi, whose items arrive under one of several
 * keys.
 */
package com.solnolix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.network.sdk.response.unluClass.FeedObjectInterface
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CelebCategory(
    @Json(name = "id") val id: String?,
    val type: Int? = 0,
    @Json(name = "category_name") val categoryName: String?,
    @Json(name = "celebs") val userData: List<CelebProfile>?,
    @Json(name = "banner") val bannerList: List<BannerResponse>?,
    @Json(name = "videos") val videosList: List<Videos>?,
    @Json(name = "budget") val budgetList: List<Videos>?,
    @Json(name = "categories") val categories: List<Categories>?,
    val title: String?,
    val subtitle: String?,
    val desc: String?
) : Serializable, FeedObjectInterface {

    /**
     * Takes the first non-null list in the order celebs, banner, videos, budget, categories; an
     * empty list still wins over later keys, and null comes only when all five are null.
     */
    val list : List<Any>? = userData ?: bannerList ?: videosList ?: budgetList ?: categories

}
