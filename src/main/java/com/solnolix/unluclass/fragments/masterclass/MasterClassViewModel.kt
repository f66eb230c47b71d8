/*
 * Loads and holds the data for a class listing screen: a banner, a paged feed of classes and a
 * paged list of enrolled classes, all fetched through the injected repository. Both paged lists
 * come from Pagers that start at page 1, and their flows are cached in the view model scope. While
 * loading the class feed, the view model also posts through LiveData whether the first page was
 * empty, the first few classes, and whether a page load failed. The feed and enrolled-class fields
 * stay unset until getClasses or refreshEnrolledClasses runs.
 */
package com.solnolix.unluclass.fragments.masterclass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.solnolix.unluclass.FooterText
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent

class MasterClassViewModel(val database: CoreDatabase) : ViewModel() {

    var unluBanner: MutableLiveData<Response<UnluClassBannerResponse>>
    var unluCLasses: Flow<PagingData<FeedObjectInterface>>? = null
    lateinit var enrolledClasses: Flow<PagingData<UnluClassAndEpisodes>>
    val isListEmpty = MutableLiveData<Boolean>()
    val recentClass: MutableLiveData<List<UnluClass>> = MutableLiveData()
    val apiFailed = MutableLiveData<Boolean>()
    private val repository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    var verificationCode: String? = null
    /**
     * Placeholders are off, so the list holds only loaded items. The first load uses the page size
     * of 10 instead of the Paging default of three pages, matching the 10 that the repository
     * calls below request.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )

    init {
        unluBanner = MutableLiveData()
    }

    var bannerShownLogged: Boolean = false

    /**
     * Suspends until the retried repository call returns, then posts with postValue, so it may run
     * off the main thread.
     */
    suspend fun getUnlubanner() {
        unluBanner.postValue(
            retryIO(
                times = 4,
                lastMinuteFilter = { (it.code == -1) },
                block = {
                    repository.getUnluClassBanner()
                }
            )
        )
    }

    /**
     * Swaps in a new LiveData object instead of clearing the value, so observers of the old one
     * get no later banner posts and must subscribe again.
     */
    fun reset() {
        unluBanner = MutableLiveData()
    }

    /**
     * Each call builds a new Pager and replaces enrolledClasses. Reading that lateinit field
     * before the first call throws.
     */
    fun refreshEnrolledClasses(): Flow<PagingData<UnluClassAndEpisodes>> {
        enrolledClasses = Pager(pagingConfig, 1) {
            NetworkCallsApi { page ->
                retryIO(
                    times = 3,
                    lastMinuteFilter = { (it.code == -1) },
                    block = {
                        repository.getUnluClassEnrolled(page, 10)
                    }
                ).let { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Only entries whose classDetails has is_purchased set to true are
                            // kept, so a page can return fewer than 10 items, and entries with
                            // null classDetails are dropped. A null payload stays null.
                            Response.success(response.payload?.filter {
                                it.classDetails?.is_purchased == true
                            })
                        }

                        Status.ERROR -> {
                            Response.error(response.code, response.message, null)
                        }
                    }
                }
            }
        }.flow.cachedIn(viewModelScope)
        return enrolledClasses
    }

    /**
     * The database parameter shadows the constructor property, and the paging lambda uses the
     * parameter.
     */
    fun getClasses(database: CoreDatabase) {
        unluCLasses = Pager(pagingConfig, 1) {
            NetworkCallsApi { page ->
                retryIO(
                    times = 4,
                    lastMinuteFilter = { (it.code == -1) },
                    block = {
                        repository.getClasses(page, 10)
                    }
                ).let { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            val finalPayload: MutableList<FeedObjectInterface> =
                                response.payload.orEmpty().toMutableList()
                            // Posted for the first page only, before the pass is added, so it
                            // reflects only the server's first page.
                            if (page == 1) isListEmpty.postValue(finalPayload.isEmpty())
                            if (page == 1) {
                                // first page: keep the first classes as recent classes
                                recentClass.postValue(response.payload?.take(4))
                                // the access token is read here but not used
                                if (database.profileCompletionPercentage <= 96) {
                                    database.accessToken
                                }
                                // For example, with 10 classes the AllAccessPass card is inserted
                                // at index 7, after the seventh class, giving 11 items. With 3
                                // classes it is appended at index 3.
                                if (!database.allAccessPurchased) {
                                    if (finalPayload.size < 7)
                                        finalPayload.add(AllAccessPass())
                                    else
                                        finalPayload.add(7, AllAccessPass())
                                }
                            }
                            Response.success(finalPayload)
                        }

                        Status.ERROR -> {
                            // Any failed page load sets this, not only the first page.
                            apiFailed.postValue(true)
                            // A 403 wipes the stored token type and tokens before the error is
                            // handed back to the pager.
                            if (response.code == 403) {
                                database.accessTokenType = null
                                database.setTokens(null, null)
                            }
                            Response.error(response.code, response.message, null)
                        }
                    }
                }
            }
        }.flow.map {
            // The FooterText item is added at the end of the paged list. The map runs before
            // cachedIn, so every collector shares the version that has the footer.
            it.insertFooterItem(
                item = FooterText()
            )
        }.cachedIn(viewModelScope)
    }

    /**
     * Calls the repository directly, without the retryIO wrapper that the other calls use.
     */
    suspend fun verifyEmail(code: String?): Response<String> {
        return repository.verifyEmail(code)
    }
}
