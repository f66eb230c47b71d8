/*
 * Passes OTP send requests from the phone-number sheet straight to CoreRepository and returns its
 * response unchanged.
 */
package com.solnolix.login.updatePhoneNumber

import androidx.lifecycle.ViewModel

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response

class UpdatePhoneNumberBsViewModel(private val repo: CoreRepository): ViewModel() {

    suspend fun hitSendOtpApi(requestType: String, phoneNumber: String, voice: Boolean) : Response<out Any>{
        return repo.sendOtp(requestType, phoneNumber, voice)
    }
}
