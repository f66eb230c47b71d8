/*
 * Adds the class's celebrity name as CourseName and a fixed course type to an analytics Bundle.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import com.network.sdk.response.unluClass.UnluClass

class SetUpHeaderViewCourseAnalytics(private val unluClass: UnluClass): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("CourseName", "${unluClass.celeb_name}")
        bundle.putString("CourseType", "unluclass")
    }
}
