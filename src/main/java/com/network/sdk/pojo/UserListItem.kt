/*
 * Read-only properties that a list row exposes; only availability may be null.
 */
package com.network.sdk.pojo

interface UserListItem {
    val isLoading: Boolean
    val identifier: String
    val title: String
    val subtitle: String
    val imageUrl: String
    val isFriendProfile: Boolean
    val availability: Int?
}
