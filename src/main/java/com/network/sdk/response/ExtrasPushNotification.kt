/*
 * Holds three optional strings for kotlinx.serialization, each null when absent.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
class ExtrasPushNotification (
    var username : String? = null,
    var user_id : String? = null,
    var extra : String? = null,
)
