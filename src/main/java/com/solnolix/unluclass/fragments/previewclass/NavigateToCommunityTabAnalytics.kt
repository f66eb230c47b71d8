package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle

// Preview class screen, navigate to community tab analytics
object NavigateToCommunityTabAnalytics : (Bundle) -> Unit {
    /**
     * Sends only Source, with the same "PDP" value the other preview events use.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "PDP")
    }
}
