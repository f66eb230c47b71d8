/*
 * Supplies chat screens with paged room and member lists, plus direct repository calls for admin,
 * member, mute, clear, leave and personal-chat actions. Each paged method wraps a repository page
 * fetch in NetworkCallsApi, maps the repository status to a success or error Response, and caches
 * the flow in the view model's scope. Room paging also reports failures through isError, and its
 * first NetworkCallsApi callback forwards the value it receives to tokenExpire.
 */
package com.solnolix.communities.ui.chat.chat_home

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
import com.network.sdk.response.community.chat.AdminUser
import com.network.sdk.response.community.chat.ChatGroup
import com.network.sdk.response.community.chat.GroupMember
import com.network.sdk.response.community.chat.MemberList
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow
import logging.logError

class ChatRoomVM(
    val repository: CoreRepository,
    val pagingConfig: PagingConfig
) : ViewModel() {


    /**
     * Each call builds a new Pager, so a changed search name needs a fresh call and a newly
     * collected flow. cachedIn keeps loaded pages for collectors until the view model is cleared.
     */
    fun groupsData(name: String): Flow<PagingData<ChatGroup>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                NetworkCallsApi({
                    tokenExpire.postValue(it)
                }, { position: Int ->
                    val response = repository.getAllGroups(
                        2,
                        name,
                        10,
                        position
                    )
                    // Only room-list failures are logged and flagged through isError; the member
                    // pager below returns the error response without either.
                    when (response.status) {
                        Status.SUCCESS -> Response.success(
                            response.payload
                        )
                        Status.ERROR -> {
                            "err is ".logError(response.message, "Mango")
                            isError().postValue(true)
                            Response.error(response.code, response.message, null)
                        }
                    }


                })
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Starts at key 1 and asks for 10 members per page, filtered by name. Here the page key comes
     * before the size, while getAllGroups takes the size before the position.
     */
    fun getAllMember(groupId: String, name: String): Flow<PagingData<GroupMember>> {
        return Pager(
            config = pagingConfig,
            initialKey = 1,
            pagingSourceFactory = {
                NetworkCallsApi(null, { position: Int ->
                    val response = repository.getGroupMembers(
                        groupId,
                        name,
                        position,
                        10
                    )
                    when (response.status) {
                        Status.SUCCESS -> Response.success(
                            response.payload
                        )
                        Status.ERROR ->
                            Response.error(response.code, response.message, null)
                    }


                })
            }
        ).flow.cachedIn(viewModelScope)
    }


    /**
     * Fetches page 1 with a size of 11 in one call, outside paging, and returns the repository
     * response without mapping its status.
     */
    suspend fun getGroupMemberList(groupId: String, name: String) =
        repository.getGroupMembers(
            groupId,
            name,
            1,
            11
        )

    /**
     * This method and the ones below pass their arguments straight to the repository and return
     * its response unchanged, so callers must check the status themselves.
     */
    suspend fun addAdmin(groupId: String, userList: AdminUser) =
        repository.addAdmin(groupId, userList)

    suspend fun removeAdmin(groupId: String, userList: AdminUser) =
        repository.removeAdmin(groupId, userList)

    suspend fun removeMember(groupId: String, userList: MemberList) =
        repository.removeMembers(groupId, userList)

    suspend fun muteGroup(groupId: String) =
        repository.muteGroup(groupId)

    suspend fun unMuteGroup(groupId: String) =
        repository.unMuteGroup(groupId)

    suspend fun clearChats(groupId: String) =
        repository.clearChats(groupId)

    suspend fun createPersonalChat(userId: String) =
        repository.createPersonalChat(userId)

    suspend fun leaveGroup(groupId: String) =
        repository.leaveGroup(groupId)

    /**
     * Posted from the room pager's token callback with postValue, so it may be set off the main
     * thread; observers see only the latest value.
     */
    val tokenExpire = MutableLiveData<Boolean>()
    /**
     * isError() returns this mutable instance itself rather than a read-only view, so callers can
     * also post to it or reset it.
     */
    private val isError = MutableLiveData<Boolean>()
    fun isError(): MutableLiveData<Boolean> {
        return isError
    }
}
