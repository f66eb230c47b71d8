/*
 * Writes the class slug and discounted price from a fetched response into an analytics Bundle.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import com.network.sdk.repository.Response
import com.network.sdk.response.unluClass.UnluClassAndEpisodes

// Course Screen UI Data
class FetchUIDataCourseAnalytics(private val response: Response<UnluClassAndEpisodes>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Each safe-call chain that hits null is templated as the literal text "null".
        bundle.putString("CourseName", "${response.payload?.classDetails?.slug}")
        bundle.putString("CoursePrice", "${response.payload?.classDetails?.discounted_price}")
    }
}
