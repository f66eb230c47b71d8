/*
 * Exposes a paged flow of feed objects from repository.getLearnList, plus a one-shot getUnlList
 * fetch. getClassesList must run before unluCLasses is collected, because the field is null until
 * then and again after reset. Each page asks for 10 items and retries on code -1. On an error it
 * shows a toast, sets apiCallFailed to true and returns an error Response instead of throwing.
 */
package com.solnolix.fellowship.unluFellowshipHome

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluLive.UnluNextLevel
import com.network.sdk.repository.Response
import com.solnolix.base.BaseViewModel
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent.inject

class UnluCourseCategoriesViewModel(val application: Application) : BaseViewModel() {
    private val repository: CoreRepository by inject(CoreRepository::class.java)

    var unluCLasses: Flow<PagingData<FeedObjectInterface>>? = null
    var apiCallFailed: MutableLiveData<Boolean> = MutableLiveData()

    fun getClassesList() {
        // Paging starts at page 1. cachedIn keeps loaded pages in viewModelScope, so collectors
        // that return while the ViewModel lives reuse them rather than starting over.
        unluCLasses = Pager(pagingConfig, 1, {
            NetworkCallsApi<FeedObjectInterface> { page: Int ->
                // Up to 3 attempts, retried while the response code is -1
                val apiResponse = retryIO(times = 3, lastMinuteFilter = { response -> response.code == -1 }) {
                    repository.getLearnList(
                        page = page,
                        pageSize = 10,
                        "writing",
                        "3_months,express"
                    )
                }

                when (apiResponse.status) {
                    Status.SUCCESS -> Response.success(
                        apiResponse.payload?.toMutableList() ?: mutableListOf()
                    )
                    Status.ERROR -> {
                        Toast.makeText(application, apiResponse.message, Toast.LENGTH_SHORT).show()
                        // postValue is used because this load may not run on the main thread.
                        apiCallFailed.postValue(true)
                        Response.error(apiResponse.code, apiResponse.message, null)
                    }
                }
            }
        }).flow.cachedIn(viewModelScope)

    }

    suspend fun getUnlList(): List<UnluNextLevel> {
        val results = repository.getUnlList()
        return when (results.status) {
            // A failed call gives the same empty list as a successful empty one, so callers cannot
            // tell the two apart.
            Status.ERROR -> listOf()
            Status.SUCCESS -> results.payload ?: listOf()
        }
    }

    fun reset() {
        // After this call, unluCLasses stays null until getClassesList builds a new Pager.
        unluCLasses = null
    }
}
