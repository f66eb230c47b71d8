/*
 * Backs a class lesson screen with paged episode feeds and a banner call, all fetched through the
 * repository. loadEpisodeList stores a Pager flow whose page loader fetches one page of episodes
 * through retryIO and, for a class that isn't purchased, keeps only the free episodes of page 1.
 * On page 1 it also puts the class details, and a coming-soon card when the class has zero
 * episodes, at the head of the page. A footer item is added at the end, and classId must be set
 * before the flow loads a page. getEpisodesForUnluClass returns the same feed without filtering,
 * and getUnlubanner fetches the banner.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.base.BaseViewModel
import com.solnolix.unluclass.CommingSoonCard
import com.solnolix.unluclass.FooterText
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LessonFragmentPagedVM(application: Application, val repository: CoreRepository) : BaseViewModel() {
    var classId: String? = null

    var unluClass: UnluClass? = null
    var mListState: Parcelable? = null

    /**
     * Stays null unless a caller assigns it, and until then the loader's posts to it do nothing.
     */
    var isListempty: MutableLiveData<Boolean>? = null
    var isPurchased: Boolean? = null
    val unluClassLiveData = MutableLiveData<UnluClass>()
    var allAccessInfo: AllAccessPass? = null


    var episodeList: Flow<PagingData<FeedObjectInterface>>? = null


    fun loadEpisodeList() {
        // The flow is cached in viewModelScope first, and the footer is then added to each emitted
        // PagingData outside that cache.
        episodeList = Pager(pagingConfig, 1) {
            NetworkCallsApi() { pageNo ->
                val response: Response<UnluClassAndEpisodes> = retryIO(3, lastMinuteFilter = { it.code == -1 }) {
                    // classId is read when each page loads, not when the Pager is built, so a null
                    // there throws at load time.
                    repository.getUnluClassEpisodes(pageNo, classId!!)
                }
                when (response.status) {
                    Status.SUCCESS -> {
                        // Purchased classes show every episode; otherwise only the free ones on the first page
                        val pagedList: List<UnluClassEpisode>? =
                            if (response.payload?.classDetails?.is_purchased == true) {
                                response.payload?.episodes?.toMutableList()
                            } else if (pageNo == 1) {
                                response.payload?.episodes?.filter { it.is_free == true }?.toMutableList()
                            } else {
                                // Later pages of an unpurchased class become an empty list, so
                                // paging keeps going but shows nothing more from them.
                                response.payload?.episodes?.take(0)?.toMutableList()
                            }
                        // Only a null payload marks the list empty, and a payload with zero
                        // episodes still posts false.
                        if (response.payload == null) {
                            isListempty?.postValue(true)
                        } else {
                            isListempty?.postValue(false)
                        }
                        // Header items are inserted into this same list below, so the filtered
                        // list must stay mutable.
                        val list = pagedList as MutableList<FeedObjectInterface>?

                        if (pageNo == 1) {
                            val showCard =
                                response.payload?.classDetails?.total_episodes == 0
                            if (showCard) {
                                // Both headers go in at index 0, and the class details are
                                // inserted last. With details D and episodes [e1], page 1 becomes
                                // [D, CommingSoonCard, e1].
                                list?.add(0, CommingSoonCard())
                            }

                            // Posts the class details on every reload of page 1, even when they
                            // are null.
                            unluClassLiveData.postValue(response.payload?.classDetails)
                            response.payload?.classDetails?.let {
                                list?.add(0, it)
                            }
                        }
                        Response.success(list)
                    }
                    Status.ERROR -> Response.error(response.code, response.message, null)
                }
            }
        }.flow.cachedIn(viewModelScope).map { it.insertFooterItem(item = FooterText()) }
    }

    suspend fun getEpisodesForUnluClass(classid: String) = Pager(
        config = pagingConfig,
        initialKey = 1
    ) {
        NetworkCallsApi() { pageNo ->
            val response: Response<UnluClassAndEpisodes> = retryIO(3, lastMinuteFilter = { it.code == -1 }) {
                repository.getUnluClassEpisodes(pageNo, classid)
            }
            when (response.status) {
                Status.SUCCESS -> {
                    // Unlike loadEpisodeList, this keeps every episode with no free-only
                    // filtering and no header items.
                    Response.success(response.payload?.episodes?.toMutableList())
                }
                Status.ERROR -> Response.error(response.code, response.message, null)
            }
        }

    }.flow

    /**
     * Passes 3 and a filter that matches code -1 to retryIO, the same arguments the page loaders
     * use.
     */
    suspend fun getUnlubanner(): Response<UnluClassBannerResponse> {
        return retryIO(3, lastMinuteFilter = { it.code == -1 }) {
            repository.getUnluClassBanner()
        }
    }

}
