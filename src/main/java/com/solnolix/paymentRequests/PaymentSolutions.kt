/*
 * Declares payment operations: placing an order from a purchase request, adding to a cart, and
 * checking a coupon against a cart, the last two suspending and returning wrapped responses.
 */
package com.solnolix.paymentRequests

import com.network.sdk.repository.Response
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.response.AddToCardResponse
import com.network.sdk.response.ApplyCouponResponse

interface PaymentSolutions {
    /**
     * Neither suspends nor returns a value, and the cart request may be left out.
     */
    fun generateOrder(requestV2: PurchaseRequestV2, addToCartRequest: AddToCartRequest? = null)
    suspend fun addToCart(request: AddToCartRequest): Response<AddToCardResponse>
    suspend fun verifyCoupon(request: ApplyCouponRequest, addToCartRequest: AddToCartRequest): Response<ApplyCouponResponse>
}
