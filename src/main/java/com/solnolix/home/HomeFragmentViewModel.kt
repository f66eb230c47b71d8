/*
 * Wraps repository calls for the home screen as suspend functions that return the repository
 * response, and keeps the last fetched group permissions in a field for later reads.
 */
package com.solnolix.home

import android.util.Log
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.Permissions
import com.solnolix.communities.CommunityBaseViewModel

class HomeFragmentViewModel : CommunityBaseViewModel() {


    /**
     * Stays null until a getGroupItem call succeeds.
     */
    var permissions: Permissions? = null
    suspend fun getCommunityTopPosts() =
        res.getAllPosts(
            1,
            4,
            "",
            "",
            "story,music,lyrics,poem",
            1
        )

    suspend fun getCollabItems(postId: String): Response<List<CommunityPosts>> =
        res.getCollabThreadPosts(
            postId,
            1,
            10
        )

    suspend fun getCollaboratedSongs() =
        res.getCollabCreatorContent()

    suspend fun getBook(bookId: String) =
        res.getBook(bookId)

    suspend fun createPinPost(postId: String) =
        res.createPinPost(postId)


    /**
     * Permissions are stored only on success. An error is logged and leaves the previous
     * permissions in place, any other status is ignored, and the response is returned unchanged in
     * every case.
     */
    suspend fun getGroupItem(groupId: String) : Response<GroupItem> {
        val response = res.getGroupPermissions(groupId)
        when (response.status) {
            Status.SUCCESS -> {
                permissions = response.payload?.permissions
            }
            Status.ERROR -> {
                Log.d("Mango", "Error ${response.message}")
            }
            else -> {}
        }
        return response
    }
}
