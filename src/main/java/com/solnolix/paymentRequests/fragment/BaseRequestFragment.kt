/*
 * Runs the shared checkout flow for payment fragments: it creates an order through the view model,
 * optionally adding items to the cart first, and then launches PaymentActivity with the order
 * response. `generateOrder` starts the request and attaches `observeApiResponse`. A successful
 * order response is stored and passed to `startPayment`, whose `parseResult` turns the returned
 * status string into retry dialogs or the abstract success and failure hooks. The `addToCart`
 * flag, the last order response and request, and the picture, class and pass fields are shared
 * state. They are read later by the intent builder, the retry dialogs and the cancel handler.
 */
package com.solnolix.paymentRequests.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.PromoDialogBinding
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
import com.solnolix.base.BaseFragment
import com.solnolix.fellowship.newDesign.CompletePurchaseBS
import com.solnolix.fellowship.newDesign.PaymentData
import com.solnolix.payment.PaymentActivity
import com.solnolix.paymentRequests.PaymentSolutions
import com.solnolix.paymentRequests.viewmodel.CreateVideoViewModel
import com.solnolix.utils.Mockers
import com.solnolix.utils.processResourceLiveData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Subclasses supply the binding type and implement `onPaymentSuccess` and
 * `onPaymentFailureOrCancel`, which run from inside the payment result parsing.
 */
abstract class BaseRequestFragment<T: ViewDataBinding> : BaseFragment<T>(), PaymentSolutions {

    /**
     * With `LazyThreadSafetyMode.NONE` the view model is resolved on first access without locking,
     * so it should only be touched from the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CreateVideoViewModel>()
    }

    var layoutView: View? = null
    var dialog: AlertDialog? = null
    /**
     * Holds the last successful order response, which the retry dialogs relaunch and the cancel
     * handler reads the transaction amount and method from.
     */
    var purchaseRequestResponse: PurchaseRequestResponse? = null
    var purchaseRequestV2: PurchaseRequestV2? = null
    var celebPic: String? = null
    var unluClassObj: UnluClass? = null
    var allAccessPass: AllAccessPass? = null
    var couponViewBining: PromoDialogBinding? = null
    var giftingCourse: Boolean = false;
    /**
     * Set by `addToCart()` on success and cleared on failure, so it tracks whether the cart step
     * has already succeeded for this fragment.
     */
    var addToCart: Boolean = false
    var isCouponApplied: Boolean = false
    var navigateTo: String? = null
    /**
     * Invoked once per successful order response, just before the payment screen is launched.
     */
    var requestResponse: (() -> Unit)? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val startPayment = registerForActivityResult(object :
        ActivityResultContract<PurchaseRequestResponse, Boolean>() {
        override fun createIntent(
            context: Context, input: PurchaseRequestResponse ): Intent
        {
            // Extras are read from the fields when `launch` is called, so `celebPic`,
            // `unluClassObj`, `allAccessPass` and `giftingCourse` must be set beforehand.
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("video_request", input)
            intent.putExtra("celebPic", celebPic)
            intent.putExtra("unluClass", unluClassObj)
            intent.putExtra("unluBanner", allAccessPass)
            intent.putExtra("GiftCourse", giftingCourse)
            return intent
        }

        // The result code is ignored and only the "status" extra matters. The registered callback
        // is empty, so these branches' side effects are the real handling and the returned Boolean
        // is unused. A null intent or an unrecognised status does nothing and yields false.
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            intent?.let {
                navigateTo = it.getStringExtra("navigation")
                when (it.getStringExtra("status")) {
                    "Success" -> {
                        onPaymentSuccess(navigateTo)
                        return true
                    }
                    "Unsuccessful" -> {
                        paymentUnsuccessful()
                        onPaymentFailureOrCancel()
                        return false
                    }
                    "Processing" -> {
                        paymentProcessing()
                        return false
                    }
                    "Cancelled" -> {
                        // With no transaction the dialog shows an amount of 0f; otherwise, for
                        // example, an amount of 499.0 is passed unchanged.
                        val floatNumber = purchaseRequestResponse?.transaction?.amount ?: 0f
                        paymentCancel("Full payment ", floatNumber)
                        onPaymentFailureOrCancel()
                        return false
                    }
                }
            }
            return false
        }
    }) {}

    override fun generateOrder(
        requestV2: PurchaseRequestV2,
        addToCartRequest: AddToCartRequest?
    ) {
        purchaseRequestV2 = requestV2;
        progressDialog?.show()
        // addToCart becomes true only after a successful add-to-cart, so a repeat order skips
        // re-adding. If addToCartRequest is null, the when hits the else branch, which only
        // dismisses the progress dialog, and no order is generated.
        if (addToCart)
            viewModel.generateOrder(purchaseRequestV2!!)
        else
            lifecycleScope.launch {
                val addToCartResponse = addToCartRequest?.let { it1 ->
                    addToCart(it1)
                }
                when (addToCartResponse?.status) {
                    Status.SUCCESS -> {
                        viewModel.generateOrder(purchaseRequestV2!!)
                    }
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        Response.error(addToCartResponse.code, addToCartResponse.message, null)
                    }
                    else -> {
                        progressDialog?.dismiss()
                    }
                }
            }
        observeApiResponse()
    }

    /**
     * Every failure shows the response message as a toast, and the response is returned unchanged
     * so callers can branch on its status.
     */
    override suspend fun addToCart(request: AddToCartRequest): Response<AddToCardResponse> {
        val addToCartResponse = viewModel.addToCard(request)
        when (addToCartResponse.status) {
            Status.SUCCESS -> {
                addToCart = true
            }
            else -> {
                showToast(addToCartResponse.message)
                addToCart = false
            }
        }
        return addToCartResponse
    }

    /**
     * The coupon is applied only after the cart step succeeds; on error a new error response is
     * built with the same code and message.
     */
    override suspend fun verifyCoupon(
        request: ApplyCouponRequest,
        addToCartRequest: AddToCartRequest
    ): Response<ApplyCouponResponse> {
        addToCart(addToCartRequest).let {
            return when (it.status) {
                Status.SUCCESS -> {
                    viewModel.applyCoupon(request = request)
                }
                Status.ERROR -> {
                    showToast(it.message)
                    Response.error(it.code, it.message, null)
                }
            }
        }
    }

    /**
     * The default lets the cancel and failure paths call it without a navigation target.
     */
    abstract fun onPaymentSuccess(navigation: String? = null)

    abstract fun onPaymentFailureOrCancel()

    //region Observers
    private fun observeApiResponse() {
        Log.d("Mango", "inside observeApiResponse ${viewModel.generateOrderResponse}")
        // Observers owned by this fragment are removed first, so repeated `generateOrder` calls do
        // not stack observers that would each launch the payment screen.
        viewModel.generateOrderResponse.removeObservers(this)
        processResourceLiveData(viewModel.generateOrderResponse) {
            when (status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    purchaseRequestResponse = payload
                    requestResponse?.invoke()
                    startPayment.launch(payload, null)
                    // The LiveData is replaced after handling, so the stored result is not
                    // redelivered to a later observer and does not relaunch payment.
                    viewModel.generateOrderResponse = MutableLiveData()
                }
                Status.ERROR -> {
                    when (code) {
                        -34541, -34542 -> {
                            // yourFriendAlreadyEnrolled
                            showToastShort(getString(R.string.your_friend_has_already_enrolled_in_the_course))
                        }
                        -34531, -34532 -> {
                            // classAlreadyPurchased
                            showToastShort(getString(R.string.class_already_purchased))
                        }
                        else -> showToastShort(message)
                    }
                    // Whatever the error code, the progress dialog is dismissed after the toast.
                    progressDialog?.dismiss()
                    viewModel.generateOrderResponse = MutableLiveData()

                }
            }
        }
    }
    //endregion

    //region Payment Dialogs
    private fun paymentSuccessful() {
        PaymentSuccessfulBS.newInstance {
            onPaymentSuccess(navigateTo)
        }.show(requireActivity().supportFragmentManager, "PaymentSuccessfulBS")
    }

    private fun paymentUnsuccessful() {
        PaymentUnsuccessfulBS.newInstance {
            // Retrying relaunches the payment screen with the same stored order response, without
            // creating a new order. If `mainActivityContext` is null, the sheet is never shown.
            startPayment.launch(purchaseRequestResponse, null)
        }.show(mainActivityContext?.supportFragmentManager ?: return, "PaymentUnsuccessfulBS")
    }

    private fun paymentProcessing() {
        PaymentProcessingBS.newInstance {
            startPayment.launch(purchaseRequestResponse, null)
        }.show(mainActivityContext?.supportFragmentManager ?: return, "PaymentProcessingBS")
    }

    private fun paymentCancel(buttonTitle: String, amount: Float) {
        PaymentCancelBS.newInstance(
            buttonTitle,
            amount
        ) {
            // For a "bharatx" transaction, cancel switches the request to "razorpay" and creates a
            // new order without an add-to-cart request. That order is only sent if `addToCart` is
            // already true; otherwise the stored response is relaunched.
            if (purchaseRequestResponse?.transaction?.method == "bharatx") {
                purchaseRequestV2?.payment_mode = "razorpay"
                generateOrder(
                    purchaseRequestV2 ?: return@newInstance
                )
            } else {
                startPayment.launch(purchaseRequestResponse, null)
            }
        }.show(mainActivityContext?.supportFragmentManager ?: return, "PaymentCancelBS")
    }
    //endregion


    fun setCountryCodeSpinner(spinner: AppCompatSpinner) {
        // Fills the spinner with the country code list from `Mockers`, using the
        // `spinner_item_country_code` row layout.
        val dataList = Mockers.getCountryCodeList(requireContext())
        val arrayAdapter =
            ArrayAdapter(
                requireContext(), R.layout.spinner_item_country_code,
                dataList
            )
        spinner.adapter = arrayAdapter
    }

    fun showPurchaseBs(classObject: UnluClass) {
        // Each forced unwrap throws if that class field is null, so callers must pass a fully
        // loaded `UnluClass`.
        val payment = PaymentData(
            "UnluFellowship",
            classObject.desc!!,
            classObject.standalone_price!!,
            classObject.discounted_price!!,
            classObject.emi_discounted_price!!,
            classObject.thumbnail_url!!,
            520,
            classObject._id!!
        )
        CompletePurchaseBS.newInstance(payment, this)
            .show(childFragmentManager, "CompletePurchaseBS")
    }


    /**
     * Both fields are set before launching, because `createIntent` reads `celebPic` and the retry
     * dialogs reuse `purchaseRequestResponse`.
     */
    fun startPaymentProcess(videoRequestResponse: PurchaseRequestResponse, celebPicUrl : String?){

        celebPic = celebPicUrl
        this.purchaseRequestResponse = videoRequestResponse
        startPayment.launch(videoRequestResponse, null)

    }

}
