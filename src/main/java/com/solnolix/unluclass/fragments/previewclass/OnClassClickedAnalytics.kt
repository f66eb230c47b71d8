/*
 * Fills an analytics Bundle with the clicked class's slug and price plus fixed type and source
 * values.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import com.network.sdk.response.unluClass.UnluClass

// On Class Clicked Analytics
class OnClassClickedAnalytics(private val unluClass: UnluClass) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("CourseName", "${unluClass.slug}")
        bundle.putString("CourseType", "unluclass")
        bundle.putString("Source", "PDP")
        // A null price is written as the text "null".
        bundle.putString("Course Price", "${unluClass.discounted_price}")
    }
}
