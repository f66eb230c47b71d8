/*
 * Pairs two UserData values, friender and friended, with a FriendshipType state, all mutable, and
 * is marked for kotlinx.serialization; it also implements UserListItem so it can be passed where
 * list items are expected.
 */
package com.network.sdk.response

import com.network.sdk.pojo.UserListItem
import kotlinx.serialization.Serializable

@Serializable
class FriendShip(
    var state: FriendshipType,
    var friender: UserData,
    var friended: UserData
) : UserListItem {
    override val identifier: String
        get() = TODO("Not yet implemented")
    override val title: String
        get() = TODO("Not yet implemented")
    override val subtitle: String
        get() = TODO("Not yet implemented")
    override val imageUrl: String
        get() = TODO("Not yet implemented")
    override val isFriendProfile: Boolean
        get() = TODO("Not yet implemented")
    override val availability: Int?
        get() = TODO("Not yet implemented")
    override val isLoading: Boolean
        get() = TODO("Not yet implemented")


}
