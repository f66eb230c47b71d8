/*
 * Holds the profile fetch and update calls for the email-and-name sheet and publishes their
 * results as LiveData that the fragment observes. Each call skips null input and passes a
 * repository call, together with viewModelScope, to the postValue helper.
 */
package com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.ProfileUpdatedResponse
import com.solnolix.models.UserProfile
import com.solnolix.utils.isValidEmail
import com.solnolix.utils.postValue
import org.koin.java.KoinJavaComponent

class GetEmailAndNameViewModel(application: Application) : AndroidViewModel(application) {

    private val context = application

    /**
     * Koin resolves the repository on the first .value access, not when the view model is built.
     */
    private val unloRepository: Lazy<CoreRepository> = KoinJavaComponent.inject(CoreRepository::class.java)
    val updateProfilerResponse = MutableLiveData<Response<ProfileUpdatedResponse>>()
    val userProfileResponse = MutableLiveData<Response<ProfileResponse>>()
    /**
     * The fragment also writes to this LiveData to show its own email validation message.
     */
    val generalToastLiveData = MutableLiveData<String>()

    fun getUserProfile(username: String?) {
        if (username == null) return
        userProfileResponse.postValue(viewModelScope) { unloRepository.value.getUserProfile(username) }
    }

    fun updateProfile(userProfile: ProfileUpdateRequest?) {
        if (userProfile == null) return
        updateProfilerResponse.postValue(viewModelScope) {
            unloRepository.value.updateUserProfile(userProfile)
        }
    }

    /**
     * A null or empty email returns true. A non-empty invalid email posts the validation message
     * and returns false.
     */
    fun validateFields(userProfile: UserProfile?): Boolean {
        if (!TextUtils.isEmpty(userProfile?.email) && !isValidEmail(userProfile?.email)) {
            generalToastLiveData.postValue(context.getString(com.solnolix.R.string.email_validation))
            return false
        }
        return true
    }

}
