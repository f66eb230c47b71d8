/*
 * Fetches a user profile through the injected CoreRepository and publishes the result as LiveData.
 * Reset swaps in a new empty LiveData, so observers of the old instance stop getting results and
 * must subscribe again.
 */
package com.solnolix.unluclass.fragments.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.ProfileResponse
import com.solnolix.unluclass.fragments.masterclass.EmailVerifiedMessageFragment

import org.koin.java.KoinJavaComponent

class JoinCommunityFragmentVM(application: Application) : AndroidViewModel(application) {
    var rateUsFragment = EmailVerifiedMessageFragment()
    var loadingFinished = false
    private val unloRepository: Lazy<CoreRepository> = KoinJavaComponent.inject(CoreRepository::class.java)
    var userProfileResponse: MutableLiveData<Response<ProfileResponse>> = MutableLiveData()
    suspend fun getProfile(username: String?) {
        // A null username returns without posting anything.
        username ?: return
        // postValue lets this run off the main thread, and observers receive the value on the main
        // thread.
        userProfileResponse.postValue(unloRepository.value.getUserProfile(username))
    }

    fun reset() {
        userProfileResponse = MutableLiveData()
    }
}
