/*
 * Loads purchased classes and purchased courses from the repository and publishes each Response
 * through its own LiveData. Each getter launches a coroutine in viewModelScope, calls retryIO with
 * times 3 and a filter matching code -1, then stores the result. The two loads share no state and
 * can run in any order.
 */
package com.solnolix.unluclass.fragments.masterclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.utils.retryIO
import kotlinx.coroutines.launch

class MyCLasseBSViewModel(private val repository: CoreRepository) : ViewModel() {

    /**
     * Written only here; the UI observes it through myUnluClassList.
     */
    private val _myUnluClassList = MutableLiveData<Response<List<UnluClass>>>()
    var myUnluClassList: LiveData<Response<List<UnluClass>>> = _myUnluClassList

    private val _myUnluCourseList = MutableLiveData<Response<List<UnluClass>>>()
    var myUnluCourseList: LiveData<Response<List<UnluClass>>> = _myUnluCourseList

    fun getPurchasedUnluClass() {
        viewModelScope.launch {
            val result = retryIO(
                times = 3,
                lastMinuteFilter = { it.code == -1 },
                block = { repository.getPurchasedUnluClass(1, 10) }
            )
            // Assigning value directly works because viewModelScope runs on the main dispatcher.
            _myUnluClassList.value = result
        }
    }

    fun getPurchasedUnluCourse() {
        viewModelScope.launch {
            val result = retryIO(
                times = 3,
                lastMinuteFilter = { it.code == -1 },
                block = { repository.getPurchasedUnluCourse(1, 10) }
            )
            _myUnluCourseList.value = result
        }
    }
}
