/*
 * Keeps the repository it is built with and exposes unluClasses, a LiveData holding a Response
 * around a class list, for observers to watch.
 */
package com.solnolix.unluclass.commonMoreClassSection

import androidx.lifecycle.MutableLiveData
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.base.BaseViewModel

class MoreClassViewModel(
    private val repository: CoreRepository
) : BaseViewModel() {
    val unluClasses = MutableLiveData<Response<List<UnluClass>>>()
}
