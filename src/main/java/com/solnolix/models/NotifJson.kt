/*
 * A generic notification payload whose extra field holds a typed object of type Y.
 */
package com.solnolix.models

data class NotifJson<Y>(
    var extra: Y? = null,
    var username: String? = null,
    var user_id: String? = null,
    var message: String? = null
) {
}
