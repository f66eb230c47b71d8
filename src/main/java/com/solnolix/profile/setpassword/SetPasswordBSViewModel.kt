/*
 * Validates the two password entries and starts the password update through CoreRepository,
 * exposing the results to the fragment as LiveData. Failed checks post localized messages to
 * generalToastLiveData, and the update response goes to passwordResponseLiveData.
 */
package com.solnolix.profile.setpassword

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.UpdatePasswordRequest
import com.solnolix.R
import com.solnolix.utils.postValue
import java.util.regex.Pattern
import org.koin.java.KoinJavaComponent

class SetPasswordBSViewModel(application: Application) : AndroidViewModel(application) {

    val passwordResponseLiveData = MutableLiveData<Response<String>>()
    val generalToastLiveData = MutableLiveData<String>()
    private val context = application
    /**
     * Resolved from Koin the first time value is read, which happens on the first updatePassword
     * call.
     */
    private val unloRepository: Lazy<CoreRepository> = KoinJavaComponent.inject(CoreRepository::class.java)

    private var msg =
        application.getString(R.string.updated_successfully)

    fun isValid(passwordhere: String, confirmhere: String): Boolean {

        // Matches any character that is not a letter, digit or space, so finding one means the
        // password has a special character; a space does not count.
        val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        // The checks run in order and only the first failing one posts a toast; for example,
        // "abcdefgh" typed twice passes the match and length checks but fails the
        // special-character check, while "abcdefg!" passes them all.
        when {
            TextUtils.isEmpty(passwordhere.toString()) -> {
                generalToastLiveData.postValue(context.getString(R.string.new_pass_validation))
                return false
            }
            TextUtils.isEmpty(confirmhere.toString()) -> {
                generalToastLiveData.postValue(context.getString(R.string.confirm_pass_validation))
                return false
            }
            // This branch and the next two post a message without returning, so they reach the
            // final return false.
            passwordhere != confirmhere -> {
                generalToastLiveData.postValue(context.getString(R.string.confirm_new_not_matched))
            }
            passwordhere.length < 8 -> {
                generalToastLiveData.postValue(context.getString(R.string.password_length_must_have_atleast_8_character))
            }
            !pattern.matcher(passwordhere).find() -> {
                generalToastLiveData.postValue(context.getString(R.string.password_must_have_atleast_one_special_character))
            }
            else -> {
                return true
            }
        }

        return false
    }

    @SuppressLint("CheckResult")
    fun updatePassword(userProfile: UpdatePasswordRequest?) {
        // A null request starts no call and posts nothing.
        if (userProfile != null) {
            // The repository call is passed as a block to the postValue helper together with
            // viewModelScope, and the resulting Response reaches the fragment through
            // passwordResponseLiveData.
            passwordResponseLiveData.postValue(viewModelScope) {
                unloRepository.value.updatePassword(userProfile)
            }
        }
    }
}
