package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle

// All access pass clicked analytics
object AllAccessPassClickedAnalytics : (Bundle) -> Unit {
    /**
     * Adds only the Source value, so the event carries no course details.
     */
    override fun invoke(bundle: Bundle) {
         bundle.putString("Source", "PDP")
    }
}
