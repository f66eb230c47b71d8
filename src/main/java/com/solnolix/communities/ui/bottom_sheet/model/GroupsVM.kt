/*
 * Loads every space group into allSpaceGroups and holds selection indices and a group list for the
 * screen that uses it. The request runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package com.solnolix.communities.ui.bottom_sheet.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.SpaceGroups
import kotlinx.coroutines.launch

class GroupsVM(application: Application,val repository: CoreRepository) :AndroidViewModel(application) {

    val allSpaceGroups = MutableLiveData<Response<List<SpaceGroups>>>()
    /**
     * Both indices start at -1, outside any list index.
     */
    var selectedItemPos = -1
    var selectedSubItemPos = -1

    /**
     * This class never assigns it, so it stays null until a caller sets it.
     */
    var spaceGroups : List<SpaceGroups>?=null

    fun loadAllSpaceGroups(){
        viewModelScope.launch {
            // postValue delivers from any thread; observers receive the whole Response, success or
            // error.
            allSpaceGroups.postValue(repository.getAllSpaceGroups())
        }
    }
}
