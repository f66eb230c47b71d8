/*
 * Serializable first and last name; getFullName joins them with one space.
 */
package com.network.sdk.pojo

import kotlinx.serialization.Serializable

@Serializable
data class Name(
    val first: String,
    val last: String
){
    fun getFullName() = "$first $last"
}
