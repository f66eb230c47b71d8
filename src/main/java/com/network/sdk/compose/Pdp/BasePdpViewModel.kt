/*
 * Loads detail records for contests, rooms, classes, work opportunities and workshops from
 * CoreRepository and exposes each as observable live data, and registers for contests and
 * workshops. Each fetch launches a coroutine in viewModelScope, sets the shared loading flag
 * around the repository call, then posts the payload on success or the message on error. The
 * register methods report their result through a callback instead of live data. The loading and
 * error values are shared by every method, so they show whichever call posted last.
 */
package com.network.sdk.compose.Pdp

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
import kotlinx.coroutines.launch

class BasePdpViewModel(val repo: CoreRepository) : ViewModel(){
    /**
     * Each holder starts as a default-constructed object, so observers see an empty instance,
     * never null, before a fetch succeeds.
     */
    val unluClass  = MutableLiveData(UnluClass())
    val contest = MutableLiveData(Contest())
    val workShop =  MutableLiveData(WorkShop())
    val workOpps = MutableLiveData(WorkOpportunity())
    val rooms =  MutableLiveData(Rooms())
    /**
     * Starts as an empty string and is never cleared on success, so it keeps the most recent error
     * message.
     */
    val error = MutableLiveData("")
    val loading  = MutableLiveData(false)

    fun fetchContest(id:String) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.getContestDetails(id)
            // Cleared before the status is checked, so loading ends on success, error and any
            // other status alike.
            loading.postValue(false)
            when (res.status) {
                // A SUCCESS with a null payload posts nothing, leaving the previous value in
                // place.
                Status.SUCCESS -> res.payload?.let {
                    contest.postValue(it)
                }
                // Only ERROR posts the message; any other status is ignored by the else branch.
                Status.ERROR -> error.postValue(res.message)
                else -> {}
            }
        }
    }

    fun fetchRoomDetails(id: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.getRoomsDetails(id)
            loading.postValue(false)
            when (res.status) {
                Status.SUCCESS -> res.payload?.let {
                    rooms.postValue(it)
                }
                Status.ERROR -> error.postValue(res.message)
                else -> {}
            }
        }

    }

    fun fetchUnluClass(id: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.getClassDetails(id)
            loading.postValue(false)
            when (res.status) {
                Status.SUCCESS -> res.payload?.let {
                    unluClass.postValue(it)
                }
                Status.ERROR -> error.postValue(res.message)
                else -> {}
            }
        }
    }

    fun fetchWorkOpportunity(id: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.getInternshipDetails(id)
            loading.postValue(false)
            when (res.status) {
                Status.SUCCESS -> res.payload?.let {
                    workOpps.postValue(it)
                }
                Status.ERROR -> error.postValue(res.message)
                else -> {}
            }
        }
    }

    fun fetchWorkShop(id: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.getWorkshopDetails(id)
            loading.postValue(false)
            when (res.status) {
                Status.SUCCESS -> res.payload?.let {
                    workShop.postValue(it)
                }
                Status.ERROR -> error.postValue(res.message)
                else -> {}
            }
        }
    }

    /**
     * Runs the callback inside the coroutine: true with null on SUCCESS, otherwise false with the
     * repository message.
     */
    fun registerForContest(id: String,compltion:(Boolean,String?)->Unit) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.registerForContest(id)
            loading.postValue(false)
            if(res.status == Status.SUCCESS) {
                compltion(true,null)
            } else {
                compltion(false,res.message)
            }
        }
    }

    /**
     * Same flow as registerForContest, but calls repo.registerForWorkshop.
     */
    fun registerForWorkshop(id: String,compltion: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            loading.postValue(true)
            val res = repo.registerForWorkshop(id)
            loading.postValue(false)
            if(res.status == Status.SUCCESS) {
                compltion(true,null)
            } else {
                compltion(false,res.message)
            }
        }
    }



}
