/*
 * Fills a rating-submit analytics Bundle with the class's celebrity name, the bar's current rating
 * and the review text.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle

import androidx.appcompat.widget.AppCompatRatingBar

import com.network.sdk.response.unluClass.UnluClass

// Analytics payload for the rating submit.
internal class RatingAnalytics(
    private val unluClass: UnluClass?,
    private val ratingBar: AppCompatRatingBar,
    private val suggestion: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // With no class, the safe call yields null and the key holds the text "null".
        bundle.putString("CourseName", unluClass?.celeb_name.toString())
        bundle.putString("RatingGiven", ratingBar.rating.toString())
        bundle.putString("ReviewGiven", suggestion)
    }
}
