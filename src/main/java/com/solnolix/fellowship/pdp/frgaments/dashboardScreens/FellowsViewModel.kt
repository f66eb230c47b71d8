/*
 * Pages a class's fellows list from the network, 10 items per request, and puts the current user's
 * own profile at the head of page 1. Each page request goes through retryIO. It then either
 * returns the payload as a successful page or posts an Error to error and returns an error
 * response with the same code and message. The flow is cached in viewModelScope, so collectors
 * share the loaded pages while the ViewModel lives.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluLive.Fellows
import com.solnolix.base.BaseViewModel
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow

class FellowsViewModel : BaseViewModel() {

    val error = MutableLiveData<Error>()

    fun getFellowsList(classId: String): Flow<PagingData<Fellows>> = Pager(pagingConfig, 1) {
        NetworkCallsApi { page ->
            val response = retryIO(3, lastMinuteFilter = { it.code == -1 }) { res.getFellowsList(classId, page, 10) }
            when (response.status) {
                Status.SUCCESS -> {
                    // The first page starts with the current user's own profile
                    if (page == 1) {
                        val list = arrayListOf<Fellows>()
                        // Added even when the profile request fails, in which case the first entry
                        // is a Fellows built with no arguments.
                        list.add(0, getSelfProfile())
                        response.payload?.let { payload -> list.addAll(payload) }
                        Response.success(list)
                    } else {
                        Response.success(response.payload)
                    }
                }
                Status.ERROR -> {
                    // postValue is used so the Error can be delivered from whichever thread runs
                    // the page load.
                    error.postValue(Error(response.message))
                    Response.error(response.code, response.message, null)
                }
            }
        }
    }.flow.cachedIn(viewModelScope)

    suspend fun getSelfProfile(): Fellows {
        // With no stored username, the profile is requested for an empty string.
        val response = res.getUserProfile(database.username ?: "")
        return when(response.status) {
            Status.SUCCESS -> Fellows(
                id = response.payload?.id,
                full_name = response.payload?.name,
                profile_pic = response.payload?.profile_pic,
                genres = response.payload?.genres,
                skills = response.payload?.skills
            )
            Status.ERROR -> Fellows()
        }
    }
}
