/*
 * Declares suspend calls that change a password, a profile and a location. Each takes one nullable
 * request object and returns a Response, but only the profile update has a typed payload.
 */
package com.network.sdk.repository

import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.UpdatePasswordRequest
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.UserLocation

interface AccountUpdate {
    suspend fun updatePassword(
        updateRequest: UpdatePasswordRequest?): Response<String>
    suspend fun updateUserProfile(profileUpdateRequest : ProfileUpdateRequest?) : Response<ProfileUpdatedResponse>

    suspend fun updateUserLocation(userLocation : UserLocation?) : Response<String>
}
