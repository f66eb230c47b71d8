/*
 * Passes guest-account operations to the injected CoreRepository: an existence check by device id,
 * registration, and fetching a token with a username and password. Every method suspends, so calls
 * must run inside a coroutine.
 */
package com.gallalin.loginsdk

import com.network.sdk.repository.CoreRepository
import com.network.sdk.requests.RegisterUserRequest

class GuestLogin(private val repository: CoreRepository) {

    suspend fun getTokenWithPassword(username: String, password: String) = repository.getTokenWithPassword(username, password)

    suspend fun checkGuestUserExistency(device_id: String) = repository.guestUserExists(device_id)

    suspend fun registerGuestUser(registerUserRequest: RegisterUserRequest) =
        repository.registerUser(registerUserRequest)
}
