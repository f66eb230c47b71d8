/*
 * Handles a profile load response by clearing the loading UI, then building the profile header on
 * success or showing the message as a toast on error.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileResponse

internal class ProfileResponseHandler(
    private val profile: UnluUserProfile,
) : (Response<ProfileResponse>) -> Unit {
    override fun invoke(response: Response<ProfileResponse>) {
        // Runs before the status check, so the dialog and refresh spinner stop for every status,
        // including the ones the when ignores.
        profile.progressDialog?.dismiss()
        profile.bindingView.refreshLayout.isRefreshing = false
        when (response.status) {
            Status.SUCCESS -> {
                profile.setUpProfileHeaderView(response.payload)
            }
            Status.ERROR -> {
                profile.showToastShort(response.message)
            }
            else -> {
            }
        }
    }
}
