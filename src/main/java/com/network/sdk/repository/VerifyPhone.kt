/*
 * Declares suspending calls to request an OTP, send one with a voice flag, and verify it.
 */
package com.network.sdk.repository

import com.network.sdk.response.OtpResponse
import com.network.sdk.response.RequestOtpResponse

interface VerifyPhone {
     suspend fun requestOtp(phone_number: String?): Response<RequestOtpResponse?>

     suspend fun sendOtp(type: String?, mobileNumber: String?, voice: Boolean): Response<OtpResponse?>

     suspend fun verifyOtp(otp: String?): Response<String?>

}
