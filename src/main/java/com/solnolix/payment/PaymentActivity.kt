/*
 * Runs one purchase for the PurchaseRequestResponse passed in the starting intent: it picks a
 * payment route from transaction.method, waits for the outcome and hands a "status" extra back to
 * the caller as the activity result. Razorpay runs its own checkout and calls back through
 * PaymentResultListener. PayPal and BharatX open a URL in a Chrome custom tab and come back as
 * deep links in onNewIntent, while onResume treats a return without a success link as a cancel.
 * Coupons are verified at once. Each success path ends in verifyPayment, and the verifyResponse
 * observer then shows the confirmation screen or cancels; cancel, error and pending results finish
 * the activity.
 */
package com.solnolix.payment

import android.animation.Animator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.network.sdk.repository.Status
import com.network.sdk.requests.VerifyTransactionRequest
import com.network.sdk.response.PurchaseRequestResponse
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.solnolix.R
import com.solnolix.base.BaseActivity
import com.solnolix.unluclass.commonMoreClassSection.MoreClassFragment
import com.solnolix.utils.EventConstants
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import app.binding.PageViews
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Currency
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the Razorpay result listener for the checkout opened in paymentViaRazorpay, and as the
 * MoreClassInteractor whose navigateTo ends the screen after a class purchase.
 */
class PaymentActivity : BaseActivity(), PaymentResultListener, MoreClassFragment.MoreClassInteractor {

    /**
     * Set when the PayPal route starts; onResume reads it, together with isBharatX, to treat a
     * return to this screen as the end of the browser flow.
     */
    private var isPaypal = false
    /**
     * Set by paymentViaBharatX; plays the same role as isPaypal in onResume.
     */
    private var isBharatX = false
    /**
     * Becomes true only when the custom tabs service connection is reported and is never reset,
     * not even on disconnect; while it is false, onResume cancels nothing.
     */
    private var isConnected = false
    /**
     * Set true only by the payment-success deep link. Android delivers onNewIntent before the
     * onResume that follows it, so this is already set when onResume checks it.
     */
    private var isPaymentSuccessfull = false

    /**
     * Separate from isPaymentSuccessfull: set when verifyResponse reports SUCCESS and cleared by
     * the pending link, and read by the animation listener to stop replaying.
     */
    private var isPaymentSuccess = false
    /**
     * Null until the service connects and again after it disconnects; getSession then gives a null
     * session, which CustomTabsIntent.Builder accepts.
     */
    private var mClient: CustomTabsClient? = null
    /**
     * Value for the "status" result extra: "Success", "Cancelled", "Processing" or "Unsuccessful".
     * navigateTo forwards it unchanged.
     */
    private var statusFlag: String? = null

    /**
     * Read from the "GiftCourse" extra; for deliverable 430 it switches the reported CourseType
     * from "UnluClass" to "gift".
     */
    private var giftingClass: Boolean = false

    /**
     * The order being paid for. onCreate finishes early when it is missing, and every route,
     * description and analytics value is read from it.
     */
    private var purchaseRequestResponse: PurchaseRequestResponse? = null
    private var celebImage: String? = null
    private var repaymentCount = 0
    /**
     * Optional class details from the intent, used for analytics and the success image. Absent
     * values are reported as the text "null" through toString.
     */
    private var unluClass: UnluClass? = null
    /**
     * Optional pass details; only the discounted price is read, for the all access pass analytics.
     */
    private var unluBanner: AllAccessPass? = null

    /**
     * Koin-provided view model. verifyPayment is called from every success route, and the outcome
     * this activity reacts to is read from verifyResponse.
     */
    private val paymentActivityViewModel: PaymentActivityViewModel by viewModel()

    /**
     * Cleared in onDestroy. All view access goes through ?., so callbacks that arrive after that
     * do nothing.
     */
    private var bindingView: PageViews? = null

    /**
     * Checks the caller and the intent, sets up custom tabs and Razorpay, subscribes to
     * verification results and then starts the route named by transaction.method. The observer is
     * registered before any route starts, so the coupon route, which verifies straight away, still
     * has its result handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = PageViews.inflate(layoutInflater)
        setContentView(bindingView?.root)
        // Finishes with a toast, and stops here, when another app's activity started it for a
        // result. onNewIntent repeats the check.
        checkCaller()
        if (isFinishing) return
        // Binds Chrome's custom tabs service so that loadCustomTabs can open pages in a session.
        // The connection callback arrives only after onCreate returns, so a URL opened during
        // onCreate gets a null session.
        CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                mClient = client
                isConnected = true

            }

            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        })
        // Lets the Razorpay checkout load its resources before co.open runs in paymentViaRazorpay.
        Checkout.preload(this)

        // The order must arrive under "video_request". Without it, or when it parses to null
        // below, the activity closes without setting a result.
        if (!intent.hasExtra("video_request")) {
            finish()
            return
        }
        purchaseRequestResponse =
            intent.getParcelableExtra("video_request")
        celebImage = intent.getStringExtra("celebPic")
        unluClass = intent.getParcelableExtra("unluClass")
        unluBanner = intent.getParcelableExtra("unluBanner")
        giftingClass = intent.getBooleanExtra("GiftCourse", false)


        if (purchaseRequestResponse == null) {
            finish()
            return
        }
        // Gives the order to the view model before anything asks it to verify.
        paymentActivityViewModel.setVideoRequestResponse(purchaseRequestResponse)

        // Registered only when the binding has a progress bar. The block runs with the status and
        // message of each verifyResponse emission.
        bindingView?.progressBar?.let { progressBar ->
            processResourceLiveData(
                progressBar,
                paymentActivityViewModel.verifyResponse
            ) {
                when (status) {
                    Status.SUCCESS -> {
                        // Stops the replay loop in startAnimation's listener at the end of the
                        // current run.
                        isPaymentSuccess = true

                        val deliverableType = purchaseRequestResponse?.deliverable_type

                        if (deliverableType != 430) {

                            val mMap =
                                mapOf(
                                    "Celeb Name" to purchaseRequestResponse?.requested?.name.toString(),
                                    "amount" to purchaseRequestResponse?.transaction?.amount.toString()
                                )

                        }

                        // Shows the confirmation and sets RESULT_OK but leaves the activity open;
                        // the user closes it with the action button, counter view or icon view.
                        paymentSuccessfulUI()
                        showToast(getString(R.string.verify_success))
                    }

                    // A failed verification shows its message as a toast and goes through the
                    // cancel path, so the caller gets "Cancelled".
                    Status.ERROR -> {
                        showToast(message)
                        paymentCancelledUI()
                    }
                    else -> {
                        // Statuses other than SUCCESS and ERROR are ignored here.
                        return@processResourceLiveData
                    }
                }
            }
        }

        bindingView?.counterView?.setOnClickListener { finish() }


        // Chooses the route from transaction.method; a null or unknown method falls through to the
        // PayPal route.
        when (purchaseRequestResponse?.transaction?.method) {


            "paypal" -> {
                paymentViaPaypal(purchaseRequestResponse!!)
            }

            "razorpay" -> {
                paymentViaRazorpay(purchaseRequestResponse!!)
            }
            "coupon" -> {
                // Coupons need no payment page, so the order is verified at once with its
                // pg_order_id, which must be present whenever the order id is. Nothing happens
                // when the order id is null.
                purchaseRequestResponse?.let {
                    it.id?.also { it1 ->
                        paymentActivityViewModel.verifyPayment(
                            it1, VerifyTransactionRequest(
                                it.transaction?.pg_order_id!!
                            )
                        )
                    }
                }
            }
            "bharatx" -> {
                // A null redirect_url triggers the return, which leaves onCreate, so the overlay
                // hiding, the icon listener and the drawable setup below are skipped for that
                // order.
                purchaseRequestResponse?.transaction?.extra?.order?.redirect_url.also {
                    paymentViaBharatX(it ?: return)
                }
            }

            else -> {
                paymentViaPaypal(purchaseRequestResponse!!)
            }

        }


        // The success animation overlay stays hidden until startAnimation shows it.
        bindingView?.includedBinding?.root?.gone()

        bindingView?.iconView?.setOnClickListener { finish() }

        // If the drawable lookup fails, the counter view just has no trailing arrow; the exception
        // is dropped.
        try {
            val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.payment_view_detail_next)
            bindingView?.counterView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } catch (e: Exception) {
        }
    }

    /**
     * Drops the binding before the base teardown so that later callbacks find no views to touch.
     */
    override fun onDestroy() {
        bindingView = null
        super.onDestroy()
    }

    /**
     * Receives the deep links that the payment page redirects to after a browser route; each
     * recognised link settles the outcome.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        checkCaller()
        when (newIntent?.data.toString()) {
            "com.solnolix://payment-success/" -> {
                isPaymentSuccessfull = true
                // The overlay appears before verification starts so it covers the wait.
                // verifyRedirectedPayment ends in the verifyResponse observer, or in a cancel when
                // ids are missing.
                startAnimation()
                verifyRedirectedPayment()
            }
            "com.solnolix://payment-cancel/" -> {
                isPaymentSuccessfull = false
                bindingView?.progressBar?.visibility = View.GONE
                paymentCancelledUI()
            }
            "com.solnolix://payment-error/" -> {
                isPaymentSuccessfull = false
                bindingView?.progressBar?.visibility = View.GONE
                paymentCancelledUI()
            }
            "com.solnolix://payment-pending/" -> {
                isPaymentSuccessfull = false
                isPaymentSuccess = false
                // A pending payment finishes with RESULT_OK and status "Processing" instead of a
                // cancel.
                paymentProcessing()
            }
            else -> isPaymentSuccessfull = false
        }

    }

    /**
     * Razorpay reports a failed or dismissed checkout here. Its response text becomes the Reason
     * or CancellationReason in the failure analytics.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        bindingView?.progressBar?.hide()
        paymentCancelledUI(response)
    }

    /**
     * For this route the Razorpay payment id is verified, not the pg_order_id used by the coupon
     * and browser routes.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String) {
        startAnimation()
        purchaseRequestResponse?.id?.let { it1 ->
            paymentActivityViewModel.verifyPayment(
                it1,
                VerifyTransactionRequest(razorpayPaymentId)
            )
        }
    }

    /**
     * Verifies a browser route after its success link. Both the order id and pg_order_id are
     * needed; if either is missing, the payment is treated as cancelled.
     */
    private fun verifyRedirectedPayment() {
        val id = purchaseRequestResponse?.id
        val orderId = purchaseRequestResponse?.transaction?.pg_order_id
        if (id != null && orderId != null) {
            paymentActivityViewModel.verifyPayment(id, VerifyTransactionRequest(orderId))
        } else {
            bindingView?.progressBar?.visibility = View.GONE
            paymentCancelledUI()
        }
    }

    /**
     * Returns RESULT_CANCELED with status "Unsuccessful" and closes, without logging any
     * analytics.
     */
    private fun paymentUnsuccessful() {
        statusFlag = "Unsuccessful"

        Intent().run {
            putExtra("status", "Unsuccessful")
            setResult(Activity.RESULT_CANCELED, this)
            finish()
        }
    }

    /**
     * Reports the failure by deliverable_type: 440 as "AllAccessPass", 430 as "UnluClass" or
     * "gift", 450 as "UnluFellowship", each under "PaymentFailed" with a price and a reason. Any
     * other type is logged as "PaymentCancelled". A null errorResponse is reported as the text
     * "null".
     */
    private fun logPaymentFailedEvents(errorResponse: String?) {

        val deliverableType = purchaseRequestResponse?.deliverable_type

        when (deliverableType) {

            440 -> {

                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseType" to "AllAccessPass",
                    "CoursePrice" to unluBanner?.global_all_access_pass_discounted_price.toString(),
                    "Reason" to errorResponse.toString()
                )

                analytics.logAnalyticsData("PaymentFailed", param) {
                    putString("CourseType", "AllAccessPass")
                    putString(
                        "CoursePrice",
                        unluBanner?.global_all_access_pass_discounted_price.toString()
                    )
                    putString("Reason", errorResponse.toString())
                }
            }

            430 -> {
                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseName" to unluClass?.slug.toString(),
                    "CourseType" to if (!giftingClass) "UnluClass" else "gift",
                    "CoursePrice" to unluClass?.discounted_price.toString(),
                    "Reason" to errorResponse.toString()
                )

                analytics.logAnalyticsData("PaymentFailed", param) {
                    putString("CourseName", unluClass?.slug.toString())
                    putString("CourseType", if (!giftingClass) "UnluClass" else "gift")
                    putString("CoursePrice", unluClass?.discounted_price.toString())
                    putString("Reason", errorResponse.toString())
                }

            }

            450 -> {

                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseName" to unluClass?.slug.toString(),
                    "CourseType" to "UnluFellowship",
                    "CoursePrice" to unluClass?.discounted_price.toString(),
                    "Reason" to errorResponse.toString()
                )

                analytics.logAnalyticsData("PaymentFailed", param) {
                    putString("CourseName", unluClass?.slug.toString())
                    putString("CourseType", "UnluFellowship")
                    putString("CoursePrice", unluClass?.discounted_price.toString())
                    putString("Reason", errorResponse.toString())
                }
            }

            else -> {
                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CancellationReason" to errorResponse.toString()
                )

                analytics.logAnalyticsData("PaymentCancelled", param) {
                    putString("class_ID", unluClass?._id.toString())
                }

            }
        }
    }

    /**
     * Every cancel path runs through here: analytics first, then RESULT_CANCELED with status
     * "Cancelled", then finish. errorResponse defaults to null for callers that have no message.
     */
    private fun paymentCancelledUI(errorResponse: String? = null) {
        logPaymentFailedEvents(errorResponse)
        statusFlag = "Cancelled"
        Intent().run {
            putExtra("status", statusFlag)
            setResult(Activity.RESULT_CANCELED, this)
            finish()
        }

    }

    /**
     * Reports a payment still in progress as RESULT_OK with status "Processing" and closes.
     */
    private fun paymentProcessing() {
        statusFlag = "Processing"
        Intent().run {
            putExtra("status", "Processing")
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * Chooses the layout by the first order item's type, not by deliverable_type as the failure
     * logging does. With no order items the type is null, so the all access pass branch runs. The
     * result is set before the views change, so each close action returns RESULT_OK with
     * "Success".
     */
    private fun paymentSuccessfulUI() {

        val deliverableType = purchaseRequestResponse?.order_items?.getOrNull(0)?.type
        statusFlag = "Success"
        Intent().run {
            putExtra("status", statusFlag)
            setResult(Activity.RESULT_OK, this)
        }
        bindingView?.footerLayout?.visible()
        bindingView?.progressBar?.visibility = View.GONE
        bindingView?.containerLayout?.visibility = View.VISIBLE
        bindingView?.arrowIcon?.visible()

        bindingView?.actionButton?.setOnClickListener { finish() }

        when (deliverableType) {

            430 -> {

                analytics.logBranchEvent(
                    "UnluClassPaymentCompleted",
                    "PaymentScreen",
                    "PaymentCompleted"
                )

                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseName" to unluClass?.slug.toString(),
                    "CourseType" to if (!giftingClass) "UnluClass" else "gift",
                    "CoursePrice" to unluClass?.discounted_price.toString(),
                    "Payment_Type" to purchaseRequestResponse?.transaction?.method.toString()
                )

                analytics.logAnalyticsData("PaymentCompleted", param) {
                    putString("class_ID", unluClass?._id.toString())
                    putString("CourseName", unluClass?.slug.toString())
                    putString("CourseType", if (!giftingClass) "UnluClass" else "gift")
                    putString("CoursePrice", unluClass?.discounted_price.toString())
                    putString(
                        "Payment_Type",
                        purchaseRequestResponse?.transaction?.method.toString()
                    )
                }

                bindingView?.messageView?.text = getString(R.string.purchase_successful)
                bindingView?.closeIcon?.picassoSetImage(unluClass?.image_url)
                bindingView?.closeIcon?.clipToOutline = true

                bindingView?.counterView?.gone()
                bindingView?.actionButton?.visible()


                /** More Classes Fragments */

                inflateFragmentContainer(R.id.frag_container_1, "frag_container_1", true)

                // A requested_for of 300 changes the button to "Keep Exploring"; any other value,
                // null included, uses start_learning.
                val isClassGifted = purchaseRequestResponse?.requested_for

                if (isClassGifted == 300) {
                    bindingView?.actionButton?.text = ("Keep Exploring")
                } else
                    bindingView?.actionButton?.setText(getString(R.string.start_learning))

                bindingView?.titleView?.setText(getString(R.string.thank_you_for_purchasing_this_course))
                bindingView?.subtitleView?.gone()

                val params = Bundle().apply {
                    putString("fb_content_id", unluClass?._id)
                    putString("fb_content_type", "Purchase Course")
                    putInt("fb_num_items", 1)
                    putInt("fb_payment_info_available", 1)
                    putString("fb_currency", EventConstants.CURRENCY)
                }

                // Price for the purchase event. An amount whose text is 499 gives "499" for price,
                // actual_price and discounted_price. A null amount gives "0" and adds neither
                // price key.
                val price =
                    if (purchaseRequestResponse?.transaction?.amount != null) {
                        purchaseRequestResponse?.transaction?.amount.toString().also {
                            params.putString("actual_price", it)
                            params.putString("discounted_price", it)
                        }
                    } else "0"

                // The event currency is fixed to INR here, separately from fb_currency, which
                // comes from EventConstants.CURRENCY.
                analytics.logFacebookEvent(
                    "fb_mobile_purchase",
                    params,
                    price,
                    Currency.getInstance("INR"),
                    true,
                    false
                )

            }
            // 520 and 450 show the same confirmation and report CourseType "UnluCourse". Neither
            // adds the more classes fragment or changes the button text.
            520 -> {

                analytics.logBranchEvent(
                    "UnluFellowshipPaymentCompleted",
                    "PaymentScreen",
                    "PaymentCompleted"
                )
                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseName" to unluClass?.slug.toString(),
                    "CourseType" to "UnluCourse",
                    "CoursePrice" to unluClass?.discounted_price.toString(),
                    "Payment_Type" to purchaseRequestResponse?.transaction?.method.toString()
                )

                analytics.logAnalyticsData("PaymentCompleted", param) {
                    putString("class_ID", unluClass?._id.toString())
                    putString("CourseName", unluClass?.slug.toString())
                    putString("CourseType", "UnluCourse")
                    putString("CoursePrice", unluClass?.discounted_price.toString())
                    putString(
                        "Payment_Type",
                        purchaseRequestResponse?.transaction?.method.toString()
                    )
                }

                bindingView?.messageView?.text = getString(R.string.purchase_successful)
                bindingView?.closeIcon?.picassoSetImage(unluClass?.image_url)
                bindingView?.closeIcon?.clipToOutline = true

                bindingView?.counterView?.gone()
                bindingView?.actionButton?.visible()

                bindingView?.titleView?.setText(getString(R.string.thank_you_for_purchasing_this_course))
                bindingView?.subtitleView?.gone()
            }
            450 -> {

                analytics.logBranchEvent(
                    "UnluFellowshipPaymentCompleted",
                    "PaymentScreen",
                    "PaymentCompleted"
                )

                val param = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseName" to unluClass?.slug.toString(),
                    "CourseType" to "UnluCourse",
                    "CoursePrice" to unluClass?.discounted_price.toString(),
                    "Payment_Type" to purchaseRequestResponse?.transaction?.method.toString()
                )

                analytics.logAnalyticsData("PaymentCompleted", param) {
                    putString("class_ID", unluClass?._id.toString())
                    putString("CourseName", unluClass?.slug.toString())
                    putString("CourseType", "UnluCourse")
                    putString("CoursePrice", unluClass?.discounted_price.toString())
                    putString(
                        "Payment_Type",
                        purchaseRequestResponse?.transaction?.method.toString()
                    )
                }

                bindingView?.messageView?.text = getString(R.string.purchase_successful)
                bindingView?.closeIcon?.picassoSetImage(unluClass?.image_url)
                bindingView?.closeIcon?.clipToOutline = true

                bindingView?.counterView?.gone()
                bindingView?.actionButton?.visible()

                bindingView?.titleView?.setText(getString(R.string.thank_you_for_purchasing_this_course))
                bindingView?.subtitleView?.gone()
            }

            else -> {

                // Reached for any other type, null included. The pass drawable replaces the remote
                // class image, and the button and title switch to the all access pass strings.
                val branchParam = mapOf(
                    "class_ID" to unluClass?._id.toString(),
                    "CourseType" to "AllAccessPass",
                    "CoursePrice" to unluBanner?.global_all_access_pass_discounted_price.toString(),
                    "Payment_Type" to purchaseRequestResponse?.transaction?.method.toString()
                )

                analytics.logBranchEvent(
                    "UnluClassAllAccessPaymentCompleted",
                    "PaymentScreen",
                    "PaymentCompleted"
                )

                analytics.logAnalyticsData("PaymentCompleted", branchParam) {
                    putString("class_ID", unluClass?._id.toString())
                    putString("CourseType", "AllAccessPass")
                    putString(
                        "CoursePrice",
                        unluBanner?.global_all_access_pass_discounted_price.toString()
                    )
                    putString(
                        "Payment_Type",
                        purchaseRequestResponse?.transaction?.method.toString()
                    )
                }

                bindingView?.messageView?.text = getString(R.string.purchase_successful)
                bindingView?.closeIcon?.visible()
                bindingView?.closeIcon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.all_access_pass
                    )
                )
                bindingView?.closeIcon?.clipToOutline = true

                bindingView?.actionButton?.setText(getString(R.string.start_exploring))
                bindingView?.titleView?.setText(getString(R.string.thank_you_for_purchasing_all_access_pass))
                bindingView?.subtitleView?.gone()

                val params = Bundle().apply {
                    putString("fb_content_id", unluClass?._id)
                    putString("fb_content_type", "Purchase All Access Pass")
                    putInt("fb_num_items", 1)
                    putInt("fb_payment_info_available", 1)
                    putString("fb_currency", EventConstants.CURRENCY)
                }

                // Same price rule as the class branch: a null amount reports "0" and adds no price
                // keys.
                val price =
                    if (purchaseRequestResponse?.transaction?.amount != null) {
                        purchaseRequestResponse?.transaction?.amount.toString().also {
                            params.putString("actual_price", it)
                            params.putString("discounted_price", it)
                        }
                    } else "0"

                analytics.logFacebookEvent(
                    "fb_mobile_purchase",
                    params,
                    price,
                    Currency.getInstance("INR"),
                    true,
                    false
                )

            }
        }
    }

    /**
     * Adds the fragment only when no fragment holds the tag yet, so a second success or a fragment
     * restored after recreation is not added twice. The fragment receives this activity,
     * classPurchased and the requested id.
     */
    private fun inflateFragmentContainer(fragContainer: Int, tag: String, classPurchased: Boolean) {
        supportFragmentManager.run {
            if (findFragmentByTag(tag) == null) {
                beginTransaction().run {
                    add(
                        fragContainer,
                        MoreClassFragment.newInstance(
                            this@PaymentActivity,
                            classPurchased,
                            purchaseRequestResponse?.requested?.id
                        ),
                        tag
                    )
                    // commit schedules the add on the fragment manager; it does not run at once.
                    commit()
                }
            }
        }
    }

    /**
     * Builds the Razorpay description from the type. 400 and 410 use celebName, 430 and 450 read
     * unluClass, 440 is a fixed string, and any other code, including the 0 used for a null type,
     * gets the generic product text. A null name appears as "null" in the template.
     */
    private fun getProductDescription(deliverableType: Int, celebName: String?): String {

        return when (deliverableType) {
            400 -> "${getString(R.string.video_shoutout_from)} $celebName"
            410 -> "${getString(R.string.video_call_from)} $celebName"
            430 -> "${getString(R.string.unlu_class)} ${unluClass?.celeb_name}"
            440 -> getString(R.string.all_access_pass)
            450 -> "${getString(R.string.unlu_course)} ${unluClass?.title}"
            else -> getString(R.string.unlu_product)

        }
    }

    /**
     * Opens the href of the second entry in the order's links. If any part of that chain is null,
     * nothing opens, though isPaypal has already been set.
     */
    private fun paymentViaPaypal(videoRequestResponse: PurchaseRequestResponse) {

        isPaypal = true

        videoRequestResponse.transaction?.extra?.order?.order?.links?.get(1)?.href?.let {

            loadCustomTabs(it)
        }
    }

    private fun paymentViaBharatX(url: String) {
        isBharatX = true
        loadCustomTabs(url)
    }

    /**
     * Passes the name, the type-based description and pg_order_id to Razorpay, and prefills the
     * stored email and phone. The outcome comes back through onPaymentSuccess or onPaymentError.
     */
    private fun paymentViaRazorpay(videoRequestResponse: PurchaseRequestResponse) {
        val activity: Activity = this
        val co = Checkout()
        val requested = videoRequestResponse.requested
        val transaction = videoRequestResponse.transaction
        val options = JSONObject()
        options.put("name", requested?.name)
        options.put(
            "description",
            getProductDescription(
                videoRequestResponse.deliverable_type ?: 0,
                requested?.name
            )
        )
        options.put("order_id", transaction?.pg_order_id)
        val preFill = JSONObject()
        preFill.put("email", database.email)
        preFill.put("contact", database.phoneNumber)
        options.put("prefill", preFill)
        co.open(activity, options)
    }

    /**
     * callingActivity is set only when the activity was started for a result. A caller whose
     * package differs from this app's gets a toast and the activity finishes. A start without a
     * result, or from this app, passes.
     */
    private fun checkCaller() {
        val caller = callingActivity
        if (caller?.packageName.isNullOrEmpty().not() && caller?.packageName != packageName) {
            showToast(getString(R.string.please_open_the_app_and_try_again))
            finish()
        }


    }

    /**
     * Opens the URL in a custom tab, pinned to Chrome when it is installed and otherwise left to
     * whichever app handles the intent. Inside build().run, intent is the custom tab's own intent,
     * not the intent that started the activity.
     */
    private fun loadCustomTabs(data: String) {
        try {
            CustomTabsIntent.Builder(getSession()).run {

                // A colorPrimary of 0x00336699 goes out as 0xff336699: the OR sets the alpha byte
                // and keeps the colour bits.
                val backgroundColor =
                    ContextCompat.getColor(this@PaymentActivity, R.color.colorPrimary)

                // Toolbar colour, forced to be opaque
                setToolbarColor(backgroundColor or 0xff000000.toInt())
                val closeDrawable =
                    BitmapFactory.decodeResource(resources, R.drawable.back)
                setCloseButtonIcon(closeDrawable)

                build().run {
                    if (isPackageInstalled())
                        intent.setPackage("com.android.chrome")

                    intent.setData(Uri.parse(data))

                    // A missing handler is recorded in Crashlytics, and the activity stays open
                    // with nothing launched.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        /**
                         * Log Custom Tabs Exception
                         * **/
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            /**
             * Log Custom Tabs Exception
             * **/
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that becomes
     * false.
     */
    private fun isPackageInstalled(): Boolean {
        return try {
            applicationContext.packageManager.getPackageInfo("com.android.chrome", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Opens a session on the connected custom tabs client, or null when none is available
    private fun getSession(): CustomTabsSession? {
        // newSession answers null when the service refuses the session or throws a RemoteException.
        return mClient?.newSession(CustomTabsCallback())
    }

    /**
     * Every call attaches one more listener to the same view. The listener replays the one-shot
     * animation at each end until isPaymentSuccess is set, then hides the overlay.
     */
    private fun startAnimation() {
        bindingView?.includedBinding?.root?.visible()
        bindingView?.includedBinding?.animationView?.setAnimation(R.raw.payment_successful)
        bindingView?.includedBinding?.animationView?.playAnimation()
        bindingView?.includedBinding?.animationView?.loop(false)
        bindingView?.includedBinding?.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Replays until the payment is verified, then hides the animation
            override fun onAnimationEnd(animation: Animator) {
                if (!isPaymentSuccess) {
                    bindingView?.includedBinding?.animationView?.playAnimation()
                } else {
                    bindingView?.includedBinding?.root?.gone()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * After a browser route, coming back to this screen without a success link counts as a cancel.
     * The Razorpay and coupon routes never set the route flags, so this check ignores them.
     */
    override fun onResume() {
        super.onResume()
        when {
            (isPaypal || isBharatX) && isConnected -> {
                if (isPaymentSuccessfull.not()) {
                    bindingView?.progressBar?.visibility = View.GONE
                    paymentCancelledUI()
                }
            }
        }
    }

    /**
     * Called through the interactor given to MoreClassFragment. It returns RESULT_OK with the
     * current statusFlag, which is set to "Success" just before the fragment is added, plus the
     * chosen "navigation" target, then finishes.
     */
    override fun navigateTo(nextPage: String) {
        Intent().apply {
            putExtra("status", statusFlag)
            putExtra("navigation", nextPage)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }



}
