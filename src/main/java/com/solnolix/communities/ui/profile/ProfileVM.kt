/*
 * Holds profile screen state and wraps CoreRepository suspend calls. Updates, personal chat
 * creation and credit listing return their Response to the caller. getUserData instead publishes
 * its result through profileResponseLiveData for observers.
 */
package com.solnolix.communities.ui.profile

import android.util.SparseArray

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.chat.ChatMessageResponse
import com.solnolix.callbacks.IHasPermission
import com.solnolix.repository.UnloRepository

class ProfileVM(val repository: CoreRepository , val oldRepo : UnloRepository) : ViewModel() {

    /**
     * Permission listeners keyed by int, kept for the ViewModel's lifetime rather than a view's.
     */
    val permsListenerList : SparseArray<IHasPermission> = SparseArray()

    /**
     * Starts false and is only switched to true by PermissionGrantedHandler.
     */
    var isPermissionAllowed = false


    var filePath : String? = null

    suspend fun updateProfileRequest(request: ProfileUpdateRequest) : Response<ProfileUpdatedResponse>{
        return repository.updateUserProfile(request)
    }

    suspend fun createPersonalChat(userId : String) : Response<ChatMessageResponse> {
     return repository.createPersonalChat(userId)
    }

    suspend fun getCredits() : Response<List<String>> {
        return repository.getAllCredits()
    }


    suspend fun getUserData(userId : String) {
        // Uses postValue so it can run off the main thread; if several posts land before dispatch,
        // observers see only the latest.
        profileResponseLiveData.postValue(repository.getUserProfile(userId))
    }

    /**
     * Although declared below getUserData, it is initialised at construction, before any call can
     * post to it.
     */
    var profileResponseLiveData  = MutableLiveData<Response<ProfileResponse>>()
}
