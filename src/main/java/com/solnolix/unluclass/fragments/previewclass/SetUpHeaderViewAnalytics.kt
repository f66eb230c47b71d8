/*
 * Adds a fixed source and the celebrity name to an analytics Bundle.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import com.network.sdk.response.unluClass.UnluClass

// Preview page header view analytics
class SetUpHeaderViewAnalytics(private val unluClass: UnluClass?): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "PDP")
        // A null class writes the literal text "null".
        bundle.putString("CourseName", "${unluClass?.celeb_name}")
    }
}
