/*
 * Thin suspend wrappers that pass every call unchanged to CoreRepository: OTP request and check,
 * existence checks for phone numbers, Facebook ids and usernames, registration and token fetch.
 */
package com.gallalin.loginsdk

import com.network.sdk.repository.CoreRepository
import com.network.sdk.requests.RegisterUserRequest

class PhoneLogin(private val repository: CoreRepository) {

    suspend fun requestOTP(phoneNumber: String) = repository.requestOtp(phoneNumber)
    suspend fun verifyOTP(otp: String) = repository.verifyOtp(otp)
    suspend fun phoneUserExists(phoneNumber: String) = repository.phoneNumberExists(phoneNumber)
    suspend fun fbUserExists(userID: String) = repository.fbUserExists(userID)

    /**
     * Uses the same registerUser call as GuestLogin. Only the request contents tell the two apart.
     */
    suspend fun registerUserWithFacebook(
        registerUserRequest: RegisterUserRequest,
    ) = repository.registerUser(registerUserRequest)

    suspend fun usernameExists(username: String) = repository.usernameUserExists(username)

    suspend fun getTokenWithPassword(username: String, password: String) =
        repository.getTokenWithPassword(username, password)
}
