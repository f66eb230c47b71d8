/*
 * Declares suspending commerce calls: purchasing classes, verifying transactions and payments,
 * paging transactions, generating orders, managing a cart and applying or verifying coupons.
 */
package com.network.sdk.repository

import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.PurchaseRequest
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.requests.VerifyTransactionRequest
import com.network.sdk.response.AddToCardResponse
import com.network.sdk.response.ApplyCouponResponse
import com.network.sdk.response.PurchaseRequestResponse
import com.network.sdk.response.VerifyCouponResponse

interface Transaction {
     suspend fun purchaseClasses(
        purchaseRequest: PurchaseRequest?,
        country: String?,
    ): Response<PurchaseRequestResponse?>

     suspend fun verifyTransaction(
         requestId: String?,
        verifyTxnReq: VerifyTransactionRequest?,
    ): Response<PurchaseRequestResponse?>

     /**
      * paymentId is a VerifyTransactionRequest, the same type that verifyTransaction takes.
      */
     suspend fun verifyPayment(requestId: String?,
                               paymentId: VerifyTransactionRequest?): Response<PurchaseRequestResponse?>

     /**
      * The element type is written fully qualified because the bare name Transaction here would
      * mean this interface.
      */
     suspend fun getTransactions(page: Int): Response<List<com.network.sdk.response.Transaction?>?>

    suspend fun generateOrder(request: PurchaseRequestV2?): Response<PurchaseRequestResponse?>

    /**
     * addToCart and removeFromCart share the AddToCardResponse payload type.
     */
    suspend fun addToCart(request: AddToCartRequest?): Response<AddToCardResponse?>

    suspend fun applyCoupon(request: ApplyCouponRequest?): Response<ApplyCouponResponse?>

    suspend fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest?): Response<VerifyCouponResponse?>

    suspend fun removeFromCart(id: String?): Response<AddToCardResponse?>

    /**
     * Response<*> gives no payload type, so callers can read the payload only as Any?.
     */
    suspend fun clearCart(): Response<*>
}
