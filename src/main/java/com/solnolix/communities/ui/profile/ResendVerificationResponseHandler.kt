/*
 * Handles the result of a resend-verification request. On success it hides the dialog's progress
 * bar and toasts the sent-to message with the stored email appended. On error it hides the bar and
 * toasts the response message.
 */
package com.solnolix.communities.ui.profile

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.utils.gone


class ResendVerificationResponseHandler(private val dialog: EditProfileDialog) :
    (Response<String>) -> Unit {
    override fun invoke(response: Response<String>) {
        when (response.status) {
            Status.SUCCESS -> {
                dialog.bindingView.progressBar.gone()
                dialog.showToastShort(dialog.getString(R.string.verification_email_sent_to) + dialog.database.email)
            }
            Status.ERROR -> {
                dialog.bindingView.progressBar.gone()
                dialog.showToastShort(response.message)
            }
            else -> {

            }
        }
    }
}
