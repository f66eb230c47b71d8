/*
 * Analytics bundle filler that marks an event with LoggedOut set to Yes.
 */
package com.solnolix.base.main

import android.os.Bundle

internal object LogoutYesAnalytics : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "LoggedOut",
            "Yes"
        )
    }
}
