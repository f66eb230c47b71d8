/*
 * Writes the string from dialog.checkChangesDone() into the given analytics bundle under the key
 * "Edit".
 */
package com.solnolix.communities.ui.profile

import android.os.Bundle

class CheckChangesAnalyticsLambda(private val dialog : EditProfileDialog) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Edit" , dialog.checkChangesDone())
    }
}
