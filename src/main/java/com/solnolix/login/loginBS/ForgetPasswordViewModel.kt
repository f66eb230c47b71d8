/*
 * Backs the forgot-password dialog. forgotPassword runs the repository call in viewModelScope and
 * posts the Response for the dialog to observe. The validators match whole strings against
 * Android's Patterns. The dialog writes mInput and mFlag, and mFlag later picks the success
 * message.
 */
package com.solnolix.login.loginBS

import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response

import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val newRepository: CoreRepository): ViewModel() {

    val forgotPassword = MutableLiveData<Response<Any>>()
    var mInput: String = ""
    var mFlag: Boolean = false

    fun forgotPassword(identifier: String) {
        viewModelScope.launch {
            // postValue is used because the result may be delivered off the main thread.
            forgotPassword.postValue(newRepository.forgotPassword(identifier))
        }
    }

    fun validateTextEmail(text: String): Boolean {
        val patternEmail = Patterns.EMAIL_ADDRESS
        val matchEmail = patternEmail.matcher(text)
        // matches() passes only if the whole text matches.
        return matchEmail.matches()
    }

    fun validateTextPhoneNum(text: String): Boolean {
        val patternNumber = Patterns.PHONE
        val matchNumber = patternNumber.matcher(text)
        // Succeeds only when the whole text fits Patterns.PHONE.
        return matchNumber.matches()
    }
}
