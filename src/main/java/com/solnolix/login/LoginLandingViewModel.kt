/*
 * Holds the login screen's state: each public call asks the CoreRepository injected through Koin
 * for an account check, a token, a profile, a registration or an opt-in update, and most calls
 * publish the Response into a matching MutableLiveData that the screen observes. The Facebook and
 * Google existence checks and social registration run in viewModelScope through retryIO with three
 * attempts, while the password token and profile fetches use four. Only the password-token path
 * runs on its own IO scope with an exception handler, so failures there surface through
 * exceptionError instead of through a Response. The profile fetch and the WhatsApp update are
 * suspend functions, so the caller supplies the coroutine.
 */
package com.solnolix.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.RegisterUserRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.RegisterUserResponse
import com.network.sdk.response.UserExistencyResponse
import com.solnolix.utils.postValue
import com.solnolix.utils.retryIO
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class LoginLandingViewModel : ViewModel() {

    val generalToastLiveData = MutableLiveData<String>()
    /**
     * Resolved lazily by Koin on first access, so the CoreRepository binding must be registered
     * before any call below runs.
     */
    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    val fbUserExists = MutableLiveData<Response<UserExistencyResponse>>()
    val googleUserExists = MutableLiveData<Response<UserExistencyResponse>>()
    val tokenResponse = MutableLiveData<Response<Boolean>>()
    val tokenResponseWithCode = MutableLiveData<Response<Boolean>>()
    val exceptionError = MutableLiveData<Boolean>()
    val userProfileResponse = MutableLiveData<Response<ProfileResponse>>()

    /**
     * Attached only to the password-token scope; any uncaught throwable there posts true, whatever
     * its type.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exceptionError.postValue(true)
            }
        }

    fun checkFbUserExistence(fbUserID: String) {
        viewModelScope.launch {
            // retryIO receives a filter comparing the response code with -1, and the value posted
            // is whatever retryIO returns after its attempts.
            val resp = retryIO(times = 3, lastMinuteFilter = { it.code != -1 }) {
                newRepository.fbUserExists(fbUserID)
            }
            fbUserExists.postValue(resp)
        }
    }

    fun checkGoogleUserExistence(googleUserID: String) {
        viewModelScope.launch {
            val resp = retryIO(times = 3, lastMinuteFilter = { it.code != -1 }) {
                newRepository.googleUserExists(googleUserID)
            }
            googleUserExists.postValue(resp)
        }
    }

    fun getUnloAccessToken(username: String, password: String) {
        // Cleared before launching, so observers see false for this attempt and true only if the
        // handler fires.
        exceptionError.postValue(false)
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val response = retryIO(times = 4, lastMinuteFilter = { it.code != -1 }) {
                newRepository.getTokenWithPassword(username, password)
            }
            tokenResponse.postValue(response)
        }
    }


    suspend fun getUserProfile(username: String?) {
        // A null username returns without posting, so userProfileResponse keeps its previous
        // value.
        if (username == null) return
        val response = retryIO(times = 4, lastMinuteFilter = { it.code != -1 }) { newRepository.getUserProfile(username) }
        userProfileResponse.postValue(response)
    }

    val registerUserResponseSuccess = MutableLiveData<Response<RegisterUserResponse>>()
    fun registerSocialUser(userRequest: RegisterUserRequest) {
        // Uses the utils postValue extension, which takes the scope and a block that produces the
        // value.
        registerUserResponseSuccess.postValue(viewModelScope) {
            retryIO(times = 3, lastMinuteFilter = { it.code != -1 }) { newRepository.registerUser(userRequest) }
        }
    }

    /**
     * Has no retry and no LiveData: the caller receives the Response, and any exception propagates
     * to the caller.
     */
    suspend fun setWhatsAppNotifState(flag: Boolean): Response<ProfileUpdatedResponse> {
        return newRepository.updateUserProfile(ProfileUpdateRequest(whatsapp_opt_in = flag))
    }

}
