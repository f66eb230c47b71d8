/*
 * Holds the view state for an assignment screen. It fetches an assignment, pages a thread's
 * messages from the repository 20 at a time, and submits answers as a plain success or failure.
 * The shared `modificationEvents` list ties the other methods together: `onChatEvent` appends to
 * it, and every flow returned by `getThreadMessages` replays the whole list over the cached pages,
 * so local edits, removals and headers show up without a reload.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.response.community.chat.Messages
import com.network.sdk.response.unluLive.AssignmentResponse
import com.solnolix.base.BaseViewModel
import com.solnolix.communities.ui.chat.chat_window.ChatEvents
import com.solnolix.utils.NetworkCallsApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class AssignmentFragmentViewModel(val repo: CoreRepository) : BaseViewModel() {


    /**
     * Events accumulate in arrival order and the whole list is replayed on every emission, until
     * the thread screen loads the thread again and clears it.
     */
    val modificationEvents = MutableStateFlow<List<ChatEvents>>(emptyList())

    /**
     * Passes the repository response through unchanged, so errors reach the caller as they are.
     */
    suspend fun getAssignment(id: String ): Response<AssignmentResponse> {
        return repo.getAssignment( id )
    }

    /**
     * Each event wraps the paging data in one more transform: `Edit` swaps in the event's message
     * wherever the id matches, `Remove` drops every item with that id, and `InsertItemHeader`
     * prepends the message.
     */
    private fun applyEvents(paging: PagingData<Messages>, chatEvents: ChatEvents): PagingData<Messages> {
        return when (chatEvents) {
            is ChatEvents.Edit -> {
                paging.map {
                    if (chatEvents.message.id == it.id)
                        chatEvents.message
                    else
                        it
                }
            }

            is ChatEvents.Remove -> {
                paging.filter { chatEvents.message.id != it.id }
            }

            is ChatEvents.InsertItemHeader -> paging.insertHeaderItem(item = chatEvents.message)
        }
    }



    suspend fun getThreadMessages(
        threadId: String,
    ): Flow<PagingData<Messages>> {
        val response =  Pager(
            config     = pagingConfig,
            pagingSourceFactory = {
                NetworkCallsApi(
                    networkCall = { page ->
                        val messagesResponse = repo.getAssignmentThreadMessages(threadId,
                            page,
                            20)
                        when(messagesResponse.status){
                            // Rebuilds the response so the paging source gets the same code,
                            // message and payload.
                            Status.SUCCESS -> Response.success(messagesResponse.code,messagesResponse.message, messagesResponse.payload)
                            // On error the payload becomes null, and only the code and message are
                            // kept.
                            Status.ERROR -> Response.error(messagesResponse.code,messagesResponse.message,null)
                        }
                    }
                )
            },
        )
        // Replays every locally recorded chat event over the cached paging data
        return response.flow.cachedIn(viewModelScope).combine(modificationEvents) { currentList, newEvents ->
            var result = currentList
            // Events always start again from the freshly emitted page data, in arrival order. For
            // example, Remove then Edit on the same id leaves it removed, because `map` only
            // touches items still present.
            newEvents.forEach { event ->
                result = applyEvents(result, event)
            }
            result
        }

    }

    fun onChatEvent(chatEvents: ChatEvents){
        // Assigning a new, longer list makes the StateFlow emit, which re-runs the combine above.
        modificationEvents.value = modificationEvents.value + chatEvents
    }

    suspend fun sendAssignmentThreadMessage(assignmentId: String,questionId: String, request: AssignmentRequest): Response<Boolean> {
        val res = repo.submitAssignment(assignmentId,questionId,request)
        if(res.status == Status.SUCCESS){
            // The submit payload is dropped, and only success is reported.
            return Response.success(true)
        }
        return Response.error(res.code, res.message,false)
    }
}
