/*
 * Holds the observable state for a listing page and fills it from CoreRepository. Each public get
 * method launches a coroutine in viewModelScope, waits on one or two repository calls, and posts
 * the result into the matching LiveData. A SUCCESS status posts the payload, or an empty list when
 * the payload is null; ERROR posts the message into the shared error field; any other status
 * changes nothing. The loading, error and isEmpty fields are shared across the listing kinds, so
 * whichever call posts last decides their value.
 */
package com.network.sdk.compose.BaseListingPage

import com.network.sdk.logger
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BaseProductListingComposeViewModel(
    val repo: CoreRepository,
    type: ListingPageType
) : ViewModel() {

    val learn = MutableLiveData<List<UnluClass>>(emptyList())
    /**
     * Starts true, so the page reads as loading before any get method runs. getWorkShop and
     * getContests only clear it and never set it, while getRooms and getWorkOpportunity leave it
     * untouched.
     */
    val loading = MutableLiveData(true)
    /**
     * Starts as an empty string. ERROR responses overwrite it with the repository message, and no
     * success path clears it.
     */
    val error = MutableLiveData("")
    val rooms = MutableLiveData<List<Rooms>>(emptyList())
    val workOpportunity = MutableLiveData<List<WorkOpportunity>>(emptyList())
    val workshop = MutableLiveData<List<WorkShop>>(emptyList())
    val contests = MutableLiveData<List<Contest>>(emptyList())

    /**
     * Only getFellowships, getWorkShop and getContests write this, and only ever the value true. A
     * null payload posts an empty list but leaves the flag alone: with payload null, learn becomes
     * [] and isEmpty stays false.
     */
    val isEmpty = MutableLiveData<Boolean>(false)

    /**
     * The type argument is read only here for logging; it does not choose which loader runs.
     */
    init {
        logger("Mango", type.toString())
    }

    fun getFellowships(artform: String) {
        viewModelScope.launch {
            loading.postValue(true)
            // Always asks for the first page of 30 items with these three tags, so nothing past
            // that page is loaded.
            val response = repo.getLearnList(
                page = 1,
                pageSize = 30,
                artform = artform,
                tags = "3_months,express,6_months"
            )
            loading.postValue(false)
            when (response.status) {
                Status.SUCCESS -> {
                    learn.postValue(response.payload ?: emptyList())

                    if (response.payload!= null && response.payload!!.isEmpty()) {
                        logger("Mango", "isEmopty in vm")
                        isEmpty.postValue(true)
                    }
                }

                Status.ERROR -> error.postValue(response.message)
                else -> {}
            }
        }
    }

    fun getWorkOpportunityResponses(artform: String) {
        viewModelScope.launch {
            loading.postValue(true)
            // Both loads run concurrently in the same scope. Loading is cleared only after both
            // awaits return, so it tracks the slower call. If both calls fail, the error posted
            // last is the one kept.
            val roomsDeferred = async { loadRooms(artform) }
            val workOpportunityDeferred = async { loadWorkOpportunity(artform) }
            roomsDeferred.await()
            workOpportunityDeferred.await()
            loading.postValue(false)
        }
    }

    fun getWorkShop(artform: String) {
        viewModelScope.launch {
            val response = repo.getWorkShops(
                page = 1,
                pageSize = 10,
                artform = artform
            )
            // As in getFellowships, loading ends on any status.
            loading.postValue(false)
            when (response.status) {
                Status.SUCCESS -> {
                    workshop.postValue(response.payload ?: emptyList())

                    if (response.payload!= null && response.payload!!.isEmpty()) {
                        isEmpty.postValue(true)
                    }
                }

                Status.ERROR -> error.postValue(response.message)
                else -> {}
            }
        }
    }

    fun getRooms(artform: String) {
        viewModelScope.launch { loadRooms(artform) }
    }

    /**
     * This suspends until the repository returns, which is what lets getWorkOpportunityResponses
     * await it. The run block adds no receiver, and rooms never touches loading or isEmpty.
     */
    private suspend fun loadRooms(artform: String) {
        run {
            val response = repo.getRooms(
                page = 1,
                pageSize = 30,
                applied = false,
                artform = artform
            )
            when (response.status) {
                Status.SUCCESS -> rooms.postValue(response.payload ?: emptyList())
                Status.ERROR -> {
                    logger("Mango", "getrooms err ${response.message}")
                    error.postValue(response.message)
                }
                else -> {}
            }
        }
    }

    fun getWorkOpportunity(artform: String) {
        viewModelScope.launch { loadWorkOpportunity(artform) }
    }

    private suspend fun loadWorkOpportunity(artform: String) {
        run {
            val response = repo.getWorkOpportunity(
                page = 1,
                pageSize = 30,
                applied = false,
                artform = artform
            )
            when (response.status) {
                Status.SUCCESS -> workOpportunity.postValue(response.payload ?: emptyList())
                Status.ERROR -> error.postValue(response.message)
                else -> {}
            }
        }
    }

    fun getContests(artform: String) {
        viewModelScope.launch {
            // Unlike getFellowships, this does not set loading to true first, so loading can only
            // drop from its initial or previous value.
            val response = repo.getContests(
                page = 1,
                pageSize = 10,
                artform = artform
            )
            loading.postValue(false)
            when (response.status) {
                Status.SUCCESS ->{
                    contests.postValue(response.payload ?: emptyList())

                    if (response.payload!= null && response.payload!!.isEmpty()) {
                        isEmpty.postValue(true)
                    }
                }

                Status.ERROR -> error.postValue(response.message)
                else -> {}
            }
        }
    }
}
