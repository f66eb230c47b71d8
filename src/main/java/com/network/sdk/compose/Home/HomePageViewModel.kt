/*
 * Loads the home screen's lists through the repository and exposes each one as observable live
 * data. Each fetch method launches its own coroutine in viewModelScope and calls one repository
 * method. On success it posts the payload as a list, and on error it posts the message to the
 * shared error value; other statuses change nothing. fetchAllData starts the home page request and
 * four public list requests, adds six user requests when an access token is stored, waits for all
 * of them, then clears loading. Every list starts empty, and the public requests are filtered by
 * artform.
 */
package com.network.sdk.compose.Home

import com.network.sdk.Utilities
import com.network.sdk.database.CoreDatabase
import com.network.sdk.logger
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.HomeResponse
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HomePageViewModel(val repo: CoreRepository,val database: CoreDatabase) : ViewModel() {
    val workshop = MutableLiveData<List<WorkShop>>(listOf())
    val contests = MutableLiveData<List<Contest>>(listOf())
    val rooms = MutableLiveData<List<Rooms>>(listOf())
    val workOpportunity = MutableLiveData<List<WorkOpportunity>>(listOf())
    val homePageData = MutableLiveData<List<HomeResponse>>(listOf())
    /**
     * Starts true so observers see a loading state before any data arrives; only fetchAllData sets
     * it back to false.
     */
    val loading = MutableLiveData(true)
    /**
     * Holds the message of the most recent failed request. Every fetch method posts to this one
     * value, so a later failure replaces an earlier one.
     */
    val error = MutableLiveData("")

    /**
     * Read once at construction, inside Utilities' scope, from the stored art form name, with
     * WRITING's name passed as the alternative for an empty value. Changing the stored name later
     * does not affect this instance.
     */
    val artform = with(Utilities) { database.artFormName.ifEmpty(Utilities.ArtForm.WRITING.artformName) }


     // Unluclass & It's programs

    val myUnluClasses = MutableLiveData<List<UnluClass>>(listOf())
    /**
     * Filled from the purchased course request, while myUnluClasses comes from the purchased class
     * request; both hold UnluClass items.
     */
    val myPrograms = MutableLiveData<List<UnluClass>>(listOf())

    // My contests

    val myContest = MutableLiveData<List<Contest>>(listOf())

    // My Workshops

    val myWorkShop = MutableLiveData<List<WorkShop>>(listOf())

    // My Work Opportunity
    val myWorkOpportunity = MutableLiveData<List<WorkOpportunity>>(listOf())

    // My Rooms
    val myWorkRooms = MutableLiveData<List<Rooms>>(listOf())



    /**
     * Set by getHomePageData, which returns nothing, so fetchAllData reads the job from here to
     * wait on it.
     */
    private var homePageJob: Job? = null

    fun fetchAllData() {
        viewModelScope.launch {
            loading.postValue(true)
            // This call only launches a coroutine and assigns homePageJob before it returns, so
            // the copy on the next line captures the job from this call.
            getHomePageData(artform)
            val homeJob = homePageJob

            // Suspends until every async below finishes. Each async only joins a job already
            // launched in viewModelScope, so this block waits for the requests rather than running
            // them.
            coroutineScope {
                val commonDeferred = listOf(
                    async { homeJob?.join() },
                    async { fetchRooms().join() },
                    async { fetchWorkOpportunity().join() },
                    async { getWorkShop().join() },
                    async { fetchContests().join() }
                )

                // Tasks that need a signed-in user
                val userDeferred = if (database.accessToken.isNotEmpty()) {
                    // The token is checked once per fetchAllData call. Signing in later needs
                    // another call before the user lists load.
                    listOf(
                        async { getMyUnluClass().join() },
                        async { fetchMyPrograms().join() },
                        async { fetchMyContest().join() },
                        async { getMyWorkshop().join() },
                        async { fetchMyWorkOpportunity().join() },
                        async { getMyRooms().join() }
                    )
                } else {
                    // With no user, the awaited list holds only the home page and the four common requests.
                    emptyList()
                }

                (commonDeferred + userDeferred).forEach { it.await() }
            }

            // Reached only after every awaited job has finished, so loading stays true until the
            // slowest request completes.
            loading.postValue(false)
        }
    }

    /**
     * Fills myWorkRooms. It takes no paging or art form arguments, unlike the public rooms
     * request.
     */
    fun getMyRooms(): Job {
        return viewModelScope.launch {
            val response = repo.getMyRooms()
            when(response.status){
                Status.SUCCESS ->{

                    // A null payload becomes an empty list, so observers never receive null.
                    myWorkRooms.postValue(response.payload as List<Rooms>? ?: emptyList())

                }
                Status.ERROR ->{

                    error.postValue(response.message)
                }
                else -> {}
            }
        }

    }

    fun getMyUnluClass(): Job {
        return viewModelScope.launch {
        // The arguments 1 and 10 are the same fixed pair the public list requests pass.
        val req = repo.getPurchasedUnluClass(1,10)
            when(req.status){
                Status.SUCCESS -> {
                  val data = req.payload
                    myUnluClasses.postValue(data as List<UnluClass>? ?: emptyList())
                }
                Status.ERROR ->{
                    error.postValue(req.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Fills myWorkShop from the user's workshops. Errors go to the shared error value.
     */
    fun getMyWorkshop(): Job {
        return viewModelScope.launch {
            val response = repo.getMyWorkshop()
            when(response.status){
                Status.SUCCESS -> {
                    myWorkShop.postValue(response.payload as List<WorkShop>? ?: emptyList())
                }
                Status.ERROR ->{
                    error.postValue(response.message)
                }
                else -> {}
            }
        }
    }

    fun getWorkShop(): Job {
        return viewModelScope.launch {
            // Passes artform, so workshops follow the art form resolved at construction.
            val response = repo.getWorkShops(
                1,
                10,artform)
            when(response.status){
                Status.SUCCESS ->{
                    workshop.postValue(response.payload as List<WorkShop>? ?: emptyList())
                }
                Status.ERROR->{
                    // Logs the failure under a fixed tag before publishing it, which contest
                    // failures also do.
                    logger("Mango","workshop err : ${response.message}")
                    error.postValue(response.message)
                }
                else -> {}
            }
        }
    }

    private fun fetchRooms(): Job {
        return viewModelScope.launch {


             // Unlike the user rooms call, this passes the fixed values 1, 10 and false along with
             // artform.
             val response = repo.getRooms(

                1,
                10,
                false,artform
            )
            when (response.status) {
                Status.SUCCESS -> {
                    rooms.postValue(response.payload as List<Rooms>? ?: emptyList())
                }

                Status.ERROR -> {
                    error.postValue(response.message)
                }

                else -> {

                }
            }

        }
    }

    /**
     * Works the same way as fetchRooms, but for work opportunities, and posts to workOpportunity.
     */
    private fun fetchWorkOpportunity(): Job {
        return viewModelScope.launch {
            val response = repo.getWorkOpportunity(
                1,
                10,
                false,artform
            )
            when (response.status) {
                Status.SUCCESS -> {
                    workOpportunity.postValue(response.payload as List<WorkOpportunity>? ?: emptyList())
                }

                Status.ERROR -> {
                    error.postValue(response.message)
                }

                else -> {

                }
            }

        }
    }

    /**
     * Public and awaited by fetchAllData, and it can also be called alone to refresh contests
     * without touching loading.
     */
    fun fetchContests(): Job {
        return viewModelScope.launch {
            val response = repo.getContests(
                1,
                10,
                artform
            )
            when (response.status) {
                Status.SUCCESS -> {
                    contests.postValue(response.payload as List<Contest>? ?: emptyList())
                }

                Status.ERROR -> {
                    logger("Mango","contest err : ${response.message}")
                    error.postValue(response.message)
                }

                else -> {

                }
            }

        }
    }


    /**
     * Replaces homePageJob on each call without cancelling the previous job, so fetchAllData waits
     * only on the newest request.
     */
    fun getHomePageData(artform:String){
        homePageJob = viewModelScope.launch {
            val res = repo.getHomePageData(artform)
            when(res.status){
                Status.SUCCESS -> {
                    // On success the whole list is replaced, including with an empty list when the
                    // payload is null.
                    homePageData.postValue(res.payload as List<HomeResponse>? ?: emptyList())
                }
                Status.ERROR ->{
                    error.postValue(res.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Fills myContest for the signed-in user. fetchAllData calls it only when an access token is
     * present.
     */
    fun fetchMyContest(): Job {
        return viewModelScope.launch {
            val res = repo.getMyContests()
           when(res.status){
               Status.SUCCESS -> {
                   myContest.postValue(res.payload as List<Contest>? ?: emptyList())
               }
               Status.ERROR -> {
                   error.postValue(res.message)
               }
               else -> {

               }
           }
           }
        }

        /**
         * Passes the fixed arguments 1 and 10 and posts to myPrograms.
         */
        fun fetchMyPrograms(): Job {
            return viewModelScope.launch {
                val res = repo.getPurchasedUnluCourse(1, 10)
            when(res.status){
                Status.SUCCESS -> {
                    myPrograms.postValue(res.payload as List<UnluClass>? ?: emptyList())
                }
                Status.ERROR -> {
                    error.postValue(res.message)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Fills myWorkOpportunity. Like the other user fetches, it runs only when fetchAllData finds a
     * token, unless it is called directly.
     */
    fun fetchMyWorkOpportunity(): Job {
        return viewModelScope.launch {
            val res = repo.getMyWorkOpportunity()
            when(res.status){
                Status.SUCCESS -> {
                    myWorkOpportunity.postValue(res.payload as List<WorkOpportunity>? ?: emptyList())
                }
                Status.ERROR -> {
                    error.postValue(res.message)
                }
                else -> {

                }
            }
        }
    }

}
