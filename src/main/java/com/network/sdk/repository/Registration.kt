/*
 * Declares suspending checks for whether a user already exists by phone, username, guest device id
 * or the ids taken by googleUserExists, fbUserExists and appleUserExists, each giving a
 * UserExistencyResponse. Two further calls register a user from a request object.
 */
package com.network.sdk.repository

import com.network.sdk.requests.RegisterUserRequest
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import com.network.sdk.response.RegisterUserResponse
import com.network.sdk.response.RegisterUserWithPhoneResponse
import com.network.sdk.response.UserExistencyResponse

interface Registration {
     suspend fun phoneNumberExists(phone: String?): Response<UserExistencyResponse?>

     suspend fun usernameUserExists(username: String?): Response<UserExistencyResponse?>

     suspend fun googleUserExists(user_id: String?): Response<UserExistencyResponse?>

     suspend fun fbUserExists(user_id: String?): Response<UserExistencyResponse?>

     suspend fun appleUserExists(apple_id: String?): Response<UserExistencyResponse?>

     suspend fun guestUserExists(device_id: String?): Response<UserExistencyResponse?>

     /**
      * Phone registration has its own request and response types, separate from registerUser.
      */
     suspend fun registerNewUserWithPhone(
        registerUserWithPhoneRequest: RegisterUserWithPhoneRequest?): Response<RegisterUserWithPhoneResponse?>

     suspend fun registerUser(
        registerUserRequest: RegisterUserRequest?): Response<RegisterUserResponse?>
}
