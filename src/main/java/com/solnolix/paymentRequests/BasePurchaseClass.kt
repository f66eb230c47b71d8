/*
 * Runs a purchase flow in an abstract bottom sheet: it adds an item to the cart, generates an
 * order through the view model, launches the payment activity and reacts to the status that
 * activity returns. generateOrder stores the request and adds to cart unless an earlier add
 * succeeded. It then asks for an order and attaches one observer per order LiveData instance. A
 * successful order response launches PaymentActivity with that response and with the picture,
 * class, pass and gifting values held in fields. The returned status either calls the subclass's
 * onPaymentSuccess or opens a cancel, unsuccessful or processing sheet, and each of those sheets
 * can relaunch payment from the stored order response.
 */
package com.solnolix.paymentRequests

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.response.AddToCardResponse
import com.network.sdk.response.ApplyCouponResponse
import com.network.sdk.response.PurchaseRequestResponse
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.fellowship.newDesign.CompletePurchaseBS
import com.solnolix.fellowship.newDesign.PaymentData
import com.solnolix.payment.PaymentActivity
import com.solnolix.paymentRequests.fragment.PaymentCancelBS
import com.solnolix.paymentRequests.fragment.PaymentProcessingBS
import com.solnolix.paymentRequests.fragment.PaymentSuccessfulBS
import com.solnolix.paymentRequests.fragment.PaymentUnsuccessfulBS
import com.solnolix.paymentRequests.viewmodel.CreateVideoViewModel
import com.solnolix.utils.Mockers
import com.solnolix.utils.processResourceLiveData

import app.binding.PromoDialogBinding

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BasePurchaseClass : BaseBottomSheetDialogFragment(),
    PaymentSolutions {

    /**
     * Filled from the result intent's "navigation" extra in parseResult and handed to
     * onPaymentSuccess.
     */
    var navigateTo: String? = null
    var purchaseRequestV2: PurchaseRequestV2? = null
    var couponViewBining: PromoDialogBinding? = null
    var couponDialog: AlertDialog? = null
    var purchaseRequestResponse: PurchaseRequestResponse? = null
    var layoutView: View? = null
    /**
     * Optional hook, invoked after a successful order response and before the payment activity is
     * launched.
     */
    var requestResponse: (() -> Unit)? = null
    var isCouponApplied: Boolean = false
    /**
     * Set by addToCart; while true, generateOrder skips the cart call and requests the order
     * directly.
     */
    var addToCart: Boolean = false
    val viewModel by viewModel<CreateVideoViewModel>()

    var celebPic: String? = null
    var unluClassObj: UnluClass? = null
    var allAccessPass: AllAccessPass? = null
    var giftingCourse: Boolean = false
    /**
     * The LiveData instance last observed, compared by identity so that the same instance never
     * gets a second observer.
     */
    private var observedOrderResponse: Any? = null

    /**
     * Returns the view model's response unchanged; only the flag and the failure toast are side
     * effects.
     */
    override suspend fun addToCart(request: AddToCartRequest): Response<AddToCardResponse> {
        val addToCardResponse = viewModel.addToCard(request)
        if (addToCardResponse.status == Status.SUCCESS) {
            addToCart = true
        } else {
            showToastShort(addToCardResponse.message)
            addToCart = false
        }
        return addToCardResponse
    }

    private fun observeApiResponse() {
        Log.d("Mango", "inside observeApiResponse ${viewModel.generateOrderResponse}")
        // The payload is the generated order; on success it is kept so that the retry sheets can
        // relaunch payment from it.
        processResourceLiveData(
            viewModel.generateOrderResponse
        ) {
            when (status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    purchaseRequestResponse = payload
                    requestResponse?.invoke()
                    startPayment.launch(payload, null)
                    // A fresh, empty LiveData replaces the consumed one, so the next generateOrder
                    // sees a new instance, observes it and gets no replay of this success.
                    viewModel.generateOrderResponse = MutableLiveData()
                }

                Status.ERROR -> {
                    // Error codes -34541/-34542 and -34531/-34532 get fixed string resources; any
                    // other code shows the server message.
                    when (code) {
                        -34541, -34542 -> {
                            showToastShort(getString(R.string.your_friend_has_already_enrolled_in_the_course))
                        }

                        -34531, -34532 -> {
                            showToastShort(getString(R.string.class_already_purchased))
                        }

                        else -> {
                            showToastShort(message)
                        }
                    }
                    progressDialog?.dismiss()
                }
            }
        }
    }

    private fun paymentCancel(type: String, amount: Float) {
        // Retry handler: for a "bharatx" transaction it switches payment_mode to "razorpay" and
        // generates a new order, doing nothing if no request was stored; otherwise it relaunches
        // payment with the stored response.
        val bs = PaymentCancelBS.newInstance(type, amount) {
            if (purchaseRequestResponse?.transaction?.method == "bharatx") {
                purchaseRequestV2?.payment_mode = "razorpay"
                generateOrder(purchaseRequestV2 ?: return@newInstance)
            } else {
                startPayment.launch(purchaseRequestResponse, null)
            }
        }
        bs.show(childFragmentManager, "PaymentCancelBS")
    }

    private fun paymentProcessing() {
        // Retry from the processing sheet relaunches payment with the same stored order response.
        PaymentProcessingBS.newInstance {
            startPayment.launch(purchaseRequestResponse, null)

        }.show(childFragmentManager, "PaymentProcessingBS")
    }


    private fun paymentSuccessful(
    ) {
        // The sheet's callback forwards the navigation value captured from the last payment
        // result.
        PaymentSuccessfulBS.newInstance {
            onPaymentSuccess(navigateTo)
        }.show(childFragmentManager, "PaymentSuccessfulBS")

    }

    abstract fun onPaymentSuccess(navigation: String? = null)
    abstract fun onPaymentFailureOrCancel()


    private fun paymentUnsuccessful() {
        PaymentUnsuccessfulBS.newInstance {
            startPayment.launch(purchaseRequestResponse, null)
        }.show(childFragmentManager, "PaymentUnsuccessfulBS")
    }

    /**
     * A coupon is applied only after a successful add-to-cart. On a cart error the caller gets an
     * error response carrying the cart's code and message instead of a coupon result.
     */
    override suspend fun verifyCoupon(
        applyCouponRequest: ApplyCouponRequest,
        addToCartRequest: AddToCartRequest
    ): Response<ApplyCouponResponse> {
        val addToCartResponse = addToCart(addToCartRequest)
        return when (addToCartResponse.status) {
            Status.SUCCESS -> {
                viewModel.applyCoupon(applyCouponRequest)
            }

            Status.ERROR -> {
                showToastShort(addToCartResponse.message)
                Response.error(addToCartResponse.code, addToCartResponse.message, null)
            }
        }
    }

    fun dismissLoadingDialog() {
        progressDialog?.dismiss()
    }

    /**
     * The request is stored before any work so that paymentCancel can later regenerate the order
     * from it.
     */
    override fun generateOrder(
        requestV2: PurchaseRequestV2,
        addToCartRequest: AddToCartRequest?,
    ) {
        purchaseRequestV2 = requestV2
        progressDialog?.show()
        if (addToCart) {
            // The flag means an earlier add-to-cart succeeded, so no cart request is repeated.
            viewModel.generateOrder(purchaseRequestV2!!)
        } else {
            // The cart call is suspending, so it runs in the fragment's lifecycle scope, and the
            // order is requested only after it succeeds.
            lifecycleScope.launch {
                val addToCartResponse = addToCartRequest?.let { addToCart(it) }
                // With a null addToCartRequest the status is null, so the else branch runs, which
                // only dismisses the progress dialog, and no order is generated.
                when (addToCartResponse?.status) {
                    Status.SUCCESS -> {
                        viewModel.generateOrder(purchaseRequestV2!!)
                    }

                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        Response.error(addToCartResponse!!.code, addToCartResponse.message, null)
                    }

                    else -> progressDialog?.dismiss()
                }
            }
        }
        // Registers an observer only when the response LiveData has not been observed yet, after
        // the order request has been started.
        if (observedOrderResponse !== viewModel.generateOrderResponse) {
            // Runs after the request starts, but LiveData delivery happens on the main thread, so
            // the observer is in place before a result arrives.
            observedOrderResponse = viewModel.generateOrderResponse
            observeApiResponse()
        }
    }

    /**
     * Fills the spinner from Mockers' country code list using the country-code item layout.
     */
    fun setCountryCodeSpinner(spinner: AppCompatSpinner) {

        //Country Codes
        val countryCodeList = Mockers.getCountryCodeList(requireContext())

        spinner.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item_country_code,
                countryCodeList
            )
    }

    fun showPurchaseBs(paymentData: PaymentData) {
        // Opens the purchase sheet as a child of this fragment and passes this fragment in along
        // with the payment data.
        CompletePurchaseBS.newInstance(paymentData, this)
            .show(childFragmentManager, "CompletePurchaseBS")
    }

    /**
     * Skips order generation when the caller already has an order response, storing it and the
     * picture for the retry sheets and the intent extras.
     */
    fun startPaymentProcess(videoRequestResponse: PurchaseRequestResponse, celebPicUrl: String?) {
        celebPic = celebPicUrl
        purchaseRequestResponse = videoRequestResponse
        startPayment.launch(videoRequestResponse, null)
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, as the Activity Result API requires before the fragment starts.
     */
    private val startPayment =
        registerForActivityResult(object :
            ActivityResultContract<PurchaseRequestResponse, Boolean>() {
            override fun createIntent(
                context: Context,
                input: PurchaseRequestResponse,
            ): Intent {
                // The extras are read from the fields when the activity is launched, so those
                // fields must be set before any launch.
                return Intent(context, PaymentActivity::class.java).apply {
                    putExtra("video_request", input)
                    putExtra("celebPic", this@BasePurchaseClass.celebPic)
                    putExtra("unluClass", this@BasePurchaseClass.unluClassObj)
                    putExtra("unluBanner", this@BasePurchaseClass.allAccessPass)
                    putExtra("GiftCourse", this@BasePurchaseClass.giftingCourse)

                }
            }

            // The result code is ignored and the "status" extra alone decides the outcome. For
            // example, "Cancelled" with no stored amount calls paymentCancel("Full payment ", 0f)
            // and returns false.
            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                intent?.let { data ->
                    navigateTo = data.getStringExtra("navigation")
                    return when (data.getStringExtra("status")) {
                        "Success" -> {
                            onPaymentSuccess(navigateTo)
                            true
                        }

                        "Cancelled" -> {
                            paymentCancel(
                                "Full payment ", purchaseRequestResponse?.transaction?.amount
                                    ?: 0f
                            )
                            false
                        }

                        "Unsuccessful" -> {
                            paymentUnsuccessful()
                            false
                        }

                        "Processing" -> {
                            paymentProcessing()
                            false
                        }

                        else -> false
                    }
                }
                // A null intent shows no sheet and reports failure.
                return false
            }
        }) { isSuccess ->
        }
}
