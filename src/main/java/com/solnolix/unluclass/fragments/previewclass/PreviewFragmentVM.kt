/*
 * ViewModel for a class preview screen that loads a class with its episodes, a banner, a short
 * list of other unpurchased classes, rating updates and coupon checks, and holds screen state the
 * fragment reads and writes. Most network calls go through retryIO with three attempts and a
 * filter on code -1. One-shot results are posted into LiveData fields that the fragment observes.
 * Episodes are exposed as a paging Flow. Rating and class-detail calls go through the
 * Koin-injected newRepository, while banner, episode paging and related-class calls use the
 * constructor's coreRepo.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.tabs.TabLayoutMediator
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.UpdateUserRating
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.PurchaseRequestResponse
import com.network.sdk.response.VerifyCouponResponse
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluClass.UpdateUserRatingResponse
import com.solnolix.repository.UnloRepository
import com.solnolix.unluclass.adapters.ReviewsAdapter
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.postValue
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

class PreviewFragmentVM(
    val repository: UnloRepository,
    internal val coreRepo: CoreRepository
) : ViewModel() {


    /**
     * Assigned in the init block below, so it is never null once construction finishes.
     */
    val classDetails: MutableLiveData<Response<UnluClassAndEpisodes>>
    internal var reviewAdapter: ReviewsAdapter? = null
    var unluClass: UnluClass? = null
    var episode: List<UnluClassEpisode>? = null
    var postEvent = 0
    val classRating: MutableLiveData<Response<UpdateUserRatingResponse>> =
        MutableLiveData()
    var requestClassPurchase =
        MutableLiveData<Response<PurchaseRequestResponse>>()

    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)

    var classId: String? = null
    init {
        classDetails = MutableLiveData()
    }

    /**
     * Swaps in a new LiveData instance rather than clearing the value, so observers on the old
     * instance stop receiving updates and must re-observe requestClassPurchase.
     */
    fun reset() {
        this.requestClassPurchase = MutableLiveData()
    }

    val verifyCouponRequestResponse = MutableLiveData<Response<VerifyCouponResponse>>()

    /**
     * Both the first load and each later load ask for 10 items, and no placeholder rows are shown.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )
    var certificateTittle: String? = null
    var isConnected = MutableLiveData<Boolean>()
    var workBookTitle: String? = null
    var workBookUrl: String? = null
    var claimCertificateCount = 0
    var mListState: Parcelable? = null

    var couponCode: String? = null
    var simpleExoPlayer: SimpleExoPlayer? =null
    var count = 0
    var feedbackSubmitted: Boolean =false
    var fromInfo: Boolean = false
    var toastFlag = true
    var tabLayoutMediator: TabLayoutMediator? = null
    var height: Int = 0
    var allAccessInfo: AllAccessPass? = null
    var selectedTabPosition: Int = 0

    var afterpayment: Boolean? = null
    var selectedOverview: Boolean = false

   /**
    * Pages start at key 1, and NetworkCallsApi passes each requested page number to the lambda.
    * Each page fetch is retried up to three times.
    */
   suspend fun getEpisodesForUnluClass(classid:String): Flow<PagingData<UnluClassEpisode>> {
        return Pager(config = pagingConfig, initialKey = 1) {
            NetworkCallsApi { page ->
                val resp = retryIO(3, lastMinuteFilter = {
                    it.code == -1
                }) {
                    coreRepo.getUnluClassEpisodes(page, classid)
                }
                when (resp.status) {
                    Status.SUCCESS -> {
                        val response = resp.payload
                        // Unpurchased classes only expose the first five episodes
                        val newList = when {
                            // Elvis binds tighter than the comparison, so this reads as (size ?:
                            // 0) > 5. With 8 episodes and is_purchased false or null, the list is
                            // cut to 5. If is_purchased is true, all 8 are kept.
                            response?.episodes?.size?:0>5&&response?.classDetails?.is_purchased!=true-> response?.episodes?.take(5)?.toMutableList()
                            else->response?.episodes?.toMutableList()
                        }
                        // Unpurchased classes only get the first page
                        if (response?.classDetails?.is_purchased == true || page == 1) {
                            Response.success(newList)

                        } else {
                            Response.success(null)
                        }
                    }
                    // Keeps the backend code and message and returns no data.
                    Status.ERROR -> Response.error(resp.code, resp.message, null)
                }

            }
        }.flow
    }


    suspend fun getUnlubanner(): Response<UnluClassBannerResponse> {
        return retryIO(3, lastMinuteFilter = {
            it.code == -1
        }) {
            coreRepo.getUnluClassBanner()
        }
    }





    /**
     * Calls the repository once, with no retry, and posts whatever Response comes back, error or
     * success.
     */
    suspend fun updateUserRating(classId: String, userRating: UpdateUserRating) {
        val result = newRepository.updateUserRating(classId, userRating)
        classRating.postValue(result)
    }

    /**
     * Delegates to the postValue helper with viewModelScope and the coupon request on
     * UnloRepository.
     */
    fun verifyCouponCode(verifyCouponRequest: VerifyCouponRequest) {
        verifyCouponRequestResponse.postValue(viewModelScope) {
            repository.verifyCoupon(verifyCouponRequest)
        }

    }

    /**
     * Only the first page of 10 unpurchased classes is fetched. For example, 10 results with one
     * matching classId leave 9, and the first 3 are returned. Two survivors are returned as-is,
     * and a null payload yields null.
     */
    private suspend fun getUnluClass(classId: String?, repository: CoreRepository): List<UnluClass>? {
        val response=retryIO(3, lastMinuteFilter = {
            it.code == -1
        }) {
            repository.getUnPurchasedClasses(1, 10)
        }
        // Drop the class with _id equal to classId and classes already purchased
        val filteredList = response.payload?.filter { it._id != classId && it.is_purchased != true }

        return when {
            filteredList?.isNotEmpty() == true && filteredList.size > 3 -> {
                filteredList.subList(0, 3)
            }

            else -> {
                filteredList
            }
        }
    }



    /**
     * Loads page 1 with three attempts and posts the full response, including classDetails, to
     * classDetails.
     */
    suspend fun getClassDetails(classId: String) {
        val result = retryIO(3, lastMinuteFilter = {
            it.code == -1
        }) {
            newRepository.getUnluClassEpisodes(1,classId)
        }
        classDetails.postValue(result)
    }

   /**
    * Public entry point that supplies coreRepo to the private overload.
    */
   suspend fun getUnluClass(classId: String?): List<UnluClass>? {
        return getUnluClass(classId,coreRepo)
    }


}
