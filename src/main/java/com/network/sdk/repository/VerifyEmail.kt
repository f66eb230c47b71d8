/*
 * Declares suspending calls to request, verify and resend email verification.
 */
package com.network.sdk.repository

interface VerifyEmail {
    suspend fun requestEmail(email: String?): Response<*>

    suspend fun verifyEmail(otp: String?): Response<String?>

     suspend fun resendEmailVerification(): Response<String?>
}
