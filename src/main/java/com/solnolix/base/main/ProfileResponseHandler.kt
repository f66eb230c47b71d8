/*
 * Handles profile responses by storing the payload's has_class value as the is_purchased flag in
 * the activity's database.
 */
package com.solnolix.base.main

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileResponse

internal class ProfileResponseHandler(private val activity: MainActivity) :
    (Response<ProfileResponse>) -> Unit {
    override fun invoke(response: Response<ProfileResponse>) {
        // A non-success status, a null payload or a null has_class leaves any previously stored
        // flag unchanged.
        if (response.status === Status.SUCCESS) {
            val payload = response.payload
            if (payload != null) {
                val has_class = payload.has_class
                if (has_class != null) {
                    activity.database.putBoolean("is_purchased",has_class)
                }
            }
        }
    }
}
