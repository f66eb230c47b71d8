/*
 * Backs a password screen: validateFields checks the typed passwords and posts the first failing
 * message's string to generalToastLiveData, returning false. updatePassword hands a request to the
 * project's postValue helper, together with viewModelScope and a call on a Koin-injected
 * repository. forgotPassword launches on viewModelScope and posts the constructor repository's
 * result to a LiveData of the same name.
 */
package com.solnolix.profile

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.UpdatePasswordRequest
import com.solnolix.R
import com.solnolix.utils.postValue
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class
ChangePasswordViewModel(
    private val newRepository: CoreRepository,
    val context: Context
) : ViewModel() {

    var mFlag = false
    val passwordResponseLiveData = MutableLiveData<Response<String>>()
    val generalToastLiveData = MutableLiveData<String>()
    val forgotPassword = MutableLiveData<Response<Any>>()
    // Lazy from Koin, so the repository is resolved on the first value access inside
    // updatePassword, not at construction.
    private val unloRepository: Lazy<CoreRepository> = KoinJavaComponent.inject(CoreRepository::class.java)

    private var msg: String = context.getString(R.string.updated_successfully)


    fun forgotPassword(identifier: String) {
        viewModelScope.launch {
            forgotPassword.postValue(newRepository.forgotPassword(identifier))
        }
    }
    @SuppressLint("CheckResult")
    fun updatePassword(userProfile: UpdatePasswordRequest?) {
        // A null request returns at once and posts nothing to passwordResponseLiveData.
        if (userProfile == null) {
            return
        }
        passwordResponseLiveData.postValue(viewModelScope) {
            unloRepository.value.updatePassword(userProfile)
        }
    }

    fun validateFields(
        hasSetAlready: Boolean,
        oldPass: String,
        newPass: String,
        confirmPass: String
    ): Boolean {
        // Matches any character that is not a letter, digit or space, so "abcdefg!" passes the
        // later check but "abcd efgh" does not.
        val pattern: Pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        // Checks run in order and only the first failure is reported; the old password is required
        // only when hasSetAlready is true.
        if (TextUtils.isEmpty(oldPass) && hasSetAlready) {
            generalToastLiveData.postValue(context.getString(R.string.old_pass_validation))
            return false
        } else if (TextUtils.isEmpty(newPass)) {
            generalToastLiveData.postValue(context.getString(R.string.new_pass_validation))
            return false
        } else if (TextUtils.isEmpty(confirmPass)) {
            generalToastLiveData.postValue(context.getString(R.string.confirm_pass_validation))
            return false
        } else if (!newPass.equals(confirmPass)) {
            generalToastLiveData.postValue(context.getString(R.string.confirm_new_not_matched))
            return false
        } else if (confirmPass.length < 8) {
            generalToastLiveData.postValue(context.getString(R.string.password_length_must_have_atleast_8_character))
            return false
        } else if (!pattern.matcher(confirmPass).find()) {
            generalToastLiveData.postValue(context.getString(R.string.password_must_have_atleast_one_special_character))
            return false
        }
        return true
    }
}
