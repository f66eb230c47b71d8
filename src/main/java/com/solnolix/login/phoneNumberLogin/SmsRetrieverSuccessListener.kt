/*
 * Success callback that takes a Void result and only writes a debug log.
 */
package com.solnolix.login.phoneNumberLogin

import android.util.Log

internal object SmsRetrieverSuccessListener : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Log.d("Mango", "onScuccess listeer")
    }
}
