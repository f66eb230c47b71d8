/*
 * Singleton that tags an analytics Bundle with one fixed Method value and keeps no state.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal object TrueCallerTokenAnalyticsLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Method", "Truecaller")
    }
}
