package com.solnolix.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.VerifyTransactionRequest
import com.network.sdk.response.PurchaseRequestResponse
import kotlinx.coroutines.launch

/**
 * Verifies one payment of PaymentActivity with the server. A Razorpay payment is verified by the
 * payment id the gateway returned; the browser flows (PayPal, BharatX) and coupon orders report
 * their order as paid.
 */
class PaymentActivityViewModel(private val repository: CoreRepository) : ViewModel() {

    val verifyResponse = MutableLiveData<Response<PurchaseRequestResponse>>()

    private var videoRequestResponse: PurchaseRequestResponse? = null

    fun setVideoRequestResponse(response: PurchaseRequestResponse?) {
        videoRequestResponse = response
    }

    fun verifyPayment(requestId: String, request: VerifyTransactionRequest) {
        viewModelScope.launch {
            verifyResponse.postValue(
                if (videoRequestResponse?.transaction?.method == "razorpay")
                    repository.verifyPayment(requestId, request)
                else
                    repository.verifyTransaction(requestId, request)
            )
        }
    }
}
