package com.solnolix.payment

import android.app.Application
import com.network.sdk.repository.Status
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.requests.VerifyTransactionRequest
import com.solnolix.communities.CommunityStandIn
import com.solnolix.communities.awaitValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment jobs against the backend stand-in, where no gateway ever confirms a payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentJobsTest {
    private lateinit var standIn: CommunityStandIn

    @Before
    fun start() {
        standIn = CommunityStandIn()
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun aPaymentThatNoGatewayConfirmsStaysUnpaid() {
        val order = runBlocking {
            standIn.repository.addToCart(AddToCartRequest(Item("c1", 430, 310), false))
            standIn.repository.generateOrder(PurchaseRequestV2("INR", "razorpay")).payload!!
        }
        val viewModel = PaymentActivityViewModel(standIn.repository)
        viewModel.setVideoRequestResponse(order)
        viewModel.verifyPayment(order.id!!, VerifyTransactionRequest("pay_123"))
        val verified = viewModel.verifyResponse.awaitValue()
        assertEquals(Status.ERROR, verified.status)
        assertEquals(402, verified.code)
    }
}
