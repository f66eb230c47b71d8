/*
 * Stateless singleton that writes a fixed Action value into an analytics Bundle.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal object TrueCallerSelectedLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Action", "TrueCallerSelected")
    }
}
