/*
 * Wraps a core repository in a view model whose suspend calls fetch onboarding lists and the user
 * profile and send profile updates, returning each repository result unchanged.
 */
package com.solnolix.onboarding

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileUpdatedResponse

class OnBoardingViewModel(private val repository: CoreRepository) : ViewModel() {

    suspend fun getGenres() = repository.getGenre(1, 20)
    suspend fun getArtForm() = repository.getArtForm()
    suspend fun getSkills() = repository.getSkills(1, 20)
    /**
     * The `!!` throws NullPointerException on a null username before the repository is called.
     */
    suspend fun getUserProfile(username: String?) = repository.getUserProfile(username!!)
    suspend fun updateProfile(profileRequest: ProfileUpdateRequest): Response<ProfileUpdatedResponse> {
        return repository.updateUserProfile(profileRequest)
    }
}
