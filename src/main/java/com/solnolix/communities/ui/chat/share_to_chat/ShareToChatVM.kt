/*
 * Backs a share-to-chat screen. Community members load one page at a time into LiveData, chat
 * groups stream as paged data cached in viewModelScope, and a message send reports its result
 * through a callback. Token expiry and group-load errors reach observers through their own
 * LiveData.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import com.network.sdk.response.community.chat.ChatGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.MessageRequest
import com.network.sdk.response.community.chat.Messages
import com.solnolix.repository.UnloRepository
import com.solnolix.utils.NetworkCallsApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class ShareToChatVM(val repository : CoreRepository, val pagingConfig: PagingConfig): ViewModel() {
    private val oldRepository: UnloRepository by KoinJavaComponent.inject(UnloRepository::class.java)


    val communityMembers = MutableLiveData<Response<List<User>>>()
    var page = 1
    var name :String = ""
    val tokenExpire = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()

    var loadData = false

    fun fetchNextPage() {
        // The flag is set before the request starts, so while loadData is true, repeated calls
        // trigger no further request.
        if (!loadData) {
            loadData = true
            getMembers()
        }
    }

    /**
     * Uses the current name and page with a page size of 30 and posts the Response whatever its
     * status.
     */
    fun getMembers() {
        viewModelScope.launch {
            communityMembers.postValue(repository.getCommunityMembers(name, page, 30))
        }
    }

    fun groupsData(name: String): Flow<PagingData<ChatGroup>> {
        // Each call builds a new Pager, so callers should collect one returned flow rather than
        // call again per observer.
        return Pager(pagingConfig){
            NetworkCallsApi(
                tokenExpired = { tokenExpire.postValue(it) },
                networkCall = {
                    val result =  oldRepository.getAllGroups(2,name,10,it)
                    when (result.status) {
                        Status.SUCCESS -> {
                            return@NetworkCallsApi Response.success(result.payload)
                        }
                        Status.ERROR -> {
                            // Besides returning the error to the paging source, this flags isError
                            // for observers.
                            isError.postValue(true)
                            return@NetworkCallsApi Response.error(result.code ,result.message, null)
                        }
                    }
                })
        }.flow.cachedIn(viewModelScope)
    }

    fun sendMessageWithCallBack(
        groupId: String,
        body: MessageRequest,
        callBack: (Response<Messages>) -> Unit
    ){
        // The callback runs on viewModelScope's main dispatcher once sendMessage returns. It never
        // runs if the ViewModel is cleared first.
        viewModelScope.launch { callBack(repository.sendMessage(groupId,body)) }

    }

}
