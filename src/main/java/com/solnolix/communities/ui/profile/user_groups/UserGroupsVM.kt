/*
 * ViewModel that passes a user id straight to the repository and returns the response holding that
 * user's spaces unchanged.
 */
package com.solnolix.communities.ui.profile.user_groups

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.UserSpaces

class UserGroupsVM(val repository: CoreRepository) : ViewModel() {

    suspend fun getUserSpaces(userId: String): Response<List<UserSpaces>> {
        return repository.getUserSpaces(userId)
    }
}
