/*
 * Holds the state behind the community home screen: it builds paged flows for a group's main feed
 * and a special feed, and hides items removed locally from the main feed. It also hands single
 * calls (book, profile update, pinning, collab posts, permissions, groups) straight to the
 * repository. getPostList must run before bindPaging, because bindPaging does nothing while
 * feedPosts is null. Load failures in either feed are reported through isError, and getGroupItem
 * keeps the last permissions it loaded.
 */
package com.solnolix.communities.ui.home.model

import logging.logError

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.MyGroupItem
import com.network.sdk.response.community.Permissions
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.communities.CommunityBaseViewModel
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.home.adapter.post.CommunityFeedPostAdapter
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.ObservableEvent
import com.solnolix.unluclass.CompleteYourProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CommunityVM(val repository: CoreRepository) : CommunityBaseViewModel()  {
    /**
     * Stays null until getPostList is called, and each call replaces it with a new pager flow.
     */
    var feedPosts: Flow<PagingData<FeedObjectInterface>>? = null
    var specialFeedPosts: Flow<PagingData<FeedObjectInterface>>? = null
    val isError = ObservableEvent<Boolean>()
    val isEmpty = ObservableEvent<Boolean>()
    val myGroups = MutableLiveData<Response<List<MyGroupItem>>>()
    var filterSelectedItem = arrayListOf<FiltersData>()
    var permissions : Permissions? = null
    private var pageSize = 10
    /**
     * Shared between page loads of the main feed: it is set from the loaded items and sent with
     * the next page request.
     */
    private var nudgeType = ""
    /**
     * Comma-separated subtypes passed unchanged to both feeds' requests.
     */
    private var moreSubType = "story,music,lyrics,poem"
    // Items removed locally; filtered out of the paged feed
    private val _removeItemFlow = MutableStateFlow<List<Any>>(ArrayList())
    private val removedItemsFlow: Flow<List<Any>>
        get() = _removeItemFlow

    /**
     * Null is ignored. A new list is built with the item at the front, so the StateFlow sees a
     * list that is not equal to the old one and emits, which makes bindPaging filter again.
     */
    fun remove(item : Any?) {
        if (item == null) return
        val currentRemoved = _removeItemFlow.value
        val updatedRemoved = mutableListOf<Any>()
        updatedRemoved.add(item)
        updatedRemoved.addAll(currentRemoved)
        _removeItemFlow.value = updatedRemoved
    }

    /**
     * Needs getPostList first. Every time the removed list changes, the latest page data is
     * filtered again with equals-based contains and resubmitted. collectLatest cancels a
     * submitData that is still running when newer data arrives.
     */
    fun bindPaging(adapter: CommunityFeedPostAdapter) {
        viewModelScope.launch {
            feedPosts?.let {
                val cached = it.cachedIn(viewModelScope)
                cached
                    .combine(removedItemsFlow) { pagingData, removedItems ->
                        // Combine the paging data with the removed items list
                        pagingData.filter { item ->
                            // Check if the item is not in the removed items list
                            !removedItems.contains(item)
                        }
                    }
                    .collectLatest { filteredPagingData ->
                        // Submit the filtered data to the adapter
                        adapter.submitData(filteredPagingData)
                    }
            }
        }
    }
    suspend fun getBook(bookId : String) : Response<Book>{
        return repository.getBook(bookId)

    }

    suspend fun updateProfile(userProfile : ProfileUpdateRequest): Response<ProfileUpdatedResponse> =
        repository.updateUserProfile(userProfile)

    suspend fun createPinPost(postId : String): Response<CommunityPosts> =
        repository.createPinPost(postId)

    /**
     * Returns the permissions response typed as Response<GroupItem>. On success its permissions
     * are stored in the field. On error the field keeps its previous value.
     */
    suspend fun getGroupItem(groupId: String): Response<GroupItem> {
        val permission = repository.getGroupPermissions(groupId)
        Log.d("Mango","permissions is " +permission.payload)
        when (permission.status) {
            Status.SUCCESS -> {
                this.permissions = permission.payload?.permissions

            }

            Status.ERROR -> {
                logError("Error ", permission.message, "Mango")

            }

            else -> {}
        }
        return permission
    }

    /**
     * Always asks for the first page with ten posts.
     */
    suspend fun getCollabItems(postId : String): Response<List<CommunityPosts>?> =
        repository.getCollabThreadPosts(postId,1,10)

    /**
     * The response is posted whatever its status, so observers of myGroups must check its status
     * themselves.
     */
    fun getGroups(id: String) {
        viewModelScope.launch {
            val groups = repository.getMyGroups(id)

            Log.d("Mango","get groups permisiion " +groups.payload)
            when (groups.status) {
                Status.ERROR -> {
                    logError("Error ", groups.message, "Mango")

                }

                else -> {}
            }

          myGroups.postValue(groups)
        }
    }

    fun getPostList(groupId: String) {
        // Each page request calls getAllPosts with the current nudgeType and the final argument 2.
        // The first page also gets extra header items at its front.
        feedPosts = Pager(pagingConfig) {
            NetworkCallsApi<FeedObjectInterface>(networkCall = { pageNumber ->
                val response = repository.getAllPosts(pageNumber,pageSize,groupId,nudgeType,moreSubType, 2)
                when (response.status) {
                    Status.SUCCESS -> {

                        val data: MutableList<FeedObjectInterface> = response.payload?.toMutableList() ?: mutableListOf()

                        // The last non-null nudge_sub_type in a page wins and goes with the next
                        // page's request.
                        response.payload?.forEach {
                            if(it.nudge_sub_type != null)
                                nudgeType = it.nudge_sub_type ?: ""
                        }
                        // Example: on page 1 with profile completion at 80 and a non-empty access
                        // token, the list becomes [CompleteYourProfile, HeaderText, posts…]. At 96
                        // or above, or with an empty token, it becomes [HeaderText, posts…].
                        if(pageNumber == 1) {
                            if (database.profileCompletionPercentage < 96 && database.accessToken.isNotEmpty()) {
                                data.add(0, CompleteYourProfile())
                                data.add(1, HeaderText())
                            } else
                                data.add(0, HeaderText())
                            // Reset after page 1, so any subtype found on the first page is not
                            // carried into page 2.
                            nudgeType = ""
                        }
                        Response.success(data)
                    }

                    Status.ERROR -> {

                     // Flags the failure, then returns an error response with a null payload so
                     // the paging source can report the load as failed.
                     isError.postValue(true)
                        Response.error(response.code,response.message,null)
                    }
                }
            })
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Unlike the main feed, this sends an empty nudge type and the final argument 1, and adds no
     * header items.
     */
    fun getSpecialFeedPosts(groupId: String){
        specialFeedPosts = Pager(pagingConfig) {
            NetworkCallsApi<FeedObjectInterface>(networkCall = { pageNumber ->
                val response = repository.getAllPosts(pageNumber,pageSize,groupId,"",moreSubType, 1)
                when (response.status) {
                    Status.SUCCESS -> {

                        val data = response.payload?.toMutableList() ?: mutableListOf()

                        if(pageNumber == 1) {
                            // True only when page 1 returns an empty list. A null payload gives
                            // false, because null compared with 0 is never equal.
                            isEmpty.postValue(response.payload?.size == 0)

                        }
                        Response.success(data)
                    }

                    Status.ERROR -> {
                        isError.postValue(true)
                        Response.error(response.code,response.message,null)
                    }
                }
            })
        }.flow.cachedIn(viewModelScope)
    }
}
