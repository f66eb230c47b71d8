/*
 * Stateless singleton that tags an analytics Bundle with a fixed Method value.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle

internal object TrueCallPopShowLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Method", "TrueCaller")
    }
}
