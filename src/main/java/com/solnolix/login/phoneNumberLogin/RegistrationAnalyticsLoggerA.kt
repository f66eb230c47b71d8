/*
 * Tags an analytics Bundle with a fixed Method and the NewUser flag, read from a shared boolean
 * reference when the logger is called.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle
import kotlin.jvm.internal.Ref

internal class RegistrationAnalyticsLoggerA(
    private val newUserTrue: Ref.BooleanRef
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Method", "TrueCaller")
        bundle.putString("NewUser", newUserTrue.element.toString())
    }
}
