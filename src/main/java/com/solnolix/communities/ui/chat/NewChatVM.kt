/*
 * Loads community members page by page into LiveData and passes chat and group creation calls
 * straight to the repository, returning each Response to the suspending caller.
 */
package com.solnolix.communities.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.ChatGroup
import com.network.sdk.response.community.chat.ChatMessageResponse
import com.network.sdk.response.community.chat.CreateGroupData
import com.network.sdk.response.community.chat.MemberList
import kotlinx.coroutines.launch

class NewChatVM constructor(
    val repository: CoreRepository
): ViewModel(){
    /**
     * Each load replaces the previous value rather than appending to it.
     */
    val communityMembers = MutableLiveData<Response<List<User>>>()
    var loadData = false
    var page = 1
    var name = ""

    fun fetchNextPage(){
        // The flag is set before loading, so repeated calls while it stays true start no further
        // requests.
        if (!loadData){
            loadData = true
            getMembers()
        }
    }

    fun getMembers(){
        viewModelScope.launch {
            // Queries with the current name and page, 30 members per page; postValue publishes the
            // result from the coroutine.
            communityMembers.postValue(repository.getCommunityMembers(name,page,30))
        }
    }

    suspend fun createPersonalChat(userId:String): Response<ChatMessageResponse> {
        return repository.createPersonalChat(userId)
    }

    suspend fun createGroup(createGroupData: CreateGroupData): Response<ChatGroup> {
        return repository.createGroup(createGroupData)
    }

    suspend fun addMember(groupId: String,memberList: MemberList): Response<Any> {
        return repository.addMember(groupId,memberList)
    }
}
