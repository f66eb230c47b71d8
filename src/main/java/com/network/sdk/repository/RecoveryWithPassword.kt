/*
 * Declares the suspending forgot-password request and the reset by phone number and OTP, both with
 * a String payload.
 */
package com.network.sdk.repository

interface RecoveryWithPassword {
     suspend fun forgotPassword(identifier: String?): Response<String?>

     suspend fun resetPassword(
        new_password: String?,
        phone_number: String?,
        otp: String?): Response<String?>
}
