/*
 * Loads a book and a group's permissions from the repository for the story viewer. getBook posts
 * the response to bookResponse for observers. getGroupItem keeps the permissions as a side effect
 * and hands the response back unchanged.
 */
package com.solnolix.communities.ui.home.main.storyConsumption

import androidx.lifecycle.MutableLiveData
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.Permissions
import com.solnolix.communities.CommunityBaseViewModel
import logging.LogUtils

class StoryViewerFragmentVM constructor(val repo: CoreRepository) : CommunityBaseViewModel() {

    var bookResponse: MutableLiveData<Response<Book>> = MutableLiveData()
    var permissions: Permissions? = null

    suspend fun getBook(id: String){
        // postValue allows this to be called from a background coroutine.
        bookResponse.postValue(repo.getBook(id))
    }

    suspend fun getGroupItem(groupId: String): Response<GroupItem>{
        return repo.getGroupPermissions(groupId).apply {
            when(status){
                // On any status other than success, the permissions from an earlier call stay in
                // place, and a success without a payload sets them to null.
                Status.SUCCESS -> permissions = payload?.permissions
                Status.ERROR -> LogUtils.log("Error ", message, "Mango")
                else -> {}
            }
        }
    }
}
