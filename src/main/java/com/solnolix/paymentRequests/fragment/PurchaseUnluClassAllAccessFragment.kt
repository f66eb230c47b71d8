/*
 * Runs the all-access pass purchase screen: it reads the pass from the navigation arguments, fills
 * the price views and logs a "Buy Now" analytics event as soon as the views are bound. Each
 * payment button starts an order at once when an access token exists; otherwise it opens the login
 * popup and records the chosen method in the inherited navigateTo field, which onLoginSuccessful
 * reads to resume. After a click the buttons stay disabled until onPaymentFailureOrCancel
 * re-enables them, and onPaymentSuccess marks the pass as bought and routes onward. Back presses
 * go through a confirm dialog instead of leaving directly.
 */
package com.solnolix.paymentRequests.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.network.sdk.repository.Status
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.response.unluClass.AllAccessPass
import com.solnolix.base.main.MainActivity
import com.solnolix.utils.EventConstants
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.AllAccessBaseBinding
import com.solnolix.R

class PurchaseUnluClassAllAccessFragment : BaseRequestFragment<AllAccessBaseBinding>() {

    var unluBanner: AllAccessPass? = null
    private val args: PurchaseUnluClassAllAccessFragmentArgs by navArgs()
    var classId: String? = null
    override fun layoutRes(): Int {
        return R.layout.purchase_allaccess
    }

    override fun bindViews() {
        // navArgs reads from arguments, so a missing bundle is rejected up front with a readable
        // message.
        if (arguments == null)
            throw RuntimeException(getString(R.string.no_arguments_passed))

        unluBanner = args.getRequestBanner()
        // Mirrors the pass into the inherited allAccessPass field so that code outside this class
        // can see the same object.
        allAccessPass = unluBanner
        if (unluBanner != null)
            fillAllAccessPassDetails()

        bindingView.btnRazorpay.setOnClickListener {
            if (database.accessToken.isNotBlank()) {
                generateOrder(getAllAccessRequest("razorpay"), getAddCartRequest())
            } else {
                openLoginPopUp("BuyNow")
                // Remembered so that onLoginSuccessful can pick the same gateway; any value other
                // than "payment_via_paypal" resumes with razorpay.
                navigateTo = "razorpay"
            }
            // Runs on both branches, so the buttons are locked during login as well as during
            // ordering.
            disableBuyNowBtns()
        }
        // a missing price is reported as 0
        val price = unluBanner?.global_all_access_pass_discounted_price ?: 0
        // Actual and discounted price carry the same value; for a price of 4999 both keys and the
        // event value are "4999".
        val bundle = Bundle()
        bundle.apply {
            putString("fb_content_id", unluBanner?._id)
            putString(
                "fb_content_type",
                "All Access Pass"
            )
            putInt(
                "fb_num_items",
                1
            )
            putInt(
                "fb_payment_info_available",
                1
            )
            putString(
                "fb_currency",
                EventConstants.CURRENCY
            )
            putString(
                "actual_price",
                "$price"
            )
            putString(
                "discounted_price",
                "$price"
            )
        }
        // Fires each time bindViews runs, not on a button click.
        analytics.logFacebookEvent(
            "Buy Now",
            bundle,
            "$price",
            null,
            false,
            false
        )
        bindingView.btnPaypal.setOnClickListener {
            if (database.accessToken.isNotBlank()) {
                generateOrder(getAllAccessRequest("paypal"), getAddCartRequest())
            } else {
                openLoginPopUp("BuyNow")
                navigateTo = "payment_via_paypal"
            }
            disableBuyNowBtns()
        }
        // The callback is tied to the fragment's lifecycle. Back presses show the exit dialog
        // instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    launchExitDialog()
                }
            })
        // Assigns the inherited callback; amounts come from purchaseRequestResponse at the moment
        // it runs, so a missing transaction is logged as the text "null".
        requestResponse = {
            Log.d("Mango", "inside request response")
            analytics.logAnalyticsData(
                "ClickedConfirmToPay",
                mapOf(
                    "class_ID" to "${unluClassObj?._id}",
                    "CourseType" to "AllAccessPass",
                    "CoursePrice" to "${unluClassObj?.discounted_price}"
                )
            ) {
                this.putString("CourseType", "AllAccessPass")
                this.putString("CoursePrice", "${unluClassObj?.discounted_price}")
            }
            val bundle = Bundle()
            bundle.apply {
                putString("fb_content_id", unluBanner?._id)
                putString(
                    "fb_content_type",
                    "All Access Pass"
                )
                putInt(
                    "fb_num_items",
                    1
                )
                putInt(
                    "fb_payment_info_available",
                    1
                )
                putString(
                    "fb_currency",
                    EventConstants.CURRENCY
                )
                putString(
                    "actual_price",
                    "${purchaseRequestResponse?.transaction?.amount}"
                )
                putString(
                    "discounted_price",
                    "${purchaseRequestResponse?.transaction?.amount}"
                )
                // Repeats an earlier key with the same constant, so the bundle still holds one
                // currency entry.
                putString(
                    "fb_currency",
                    EventConstants.CURRENCY
                )
            }
            analytics.logFacebookEvent("fb_mobile_initiated_checkout",
                bundle,
                "${purchaseRequestResponse?.transaction?.amount}",
                null,
                false,
                true)
        }
    }

    private fun fillAllAccessPassDetails() {
        with(bindingView) {
            allaccessImage.clipToOutline = true
            // For a price of 4999 this shows the price_rs text followed by "4999/year", and
            // finalPrice shows the rupee sign plus "4999".
            allaccesPrice.text = getString(R.string.price_rs)+"${unluBanner?.global_all_access_pass_discounted_price}"+"/year"
            finalPrice.text = "\u20B9"+"${unluBanner?.global_all_access_pass_discounted_price}"
        }
    }

    /**
     * Built fresh on each call, so the user id is read at call time, including the id set by a
     * login that just finished.
     */
    private fun getAddCartRequest(): AddToCartRequest {
        return AddToCartRequest(Item(database.userId,
                440,
                310, null, null), false)
    }

    private fun getAllAccessRequest(paymentMethod: String): PurchaseRequestV2 {
        // For user id "u1" the description becomes "unluClass all_access u1"; the currency is
        // fixed to INR and only the payment method varies.
        return PurchaseRequestV2("INR",
                paymentMethod,
                null,
                database.name,
                "unluClass all_access ${database.userId}")
    }

    private fun getAllAccessPassDetails() {
        viewModel.loadAllAccessPassDetails()
        bindingView.progress.visible()
        processResourceLiveData(viewModel.allAccessPassDetails) {
            bindingView.progress.gone()
            when (status) {

                Status.SUCCESS -> {
                    unluBanner = payload?.all_access_pass
                    fillAllAccessPassDetails()
                }
                Status.ERROR -> showToast(message)
            }
        }
    }

    private fun launchExitDialog() {
        // With no context attached, nothing is shown and the back press is simply absorbed.
        context?.let {
            var dialog = Dialog(it, android.R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.preview_exit_dialog_layout)
            dialog.setCanceledOnTouchOutside(true)
            val yes = dialog.findViewById(R.id.yes) as AppCompatTextView
            val no = dialog.findViewById(R.id.no) as AppCompatTextView
            yes.setOnClickListener {

                dialog.dismiss()
                // A late click can arrive after the fragment is detached, when findNavController
                // would fail.
                if (isAdded)
                    // Inclusive pop removes this screen along with everything above it.
                    findNavController().popBackStack(R.id.purchaseUnluClassAllAccessFragment,
                            true)
            }
            no.setOnClickListener {
                dialog.dismiss()
            }
            // Overrides the earlier true, so only the yes and no buttons can close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // Clears the default window background so only the layout's own drawing is visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }


    override fun onLoginSuccessful() {

        // A pass already owned closes the screen rather than starting a second order.
        if (database.allAccessPurchased)
            findNavController().popBackStack()
        else {
            if (navigateTo == "payment_via_paypal") {
                generateOrder(getAllAccessRequest("paypal"), getAddCartRequest())
            } else {
                generateOrder(getAllAccessRequest("razorpay"), getAddCartRequest())
            }
        }
    }

    override fun onPaymentSuccess(navigation: String?) {
        // Set before any navigation so that screens opened next already see the pass as bought.
        database.allAccessPurchased = true
        if (navigation.isNullOrEmpty())
            // Without a target the user is sent to masterClass.
            findNavController().navigate(R.id.masterClass,
                    null, null)
        else {
            // navigation has the form "<type>.<value>"
            val navType = navigation.split(".")
            // "class" pops back to masterClass inclusively; any other prefix leaves the navigation
            // as it is.
            when (navType[0]) {
                "class" -> findNavController().popBackStack(R.id.masterClass, true)
                "classId" -> navigateToPreviewClassFragment(navType[1], afterPayment = true)
            }
        }
    }

    override fun onPaymentFailureOrCancel() {
        showToast(getString(R.string.payment_unsuccessful_retry))
        // The only place in this class where the buttons become usable again after a click.
        enableBuyNowBtns()
    }


    override fun onResume() {
        // Runs on every resume, so the bottom navigation stays hidden when returning from the
        // payment flow; the cast requires MainActivity as host.
        super.onResume()
        (activity as MainActivity).hideBottomNavigation()
    }

    /**
     * Sets both flags on each gateway button so that neither can start a second order while one is
     * in progress.
     */
    private fun disableBuyNowBtns() {
        bindingView.btnRazorpay.apply {
            isEnabled = false
            isClickable = false
        }

        bindingView.btnPaypal.apply {
            isEnabled = false
            isClickable = false
        }
    }

    private fun enableBuyNowBtns() {
        bindingView.btnRazorpay.apply {
            isEnabled = true
            isClickable = true
        }

        bindingView.btnPaypal.apply {
            isEnabled = true
            isClickable = true
        }
    }
}
