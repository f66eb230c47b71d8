/*
 * Backs a chat window with suspend wrappers over the repository for deleting, clearing, muting,
 * leaving and updating, plus launched calls that post their results into LiveData. Messages come
 * from a Pager whose page loader also publishes the group details and error codes as side effects.
 * Local changes are never written into the loaded pages. Instead, each ChatEvents value is
 * appended to modificationEvents, and the whole list is replayed in order over every PagingData
 * emission. Events therefore build up for the life of the ViewModel.
 */
package com.solnolix.communities.ui.chat.chat_window

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.ChatGroup
import com.network.sdk.response.community.chat.GroupMember
import com.network.sdk.response.community.chat.LeaveGroupResponse
import com.network.sdk.response.community.chat.MessageRequest
import com.network.sdk.response.community.chat.Messages
import com.network.sdk.response.community.chat.UpdateGroupData
import com.solnolix.utils.NetworkCallsApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class ChatWindowVM(
    val repository: CoreRepository,
    val pagingConfig: PagingConfig,
) : ViewModel() {

    var sentMessageResponse = MutableLiveData<Response<Messages>>()
    var groupDetails = MutableLiveData<ChatGroup?>()
    val modificationEvents = MutableStateFlow<List<ChatEvents>>(listOf())


    private val newRepository by KoinJavaComponent.inject<CoreRepository>(CoreRepository::class.java)

    val groupMembers = MutableLiveData<Response<List<GroupMember>>>()
    val error = MutableLiveData<Int>()

    suspend fun deleteMsg(id: String) =
        repository.deleteSingleMessage(id)

    suspend fun clearChats(groupId: String) =
        repository.clearChats(groupId)

    fun onChatEvent(chatEvents: ChatEvents) {
        // Assigning a new, longer list makes the StateFlow emit, which re-runs the combine in
        // getMessages. Mutating the existing list in place would not trigger an emission.
        modificationEvents.value = modificationEvents.value.plus(chatEvents)
    }

    fun sendMessage(groupId: String, body: MessageRequest) {
        viewModelScope.launch {
            // Observers see only the latest posted response. sendMessageWithCallBack instead hands
            // the caller's id back with each response, so a result can be matched to its message.
            sentMessageResponse.postValue(repository.sendMessage(groupId, body))
        }
    }

    fun sendMessageWithCallBack(
        groupId: String, body: MessageRequest, id: String,
        callBack: (Response<Messages>, String) -> Unit
    ) {
        viewModelScope.launch {
            val response = repository.sendMessage(groupId, body)
            callBack(response, id)
        }
    }

    fun getMembers(
        groupId: String,
        name: String
    ) {
        viewModelScope.launch {
            // The page is always 1 and the size always 10, so later pages of members are never
            // fetched here.
            val members = repository.getGroupMembers(groupId, name, 1, 10)
            groupMembers.postValue(members)
        }
    }

    suspend fun updateGroup(
        groupId: String,
        groupInfo: UpdateGroupData,
    ) = repository.updateGroupInfo(groupId, groupInfo)

    suspend fun leaveGroup(groupId: String) = repository.leaveGroup(groupId)

    suspend fun unMuteGroup(groupId: String) = repository.unMuteGroup(groupId)

    suspend fun muteGroup(groupId: String) = repository.muteGroup(groupId)

    /**
     * Each call builds a new Pager. Because cachedIn comes before combine, the loaded pages are
     * cached once, and a new event is replayed over them without reloading from the network.
     */
    fun getMessages(groupId: String): Flow<PagingData<Messages>> = Pager(pagingConfig) {
        NetworkCallsApi(
            networkCall = { page: Int ->
                val response = repository.getMessages(groupId, page, 10)
                when (response.status) {
                    Status.SUCCESS -> {
                        // Group details are re-posted on every successful page load, not just the
                        // first.
                        groupDetails.postValue(response.payload?.group)
                        Response.success(response.payload?.messages)
                    }
                    Status.ERROR -> {
                        // The code is posted for observers and also returned inside the error
                        // Response the loader receives.
                        error.postValue(response.code)
                        Response.error(response.code,response.message,null)

                    }
                }
            },
        )
    }.flow.cachedIn(viewModelScope)
        .combine(modificationEvents) { pagingData, events ->
            events.fold(pagingData) { data, event ->
                applyEvents(data, event)
            }
        }

    /**
     * Applied one event at a time by the fold, earliest first. For example, pages holding ids 1, 2
     * and 3 with events [Remove(2)] yield 1, 3.
     */
    private fun applyEvents(paging: PagingData<Messages>, chatEvents: ChatEvents) = when (chatEvents) {
        is ChatEvents.InsertItemHeader -> {
            paging.insertHeaderItem(item = chatEvents.message)
        }
        is ChatEvents.Remove -> {
            // Drops every item with that id, not only the first match.
            paging.filter { chatEvents.message.id != it.id }
        }

        is ChatEvents.Edit -> {
            paging.map {
                if (chatEvents.message.id == it.id) chatEvents.message else it
            }
        }
    }


}
