/*
 * Analytics bundle filler that marks an event with LoggedOut set to No.
 */
package com.solnolix.base.main

import android.os.Bundle

internal object LogoutNoAnalytics : (Bundle) -> Unit{
    override fun invoke(bundle: Bundle) {
        bundle.putString("LoggedOut","No")
    }
}
