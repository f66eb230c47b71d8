/*
 * Backs the phone and OTP login screens by checking input and calling CoreRepository for a
 * password token, OTP sending and phone-based registration. Each result goes out through its own
 * LiveData for the view to observe. Values are set with postValue because they are written from
 * coroutines, some of them off the main thread. Plain fields carry screen state, such as resend
 * counts and the phone number, between steps.
 */
package com.solnolix.login.loginBS

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import com.network.sdk.response.RegisterUserWithPhoneResponse
import com.solnolix.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpViewModel(
    application: Application,
    private val newRepository: CoreRepository
) : AndroidViewModel(application) {

    /**
     * Set to false at the start of every token request, and to true by the handler below when that
     * request throws.
     */
    val exceptionError = MutableLiveData<Boolean>()

    // Flags any uncaught failure of the token request
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exceptionError.postValue(true)
        }
    }

    val tokenResponse = MutableLiveData<Response<Boolean>>()

    fun getUnloAccessToken(username: String, password: String) {
        exceptionError.postValue(false)
        // Runs in a new scope on the IO dispatcher instead of viewModelScope, so clearing the view
        // model does not cancel it. An exception goes to the handler above and never reaches
        // tokenResponse.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token =
                newRepository.getTokenWithPassword(
                    username,
                    password
                )
            tokenResponse.postValue(token)
        }
    }


    var newUser: Boolean = false
    var userName: String? = null
    var countResend: Int = 0
    var countOtpBtn = 0
    /**
     * Reading it before a value is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNum: String
    val registerUserResponse: MutableLiveData<Response<RegisterUserWithPhoneResponse>> =
        MutableLiveData()

    fun hitRegisterUserApi(phoneNumber: String, otpString: String) {
        // The same phone number fills two request fields, and the launch is cancelled when the
        // view model is cleared.
        this.viewModelScope.launch {
            registerUserResponse.postValue(
                newRepository.registerNewUserWithPhone(
                    RegisterUserWithPhoneRequest(
                        phoneNumber,
                        "phone",
                        "UnluUser",
                        otpString,
                        phoneNumber
                    )
                )
            )
        }
    }
    val generateOtpApiResponse = MutableLiveData<Response<Any>>()

    fun hitSendOtpApi(requestType: String, phoneNumber: String, voice: Boolean) {
        this.viewModelScope.launch {
            generateOtpApiResponse.postValue(
                newRepository.sendOtp(requestType, phoneNumber, voice)
            )
        }
    }


    val generalToastLiveData =
        MutableLiveData<String>()

    fun validateUser(
        username: String,
        password: String
    ): Boolean {
        // The phone check runs first, so when both inputs are blank only the phone message is
        // posted. Input made only of whitespace counts as blank.
        return when {
            username.isBlank() -> {
                generalToastLiveData.postValue(
                    context.getString(
                        R.string.enter_valid_phone_number_msg
                    )
                )
                false
            }

            password.isBlank() -> {
                generalToastLiveData.postValue(context.getString(
                    R.string.enter_otp))
                false
            }

            else -> {
                true
            }
        }
    }

    fun validatePhoneNumber(
        phoneNumber: String,
    ): Boolean {
        // matches() requires the whole string to fit Android's phone pattern, not just part of it.
        return Patterns.PHONE.matcher(phoneNumber).matches()
    }


    val context: Application
    /**
     * This runs after all the property initializers above, which works because context is only
     * read inside methods.
     */
    init {
        this.context = application
    }
}
