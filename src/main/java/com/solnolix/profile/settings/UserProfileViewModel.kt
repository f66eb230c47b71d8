/*
 * Backs a profile settings screen by getting data from repositories in two ways. The suspend
 * getters return results from the constructor repository straight to a caller already inside a
 * coroutine. The void methods start work in viewModelScope and send results to the LiveData fields
 * that the screen observes, using the lazily injected repository. The other mutable fields only
 * hold screen state between calls.
 */
package com.solnolix.profile.settings

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.R
import com.solnolix.callbacks.IHasPermission
import com.solnolix.models.UserProfile
import com.solnolix.services.FileUploadService
import com.solnolix.utils.isValidEmail
import com.solnolix.utils.postValue
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class UserProfileViewModel(application: Application, val repository: CoreRepository) :
    AndroidViewModel(application) {
    private val context = application

    /**
     * Koin resolves this on the first read of value, not at construction, so the first call below
     * that uses it does the lookup.
     */
    private val unloRepository : Lazy<CoreRepository> = KoinJavaComponent.inject(CoreRepository::class.java)
    var resendVerificationMailResponse = MutableLiveData<Response<String>>()
    var userProfile: ProfileUpdateRequest? = null
    var filePath: String? = null
    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadObj: FileUploadService.ImageUploadObject
    lateinit var fileName: String
    val updateProfilerResponse: MutableLiveData<Response<ProfileUpdatedResponse>> =
        MutableLiveData()
    val userProfileResponse: MutableLiveData<Response<ProfileResponse>> = MutableLiveData()
    val generalToastLiveData: MutableLiveData<String> = MutableLiveData()
    var isPsswrdSecured: Boolean? = false
    var isPermissionAllowed: Boolean = false
    var isPasswordChanged: Boolean = false
    val permsListenerList = SparseArray<IHasPermission>()
    var snackbar: Snackbar? = null

    suspend fun getUserInfo(userId: String): Response<ProfileResponse> {
        return repository.getUserProfile(userId)
    }

    suspend fun getInterests(): Response<List<UserSkillsAndInterest>> {
        // Passes the fixed arguments 1 and 20, while genres and skills pass 1 and 30.
        return repository.getInterests(1,20)
    }


    suspend fun getArtForms(): Response<List<UserSkillsAndInterest>> {
        return repository.getArtForm()
    }

    suspend fun getGenres(): Response<List<UserSkillsAndInterest>> {
        return repository.getGenre(1,30)
    }

    suspend fun getSkills(): Response<List<UserSkillsAndInterest>> {
        return repository.getSkills(1,30)
    }


    suspend fun getArtForm(): Response<List<UserSkillsAndInterest>> {
        return repository.getArtForm()
    }


   /**
    * Replaces the LiveData object instead of clearing it, so observers of the old instance see no
    * later results until they observe the new one.
    */
   fun resetVerificationMailResponse(){
        resendVerificationMailResponse = MutableLiveData()
    }

    fun sendVerifictaionEmail(){
        viewModelScope.launch() {
            // The field is read when the result arrives, so a reset made during the request sends
            // that result to the new instance.
            resendVerificationMailResponse.postValue(
                unloRepository.value.resendEmailVerification()
            )

        }

    }

    /**
     * A null or empty email passes. Only a non-empty address that isValidEmail rejects posts the
     * message and returns false.
     */
    fun validateFields(userProfile: UserProfile?): Boolean {
        if (TextUtils.isEmpty(userProfile?.email).not() && isValidEmail(userProfile?.email).not()) {
            generalToastLiveData.postValue(context.getString(R.string.email_validation))
            return false
        }
        return true
    }

    fun updateProfile(userProfile: ProfileUpdateRequest?) {
        // A null request is dropped without posting anything, so observers see no change.
        if (userProfile==null){
          return;
        }
        updateProfilerResponse.postValue(viewModelScope) {
            unloRepository.value.updateUserProfile(userProfile)
        }
    }

    fun getUserProfile(username: String?) {
        if (username==null){
          return;
        }
        userProfileResponse.postValue(viewModelScope) {
            unloRepository.value.getUserProfile(username)
        }
    }



    /**
     * Unlike updateProfile, this returns the result to the caller and posts nothing.
     */
    suspend fun updateArtForm(userProfile: ProfileUpdateRequest):Response<ProfileUpdatedResponse>{
       return unloRepository.value.updateUserProfile(userProfile)
    }





}
