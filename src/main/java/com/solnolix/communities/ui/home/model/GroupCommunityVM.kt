/*
 * Holds the data and network calls behind a community space screen. Each action method launches a
 * coroutine in viewModelScope, awaits a CoreRepository call and posts the resulting Response to
 * its own LiveData for the UI to observe. Posts come instead through a Paging Pager whose load
 * callback asks the repository for one page at a time and flags empty or failed loads through
 * isListEmpty and isError. The plain var fields hold screen state that callers set and read.
 */
package com.solnolix.communities.ui.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.JoinSpace
import com.network.sdk.response.community.Permissions
import com.network.sdk.response.community.SpaceGroups
import com.network.sdk.response.community.SpaceMembers
import com.solnolix.communities.CommunityBaseViewModel
import com.solnolix.communities.data.FiltersData
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GroupCommunityVM(val repository: CoreRepository) :
    CommunityBaseViewModel() {

    /**
     * No method in this class reads these fields, and getSpacePosts' spaceId parameter shadows the
     * spaceId field.
     */
    var spaceName: String? = null
    var spaceId: String? = null
    var isActive = false
    var permissions: Permissions? = null
    var spaceGroups: List<SpaceGroups>? = null
    var spaceGroup: GroupItem? = null
    val isListEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val isError: MutableLiveData<Boolean> = MutableLiveData()

    val spaceMembers: MutableLiveData<Response<List<SpaceMembers>>> = MutableLiveData()
    val pinPost: MutableLiveData<Response<CommunityPosts>> = MutableLiveData()
    val joinSpace: MutableLiveData<Response<JoinSpace>> = MutableLiveData()
    val leaveSpace: MutableLiveData<Response<JoinSpace>> = MutableLiveData()
    val spacesItem: MutableLiveData<Response<GroupItem>> = MutableLiveData()
    var filterSelectedItem = ArrayList<FiltersData>()
    var selectedItemPos = -1

    /**
     * The starting page key given to Pager. Changing it affects only the Pagers that later
     * getSpacePosts calls build.
     */
    var initialKey: Int = 1
    /**
     * Number of posts requested per page load.
     */
    private var pageSize = 10

    /**
     * Each call builds a new Pager with its own cache. cachedIn keeps the loaded pages for as long
     * as viewModelScope lives, so collecting the flow again replays them instead of reloading.
     */
    fun getSpacePosts(spaceId: String): Flow<PagingData<CommunityPosts>> {
        return Pager(pagingConfig, initialKey) {
            NetworkCallsApi(networkCall = {
                val response = repository.getSpacePosts(spaceId, it, pageSize)
                when (response.status) {
                    Status.SUCCESS -> {
                        // Tells observers whether the loaded page has no posts
                        isListEmpty.postValue(
                            response.payload.isNullOrEmpty()
                        )
                        Response.success(response.payload)
                    }
                    // A failed page load maps to an error Response that keeps the repository's
                    // code and message.
                    Status.ERROR -> {
                        isError.postValue(true)
                        Response.error(response.code, response.message, null)
                    }
                }
            })
        }.flow.cachedIn(viewModelScope)
    }

    fun createPinPost(postId: String) {
        viewModelScope.launch {
            // postValue allows posting from the coroutine. If two results are posted before the
            // main thread handles them, observers see only the later one.
            pinPost.postValue(repository.createPinPost(postId))
        }
    }

    fun joinSpace(spaceId: String) {
        viewModelScope.launch {
            joinSpace.postValue(repository.joinSpace(spaceId))
        }
    }

    fun leaveSpace(spaceId: String) {
        viewModelScope.launch {
            leaveSpace.postValue(repository.leaveSpace(spaceId))
        }
    }

    fun getSpaceGroup(spaceId: String) {
        viewModelScope.launch {
            spacesItem.postValue(repository.getGroupPermissions(spaceId))
        }
    }

    fun getSpaceMembers(spaceId: String) {
        viewModelScope.launch {
            spaceMembers.postValue(repository.getSpaceMembers(spaceId, 1))
        }
    }
}
