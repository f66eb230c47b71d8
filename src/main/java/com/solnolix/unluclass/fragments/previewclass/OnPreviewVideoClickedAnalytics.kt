/*
 * Adds a fixed source and the class's celebrity name, under the key CourseName, to an analytics
 * Bundle.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import com.network.sdk.response.unluClass.UnluClass

// On preview video clicked analytics
class OnPreviewVideoClickedAnalytics(private val unluClass: UnluClass) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "PDP")
        bundle.putString("CourseName", "${unluClass.celeb_name}")
    }
}
