/*
 * Makes one suspending call that returns the given user's spaces straight from the repository. No
 * caching or state is held here.
 */
package com.solnolix.communities.ui.home.model

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.UserSpaces

class MyGroupMemberVM(val repository: CoreRepository) : ViewModel() {

    suspend fun getUserSpaces(userId: String): Response<List<UserSpaces>> {
        return repository.getUserSpaces(userId)
    }
}
