/*
 * Fills a share analytics Bundle; the course type is a fixed literal, while name and price come
 * from the class.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle

import com.network.sdk.response.unluClass.UnluClass

// Analytics payload for sharing a class from PreviewClassFragment's share handler.
internal class ShareAnalytics(
    private val classDetails: UnluClass?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A null class stores the text "null" for both name and price.
        bundle.putString("CourseName", classDetails?.celeb_name.toString())
        bundle.putString("CourseType", "unluclass")
        bundle.putString("Price", classDetails?.discounted_price.toString())
    }
}
