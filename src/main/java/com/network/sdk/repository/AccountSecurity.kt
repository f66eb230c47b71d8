/*
 * Merges the phone, email and password-recovery contracts into one interface and restates each
 * inherited suspend method with override, so one implementation answers all three. Every parameter
 * is nullable.
 */
package com.network.sdk.repository

import com.network.sdk.response.OtpResponse
import com.network.sdk.response.RequestOtpResponse

interface AccountSecurity : VerifyPhone, VerifyEmail, RecoveryWithPassword {
    override suspend fun forgotPassword(email: String?): Response<String>

    /**
     * Response<*> leaves the payload type open, so callers get no typed body from this call.
     */
    override suspend fun requestEmail(email: String?): Response<*>

    override suspend fun requestOtp(phone: String?): Response<RequestOtpResponse>

    override suspend fun resendEmailVerification(): Response<String>

    override suspend fun resetPassword(
        token: String?, password : String?, confirmPassword : String?): Response<String>

    /**
     * resend is a non-null Boolean passed alongside the nullable phone and country code.
     */
    override suspend fun sendOtp(phone: String?, countryCode : String?,resend:Boolean ): Response<OtpResponse>

    override suspend fun verifyEmail(token: String?): Response<String>

    override suspend fun verifyOtp(otp: String?): Response<String>
}
