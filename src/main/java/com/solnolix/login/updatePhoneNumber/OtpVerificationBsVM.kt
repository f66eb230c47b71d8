/*
 * Passes the sheet's resend and profile-update requests straight to CoreRepository as suspend
 * calls. It returns each repository Response unchanged, and the fragment branches on its status.
 */
package com.solnolix.login.updatePhoneNumber

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileUpdatedResponse

class OtpVerificationBsVM(private val repo: CoreRepository) :
    ViewModel() {

    suspend fun hitReSendOtpApi(
        requestType : String,
        phoneNumber : String,
        isVoicePrefer : Boolean
    ) : Response<Any> {
        return repo.sendOtp(requestType, phoneNumber, isVoicePrefer)
    }

    suspend fun updateProfile(userProfile: ProfileUpdateRequest): Response<ProfileUpdatedResponse> {
        return repo.updateUserProfile(userProfile)
    }

}
