/*
 * Holds the state and network calls for signing in by phone number, either through an OTP or
 * through a Truecaller profile. Each request method launches a coroutine that calls the
 * Koin-injected CoreRepository and posts the result to a matching LiveData that the UI observes.
 * Token and existence checks run on an IO scope whose handler sets exceptionError to true on
 * failure, after the method first posts false to clear it. Other calls run in viewModelScope and
 * are cancelled when the ViewModel is cleared. Flags and counters owned by the screen live here so
 * they survive configuration changes.
 */
package com.solnolix.login.phoneNumberLogin

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.RegisterUserRequest
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.RegisterUserResponse
import com.network.sdk.response.RegisterUserWithPhoneResponse
import com.network.sdk.response.UserExistencyResponse
import com.truecaller.android.sdk.TrueProfile
import com.solnolix.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class PhoneNumberLoginViewModel(application: Application) :
    AndroidViewModel(application) {

    val context = application
    val exceptionError = MutableLiveData<Boolean>()
    /**
     * Catches any exception thrown in the Dispatchers.IO launches below and reports it through
     * exceptionError. Launches in viewModelScope do not carry this handler.
     */
    private val coroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            exceptionError.postValue(true)
        }
    }
    val generalToastLiveData = MutableLiveData<String>()
    var resendOtpFlag = false
    var countResend = 0
    var countOtpBtn = 0
    var newUser = false
    var userName: String? = null
    var hasEditTextClicked = false

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNum: String
    lateinit var countryCode: String
    lateinit var phoneNumWithoutCC: String
    /**
     * Resolved lazily from Koin on first access.
     */
    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)

    var checkUserExistenceResponse: MutableLiveData<Response<UserExistencyResponse>> =
        MutableLiveData()
    var generateOtpApiResponse: MutableLiveData<Response<Any>> = MutableLiveData()
    var isFirst: Boolean? = true
    val tokenResponse = MutableLiveData<Response<Boolean>>()
    val registerUserResponse = MutableLiveData<Response<RegisterUserWithPhoneResponse>>()


    //trueCaller Params
    var trueProfile: TrueProfile? = null
    var trueCallerUserExists: MutableLiveData<Response<UserExistencyResponse>> =
        MutableLiveData()
    var registerTrueCallerUserResponse: MutableLiveData<Response<RegisterUserResponse>> =
        MutableLiveData()
    var trueCallertokenResponse: MutableLiveData<Response<Boolean>> = MutableLiveData()
    val userProfileResponse = MutableLiveData<Response<ProfileResponse>>()

    fun checkTruePhoneUserExistence(phoneNumber: String) {
        viewModelScope.launch {
            val response = newRepository.phoneNumberExists(phoneNumber)
            trueCallerUserExists.postValue(response)
        }
    }

    fun hitRegisterTrueCalleruser(resgisterUserRequest: RegisterUserRequest) {
        viewModelScope.launch {
            val response = newRepository.registerUser(resgisterUserRequest)
            registerTrueCallerUserResponse.postValue(response)
        }
    }

    /**
     * Swaps in fresh LiveData so an old Truecaller result is not delivered again. Observers still
     * attached to the old instances get no further updates, so the UI must observe again after
     * this call.
     */
    fun resetTrueCallerParams() {
        trueCallerUserExists = MutableLiveData()
        registerTrueCallerUserResponse = MutableLiveData()
        trueCallertokenResponse = MutableLiveData()
    }

    fun getTrueCallerUnloAccessToken(username: String, password: String) {
        exceptionError.postValue(false)
        // This scope is not tied to the ViewModel lifecycle, so the request keeps running after
        // the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val response = newRepository.getTokenWithPassword(username, password)
            trueCallertokenResponse.postValue(response)
        }
    }

    /**
     * Suspends, so the caller supplies the coroutine. A null username returns without posting
     * anything.
     */
    suspend fun getUserProfile(username: String?) {
        if (username == null) return
        val response = newRepository.getUserProfile(username)
        userProfileResponse.postValue(response)
    }

    fun hitRegisterUserApi(phoneNumber: String, otpString: String) {
        viewModelScope.launch {
            // The phone number fills both the first and the last request fields. "phone" and
            // "AppUser" are the same for every registration.
            val response = newRepository.registerNewUserWithPhone(
                RegisterUserWithPhoneRequest(
                    phoneNumber,
                    "phone",
                    "AppUser",
                    otpString,
                    phoneNumber
                )
            )
            registerUserResponse.postValue(response)
        }
    }

    fun hitSendOtpApi(requestType: String, phoneNumber: String, voice: Boolean) {
        viewModelScope.launch {
            val response = newRepository.sendOtp(requestType, phoneNumber, voice)
            generateOtpApiResponse.postValue(response)
        }
    }

    /**
     * Uses Android's loose Patterns.PHONE regex. For example, "+91 98765-43210" matches and an
     * empty string does not.
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        return when {
            !Patterns.PHONE.matcher(phoneNumber).matches() -> {
                false
            }
            else -> {
                true
            }
        }
    }

    fun getUnloAccessToken(username: String, password: String) {
        // Posting false first clears any earlier failure, so the observer sees true only for an
        // error in this request.
        exceptionError.postValue(false)
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val response = newRepository.getTokenWithPassword(username, password)
            tokenResponse.postValue(response)
        }
    }

    fun checkPhoneUserExistence(phoneNumber: String) {
        exceptionError.postValue(false)
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val response = newRepository.phoneNumberExists(phoneNumber)
            checkUserExistenceResponse.postValue(response)
        }
    }

    /**
     * Checks the username before the password, so when both are blank only the phone-number
     * message is posted. Returns true only when both are non-blank.
     */
    fun validateUser(username: String, password: String): Boolean {
        when {
            username.isBlank() -> {
                generalToastLiveData.postValue(context.getString(R.string.enter_valid_phone_number_msg))
                return false
            }
            password.isBlank() -> {
                generalToastLiveData.postValue(context.getString(R.string.enter_otp))
                return false
            }
            else -> return true

        }
    }
}
