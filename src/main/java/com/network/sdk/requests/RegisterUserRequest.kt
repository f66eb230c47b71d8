package com.network.sdk.requests

import com.network.sdk.pojo.Birthday
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming access_token or any other field changes the
 * request body; gender defaults to 0.
 */
@Serializable
data class RegisterUserRequest(
    var username: String?,
    var phoneNumber: String?,
    var name: String?,
    var access_token: String?,
    var uid: String?,
    var latitude: Double?,
    var longitude: Double?,
    var profilePic: String?,
    var gender: Int = 0,
    var bday: Birthday?,
    var password: String?,
    var registrar: String?,
    var email : String?) {
    // Valid when a password is set, or else both an access token and a uid.
    fun validate() = password != null || (access_token != null && uid != null)
}
