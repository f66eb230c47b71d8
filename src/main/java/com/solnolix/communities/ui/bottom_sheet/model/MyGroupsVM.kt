/*
 * Fetches a user's spaces by delegating straight to the repository and keeps two selection indices
 * for the caller. This class caches nothing.
 */
package com.solnolix.communities.ui.bottom_sheet.model

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.UserSpaces

class MyGroupsVM(val repository: CoreRepository) :ViewModel(){

    /**
     * Both start at -1, outside any list index.
     */
    var selectedItemPos = -1
    var selectedSubItemPos = -1

    suspend fun getUserSpaces(userId:String): Response<List<UserSpaces>> = repository.getUserSpaces(userId)

}
