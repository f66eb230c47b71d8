/*
 * Drives a username-and-password login screen: it validates input, asks the Koin-injected
 * CoreRepository for a token, profile or password reset, and publishes each result to its own
 * MutableLiveData for the view to observe. Each request posts with postValue, so results can come
 * from background threads. exceptionError is reset to false when a token request starts and is set
 * to true by the handler if that coroutine throws.
 */
package com.solnolix.login.usernameLogin

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.ProfileResponse
import com.solnolix.R
import com.solnolix.utils.retryIO
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class LoginByUserNameVM(private val context: Context) : ViewModel() {
    /**
     * The text must start with a lowercase letter, then have 7 to 21 more lowercase letters,
     * digits, underscores or dots, so 8 to 22 characters in all: "john_doe" matches, "john" and
     * "1john_doe" do not.
     */
    val PATTERN_INPUT_TEXT_PASSWORD_CHANGE =
        Pattern.compile("^[a-z][a-z0-9_.]{7,21}$")
    private val generalToastLiveData = MutableLiveData<String>()
    /**
     * Resolved lazily from Koin on first access, not when the ViewModel is built.
     */
    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    private val tokenResponse = MutableLiveData<Response<Boolean>>()
    private val exceptionError = MutableLiveData<Boolean>()
    private val userProfileResponse = MutableLiveData<Response<ProfileResponse>>()
    private val forgotPassword = MutableLiveData<Response<Any>>()

    var mInput: String = ""
    var mFlag: Boolean = false
    /**
     * Only the token-request coroutine installs this handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        exceptionError.postValue(true)
    }

    fun forgotPassword(identifier: String) {
        viewModelScope.launch {
            forgotPassword.postValue(newRepository.forgotPassword(identifier))
        }
    }

    fun getContext(): Context {
        return context
    }

    fun getExceptionError(): MutableLiveData<Boolean> {
        return exceptionError
    }

    fun getForgotPassword(): MutableLiveData<Response<Any>> {
        return forgotPassword
    }

    fun getGeneralToastLiveData(): MutableLiveData<String> {
        return generalToastLiveData
    }

    fun getTokenResponse(): MutableLiveData<Response<Boolean>> {
        return tokenResponse
    }

    fun getUnloAcessToken(username: String, password: String) {
        // Cleared before launching so observers don't see a flag left from an earlier failed
        // attempt.
        exceptionError.postValue(false)
        // Runs on the IO dispatcher in its own scope with the handler, so an exception sets
        // exceptionError and nothing is posted to tokenResponse.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Retries while the response code is -1
            val response = retryIO(
                times = 3,
                lastMinuteFilter = { it.code != -1 },
                block = {
                    newRepository.getTokenWithPassword(username, password)
                })
            tokenResponse.postValue(response)
        }
    }

    /**
     * A suspend function, so the caller supplies the coroutine; a null username returns early and
     * leaves the last posted profile in place.
     */
    suspend fun getUserProfile(username: String?) {
        if (username == null)
            return
        val response = retryIO(
            times = 4,
            lastMinuteFilter = { it.code != -1 },
            block = {
                newRepository.getUserProfile(username)
            })
        userProfileResponse.postValue(response)
    }

    fun getUserProfileResponse(): MutableLiveData<Response<ProfileResponse>> {
        return userProfileResponse
    }

    fun validateTextEmail(text: String): Boolean {
        // matches() succeeds only if the whole text, less surrounding spaces, matches.
        if (Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()) {
            return true
        }
        return false
    }

    fun validateTextName(text: String?): Boolean {
        // True means the name is missing: null or "" gives true, while "  " or "a" gives false.
        if (text == null || text.isEmpty()) return true
        return false
    }

    fun validateTextPhoneNum(text: String): Boolean {
        if (Patterns.PHONE.matcher(text.trim()).matches()) {
            return true
        }
        return false
    }

    /**
     * Username is checked first, so if both are blank only the username message is posted;
     * whitespace-only input counts as blank.
     */
    fun validateUser(username: String, password: String): Boolean {
        return if (username.isBlank()) {
            generalToastLiveData.postValue(context.getString(R.string.enter_usernme))
            false
        } else if (password.isBlank()) {
            generalToastLiveData.postValue(context.getString(R.string.password_validation))
            false
        } else {
            true
        }
    }
}
