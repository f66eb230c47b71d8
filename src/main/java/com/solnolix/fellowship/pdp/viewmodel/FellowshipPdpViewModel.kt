/*
 * Holds the state of a fellowship class detail screen: a demo booking result, one class's details
 * and a paged list of other classes, all fetched through the Koin-injected CoreRepository. Booking
 * and detail results are posted into LiveData in viewModelScope, while the class list is a Paging
 * flow cached in that scope. Set classId before getClassDetails, which does nothing without it;
 * the list reads it as each page loads.
 */
package com.solnolix.fellowship.pdp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluClass.UserBooking
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.postValue
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

class FellowshipPdpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Resolved lazily from Koin on first use.
     */
    internal val repository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)

    val pagingConfig: PagingConfig = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
    )

    var userBooking: MutableLiveData<Response<UserBooking>> = MutableLiveData()

    var unluWorkshop: MutableLiveData<Response<UnluClass>> = MutableLiveData()

    var unluCLasses: Flow<PagingData<FeedObjectInterface>>? = null

    var classId: String? = null

    var episodeList: Flow<PagingData<UnluClassEpisode>>? =null


    fun bookDemo(demoId: String) {
        userBooking.postValue(viewModelScope) {
            repository.bookDemo(demoId)
        }
    }

    fun getClassDetails() {
        // Returns early so a missing id never reaches the !! below.
        if (classId == null) return
        unluWorkshop.postValue(viewModelScope) {
            repository.getUnluFellowshipClassDetails(classId!!)
        }
    }

    fun getClassesList() {
        // Paging starts at key 1; each page asks the repository for 10 items of the fixed category
        // and durations.
        unluCLasses = Pager(pagingConfig, 1) {
            NetworkCallsApi<FeedObjectInterface> { page ->
                val response = retryIO(times = 3, lastMinuteFilter = { it.code == -1 }) {
                    repository.getLearnList(
                            page,
                            10,
                            "writing",
                            "3_months,express"
                    )
                }
                when (response.status) {
                    Status.SUCCESS -> {
                        // Leave out the class currently shown
                        val data = response.payload?.filter { it.slug != classId }?.toMutableList()
                                ?: mutableListOf()
                        Response.success(data)
                    }
                    Status.ERROR -> {
                        Response.error(response.code, response.message, null)
                    }
                }
            }
        }.flow.cachedIn(viewModelScope)
    }

    fun refresh() {
        // Swaps in a fresh, empty LiveData, so the old result is dropped and views must observe
        // the new instance.
        unluWorkshop = MutableLiveData()
    }

}
