/*
 * Writes a fixed Method and a NewUser flag into an analytics Bundle, reading the shared reference
 * when invoked rather than when built.
 */
package com.solnolix.login.phoneNumberLogin

import android.os.Bundle
import kotlin.jvm.internal.Ref

internal class RegistrationAnalyticsLoggerB(
    private val newUserTrue: Ref.BooleanRef
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Method", "TrueCaller")
        bundle.putString("NewUser", newUserTrue.element.toString())
    }
}
