/*
 * Backs a screen that loads a celebrity profile, a class's episodes and an all-access banner,
 * verifies coupons, and places video or class purchase orders. Most methods take no return value:
 * each passes a repository call and viewModelScope to the postValue helper on a MutableLiveData,
 * which the UI observes for a Response. Calls go to two repositories, the constructor-injected
 * UnloRepository and a CoreRepository that Koin supplies. addToCard and applyCoupon are the
 * exceptions, returning their Response straight to a caller already inside a coroutine.
 */
package com.solnolix.paymentRequests.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.PurchaseRequest
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.AddToCardResponse
import com.network.sdk.response.ApplyCouponResponse
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.PurchaseRequestResponse
import com.network.sdk.response.VerifyCouponResponse
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.solnolix.repository.UnloRepository
import com.solnolix.utils.postValue
import com.solnolix.utils.retryIO

import org.koin.java.KoinJavaComponent

class CreateVideoViewModel(
    application: Application,
    val repository: UnloRepository,
) : AndroidViewModel(application) {

    /**
     * Each LiveData here pairs with one loader below, so a new request on the same loader reports
     * through the same observer.
     */
    val celebProfileResponse = MutableLiveData<Response<ProfileResponse>>()
    var username: String? = null
    var requestVideoResponse = MutableLiveData<Response<PurchaseRequestResponse>>()
    var generateOrderResponse = MutableLiveData<Response<PurchaseRequestResponse>>()

    val verifyCouponRequestResponse = MutableLiveData<Response<VerifyCouponResponse>>()
    val applyCouponResponse = MutableLiveData<Response<ApplyCouponResponse>>()
    val allAccessPassDetails = MutableLiveData<Response<UnluClassBannerResponse>>()
    val classDetails = MutableLiveData<Response<UnluClassAndEpisodes>>()

    var couponCode: String? = null

    /**
     * Koin's inject is lazy, so CoreRepository is looked up on first use and a missing Koin
     * binding fails at that first call, not at construction.
     */
    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)

    /**
     * Suspends and hands back the Response instead of posting it, so the caller decides how to
     * surface the result.
     */
    suspend fun addToCard(request: AddToCartRequest): Response<AddToCardResponse> {
        return newRepository.addToCart(request)
    }

    suspend fun applyCoupon(request: ApplyCouponRequest): Response<ApplyCouponResponse> {
        return newRepository.applyCoupon(request)
    }

    /**
     * Shares the PurchaseRequestResponse type with requestVideo but posts to its own LiveData,
     * keeping the two purchase flows' observers apart.
     */
    fun generateOrder(requestV2: PurchaseRequestV2){
        generateOrderResponse.postValue(viewModelScope) {
            newRepository.generateOrder(requestV2)
        }
    }

    fun getCelebProfile(username: String) {
        celebProfileResponse.postValue(viewModelScope) {
            repository.getUserProfile(username)
        }
    }

    fun requestVideo(videoRequest: PurchaseRequest) {
        requestVideoResponse.postValue(viewModelScope) {
            newRepository.purchaseClasses(videoRequest, null)
        }
    }

    fun verifyCouponCode(verifyCouponRequest: VerifyCouponRequest) {
        verifyCouponRequestResponse.postValue(viewModelScope) {
            repository.verifyCoupon(verifyCouponRequest)
        }
    }

    fun loadAllAccessPassDetails(){
        allAccessPassDetails.postValue(viewModelScope){
            newRepository.getUnluClassBanner()
        }
    }

    fun getClassDetails(classId:String) {
        // The retried call runs inside the postValue block, so classDetails receives only the
        // Response that retryIO finally returns.
        classDetails.postValue(viewModelScope) {
            // Retry up to 3 times while the response carries error code -1
            retryIO(
                times = 3,
                lastMinuteFilter = { it.code != -1 }
            ) {
                newRepository.getUnluClassEpisodes(1,classId)
            }
        }
    }
}
