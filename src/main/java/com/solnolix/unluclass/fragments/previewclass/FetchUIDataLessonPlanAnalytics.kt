/*
 * Adds a page name, a fixed label plus the class slug, to an analytics Bundle.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import com.network.sdk.repository.Response
import com.network.sdk.response.unluClass.UnluClassAndEpisodes

// Lesson plan screen fetch UI data
class FetchUIDataLessonPlanAnalytics(private val response: Response<UnluClassAndEpisodes>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A missing slug yields "Lesson plan page | null".
        bundle.putString("PageName", "Lesson plan page | ${response.payload?.classDetails?.slug}")
    }
}
