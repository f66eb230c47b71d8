/*
 * Holds one notification decoded by kotlinx.serialization; every field defaults to null, so keys
 * missing from the input leave that field null.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

/**
 * The nested ExtrasPushNotification type must also be serializable.
 */
@Serializable
class NotificationsResponse(
    var updatedAt : Long? = null,
    var createdAt : Long? = null,
    var sentTo : String? = null,
    var title : String? = null,
    var subtitle : String? = null,
    var type : Int? = null,
    var extra : ExtrasPushNotification? = null,
    var notif_title: String? = null,
    var notif_body: String? = null,
    var notif_url: String? = null,
    var id : String? = null,
    )
