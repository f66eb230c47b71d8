/*
 * Backs a user profile screen: profile reads and the WhatsApp opt-in update go to the injected
 * CoreRepository, the magic code comes from UnloRepository, and resending the verification mail
 * runs in viewModelScope and publishes its result through a replaceable LiveData.
 */
package com.solnolix.profile.user

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.repository.UnloRepository

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class UserProfileFragmentViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Koin resolves each repository lazily on first access; this property holds CoreRepository and
     * the next one holds UnloRepository.
     */
    private val unloRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    private val repository by KoinJavaComponent.inject(UnloRepository::class.java)

    /**
     * Only whatsapp_opt_in is named, so every other request field takes its constructor
     * default.
     */
    suspend fun setWhatsAppNotifState(flag: Boolean) =
        unloRepository.updateUserProfile(
            ProfileUpdateRequest(
                whatsapp_opt_in = flag
            )
        )

    var resendVerificationMailResponse: MutableLiveData<Response<String>> = MutableLiveData()

    suspend fun getMagicData() = repository.getMagicCode()

    suspend fun getUserProfile(username: String) = unloRepository.getUserProfile(username)

    fun resetVerificationMailResponse() {
        // Swaps in a new holder rather than clearing the old one, so observers must attach to the
        // new instance to see later results.
        resendVerificationMailResponse = MutableLiveData()
    }

    fun sendVerifictaionEmail() {
        viewModelScope.launch {
            resendVerificationMailResponse.postValue(
                unloRepository.resendEmailVerification(),
            )
        }
    }
}
