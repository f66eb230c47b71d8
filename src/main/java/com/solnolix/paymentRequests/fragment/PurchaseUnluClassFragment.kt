/*
 * Shows one class's price and celebrity details and lets the user buy it for themselves or as a
 * gift, by razorpay or paypal, with an optional coupon. Navigation arguments supply the class
 * object, the gift flag and a class ID; a non-blank ID triggers a fetch whose result replaces the
 * class object and refills the views. Each purchase click builds a PurchaseRequestV2 and an
 * AddToCartRequest and hands both to the base class's generateOrder. A logged-out user gets the
 * login popup, and navigateTo records which action onLoginSuccessful should resume. The coupon
 * flow stores its code in viewModel.couponCode, which every later order request reads.
 */
package com.solnolix.paymentRequests.fragment

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.AdapterView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.appevents.AppEventsConstants
import com.network.sdk.repository.Status
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.PurchaseRequestV2
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.utils.EventConstants
import com.solnolix.utils.custom.showCouponDialog
import com.solnolix.utils.drawableClick.DrawablePosition
import com.solnolix.utils.drawableClick.OnDrawableClickListener
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.PromoDialogBinding
import app.binding.FormBinding2 as PurchaseUnluclassBinding
import kotlinx.coroutines.launch

class PurchaseUnluClassFragment : BaseRequestFragment<PurchaseUnluclassBinding>() {

    private val args: PurchaseUnluClassFragmentArgs by navArgs()
    var classIdFromDeepLink: String? = null
    /**
     * Country code taken from the spinner text after its space, plus the trimmed digits, e.g. "IN
     * +91" and "9876543210" give "+919876543210"; it must be set before getAddCartRequest runs for
     * a gift.
     */
    var phoneNum: String? = null
    private val activityVM: MainActivityViewModel by activityViewModels()
    /**
     * Renders the current unluClassObj into the header and price views; it is rerun after a fetch
     * and after a coupon is removed, so the original prices come back.
     */
    private fun fillCelebDetails() {
        bindingView.profilePic.picassoSetImage(unluClassObj?.image_url)
        bindingView.profilePic.clipToOutline = true
        bindingView.titleText.text = unluClassObj?.celeb_name
        bindingView.subtitleText.text = unluClassObj?.celeb_name
        bindingView.detailText.text = unluClassObj?.celeb_subtitle
        val totalEpisodes = unluClassObj?.total_episodes
        // A missing duration falls back to 60 seconds, which formats as "1 min".
        val totalDuration = unluClassObj?.total_duration ?: 60
        val formattedHmMmSeconds = convertSecondsToHMmSs(totalDuration)
        bindingView.statusText.text = " " + totalEpisodes + " Lessons • " + formattedHmMmSeconds
        val standalonePrice =  unluClassObj?.standalone_price.toString()
        bindingView.classPrice.text = "₹" + standalonePrice
        bindingView.footerText.text = "₹299"
        bindingView.footerText.paintFlags = bindingView.footerText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // With a discount, both prices show, the standalone price is struck through and the hint
        // shows the discounted price; without one, the standalone price view is hidden and the
        // hint shows the standalone price.
        if (unluClassObj?.discounted_price != null) {
            visible(bindingView.discountedUnluclass)
            visible(bindingView.classPrice)
            val discountedPrice = unluClassObj?.discounted_price.toString()
            bindingView.discountedUnluclass.text = "₹$discountedPrice"
            bindingView.hintText.text = "₹" + unluClassObj?.discounted_price
            bindingView.classPrice.paintFlags = bindingView.classPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            gone(bindingView.classPrice)
            bindingView.hintText.text = "₹" + unluClassObj?.standalone_price
        }
    }

    /**
     * Builds the single-item cart entry that both order creation and coupon verification send.
     */
    private fun getAddCartRequest(): AddToCartRequest {
        val classId: String? = unluClassObj?._id
        var ownerDetail: String? = null

        // A gifted course carries the recipient as "email:phone"
        if (giftingCourse) {
            ownerDetail = "${bindingView.thirdEdit.text?.toString()
                ?.trim()}:${phoneNum?.trim()?.toString()}"
        }

        // requested_for takes one value for gifts and another for self-purchases.
        val item =  Item(
            id = classId,
            type = 430
            , requested_for = if (giftingCourse) 300 else 310
            , requested_for_extra = ownerDetail,  price_variants = null)

        return AddToCartRequest(item = item, multi_item = false)
    }

    /**
     * Starts a fetch for the class object's ID and another for the deep-link ID when each is
     * present, then observes the shared classDetails result.
     */
    private fun getClassDetails() {
        unluClassObj?._id?.let { classId ->
            showLoadingDialog()
            viewModel.getClassDetails(classId)
        }
        classIdFromDeepLink?.let { classId ->
            showLoadingDialog()
            viewModel.getClassDetails(classId)
        }
        // The block reads status, payload and message from each emitted resource.
        processResourceLiveData(viewModel.classDetails) {
            showLoadingDialog()
            when (status) {
                Status.SUCCESS -> {
                    // The fetched details replace the class object, so later requests and
                    // analytics use the server's prices and ID.
                    unluClassObj = payload?.classDetails
                    // An already purchased class goes straight to its preview
                    if (payload?.classDetails?.is_purchased == true) {
                        dialog?.dismiss()
                        navigateToPreviewClassFragment(payload?.classDetails?._id, false, null, true)
                    }
                    // Runs even after navigating away to the preview.
                    fillCelebDetails()
                }
                Status.ERROR -> showToastShort(message)
                else -> {}
            }
        }
    }

    /**
     * Builds the payment request in INR; the instructions text carries the stored user ID and the
     * class ID, and a null couponCode sends no coupon.
     */
    private fun getClassRequest(paymentMethod: String, couponCode: String?): PurchaseRequestV2 {
        val userId: String? = database.userId
        val description = "unluClass " + userId + "  " + unluClassObj?._id + "}"
        val name: String? = database.name

        return PurchaseRequestV2(
            currency = "INR",
            payment_mode = paymentMethod,
            coupon_code = couponCode,
            instructions = description,
            requester_name = name
        )
    }
    /**
     * Returns null when hosted outside MainActivity, so the toolbar title calls below are skipped
     * rather than failing.
     */
    private fun getContextMainActivity(): MainActivity? {
        return if (activity is MainActivity) {
            activity as MainActivity?
        } else {
            null
        }
    }

    override fun layoutRes(): Int = R.layout.purchase_unluclass

    /**
     * Arguments are read first because the fetch, the gift layout and fillCelebDetails all depend
     * on them.
     */
    override fun bindViews() {
        setHasOptionsMenu(true)
        giftingCourse = args.giftCourse
        unluClassObj = args.unluClass
        classIdFromDeepLink = args.classID
         // The fetch runs only for a non-blank deep-link ID; otherwise the class object from the
         // arguments is shown directly.
         if (classIdFromDeepLink != null && classIdFromDeepLink!!.isNotBlank()) {
            getClassDetails()
         }
        setCountryCodeSpinner(bindingView.countrySpinner)
        bindingView.secondEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            // The length limit is reapplied on every edit: ten digits for "IN +91", fifteen for
            // any other code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (bindingView.countrySpinner.selectedItem.toString() == "IN +91") {
                    bindingView.secondEdit.filters = arrayOf(InputFilter.LengthFilter(10))
                } else {
                    bindingView.secondEdit.filters = arrayOf(InputFilter.LengthFilter(15))
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        // Changing the country clears the phone field, so digits typed for one code are not kept
        // under another.
        bindingView.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, view: View?, p2: Int, p3: Long) {
                bindingView.secondEdit.setText("")
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        if (giftingCourse) {
            getContextMainActivity()?.setToolbarTitle(getString(R.string.gift_course))
            visible(bindingView.friendDetails)
        } else {
            getContextMainActivity()?.setToolbarTitle(getString(R.string.buy_course))
            gone(bindingView.friendDetails)
        }

        bindingView.iconView.setOnClickListener {
            launchExitDialog()
        }
        // Callback stored on the base class; it logs a Facebook checkout-initiated event and a
        // ClickedConfirmToPay analytics event, with missing prices reported as 0.
        requestResponse = {
            val params = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, unluClassObj?._id)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Course")
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
            val actualPrice: Int = if (unluClassObj?.standalone_price != null) unluClassObj?.standalone_price ?: 0 else 0
            val dicsountedPrice: Int = if (unluClassObj?.discounted_price != null) unluClassObj?.discounted_price ?: 0 else 0

            params.putInt("actual_price", actualPrice)
            params.putInt("discounted_price", dicsountedPrice)
            params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 1)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, EventConstants.CURRENCY)
            val price: Int = if (unluClassObj?.standalone_price != null) unluClassObj?.standalone_price ?: 0 else 0
            analytics.logFacebookEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params, price.toString(), null, false, true)

            analytics.logAnalyticsData(
                "ClickedConfirmToPay",
                mapOf(
                    "class_ID" to unluClassObj?._id.toString(),
                    "CourseName" to unluClassObj?.slug.toString(),
                    "CourseType" to if (giftingCourse) "gift" else "unluClass",
                    "CoursePrice" to unluClassObj?.discounted_price.toString()
                ),
                function = {
                    putString("CourseName", unluClassObj?.slug.toString())
                    putString("CoursePrice", unluClassObj?.discounted_price.toString())
                    putString("CourseType", if (giftingCourse) "gift" else "unluClass")
                }
            )
        }

        bindingView.apply {
            // PayPal path; when logged out, "payment_via_paypal" tells onLoginSuccessful to resume
            // with PayPal.
            labelText.setOnClickListener {
                if (database.accessToken!!.isNotBlank()) {
                    generateOrder(getClassRequest("paypal", viewModel.couponCode), getAddCartRequest())
                } else {
                    openLoginPopUp("BuyNow")
                    navigateTo = "payment_via_paypal"
                }
            }

            if (unluClassObj != null) {
                fillCelebDetails()
            }

            // Razorpay path; for gifts the friend form must pass validation before the phone
            // number is built and the order is created.
            pushLayout.setOnClickListener {
                if (giftingCourse && !validateForm()) {
                    return@setOnClickListener
                }
                phoneNum = bindingView.countrySpinner.selectedItem.toString().substringAfter(" ") + bindingView.secondEdit.text.toString().trim()
                if (database.accessToken!!.isNotBlank()) {
                    showLoadingDialog()
                    generateOrder(getClassRequest("razorpay", viewModel.couponCode), getAddCartRequest())
                } else {
                    openLoginPopUp("BuyNow")
                    navigateTo = "payment"
                }
            }

            // For gifts the form is validated and phoneNum set first, because coupon verification
            // sends the cart request that carries the recipient.
            txtCouponClass.setOnClickListener {
                if (giftingCourse) {
                    if (validateForm()) {
                        phoneNum = bindingView.countrySpinner.selectedItem.toString().substringAfter(" ") + bindingView.secondEdit.text.toString().trim()
                        if (database.accessToken!!.isNotEmpty()) {
                            openCouponDialog()
                        } else {
                            openLoginPopUp("BuyNow")
                            navigateTo = "coupon"
                        }
                    }
                } else {
                    if (database.accessToken!!.isNotEmpty()) {
                        openCouponDialog()
                    } else {
                        openLoginPopUp("BuyNow")
                        navigateTo = "coupon"
                    }
                }
            }

          // Tapping the applied-coupon chip removes the coupon: it hides the chip, shows the
          // coupon button again, clears the stored code and refills the views from the class
          // object's own prices.
          bindingView.includedForm.txtAppliedCouponCode.setOnDrawableClickListener(object : OnDrawableClickListener {
                    override fun onClick(view: View, position: DrawablePosition) {
                        bindingView.includedForm.root.visibility  = View.GONE
                        visible(bindingView.txtCouponClass)
                        bindingView.classPrice.paintFlags = bindingView.classPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        bindingView.classPrice.paintFlags = 0
                        isCouponApplied = false
                        gone(bindingView.discountedUnluclass)
                        viewModel.couponCode = null
                        fillCelebDetails()
                }
            })
            // Logs a "Buy Now" event once when views are bound, only if a class object is already
            // present; each price is added as a string only when it is non-null.
            val params = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, unluClassObj?._id)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Course")
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
            params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 1)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, EventConstants.CURRENCY)
            val discountedPrice: Int = if (unluClassObj?.discounted_price != null) unluClassObj?.discounted_price ?: 0 else 0
            val actualPrice: Int = if (unluClassObj?.standalone_price != null) unluClassObj?.standalone_price ?: 0 else 0

            if (unluClassObj?.discounted_price != null) {
                params.putString("discounted_price", discountedPrice.toString())
            }
            if (unluClassObj?.standalone_price != null) {
                params.putString("actual_price", actualPrice.toString())
            }
            val classPrice = unluClassObj?.standalone_price.toString()

            if (unluClassObj != null) {

                analytics.logFacebookEvent("Buy Now", params,
                    classPrice, null, false, false)
            }
        }
        // Registered with this fragment as lifecycle owner, so the back press shows the exit
        // dialog only while this screen is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                launchExitDialog()
            }
        }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Drops leftover seconds and wraps hours at 24. e.g. 3725 gives h=1, m=2, so "1 hr 02 mins";
     * 90000 (25 h) gives "1 hr"; anything under 60 gives "".
     */
    fun convertSecondsToHMmSs(seconds: Int): String {
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        val hText = if (h != 0) {
            if (h != 1) {
                String.format("%d hrs", h)
            } else {
                "1 hr"
            }
        } else ""
        val mText = if (m != 0) {
            if (m != 1) {
                // Minutes other than one are zero-padded, e.g. 5 becomes "05 mins".
                String.format("%02d mins", m)
            } else {
                "1 min"
            }
        } else ""

        // Trimming removes the joining space when only one part is present.
        return "$hText $mText".trim()
    }
    /**
     * Asks for confirmation before leaving; nothing happens if the fragment has no context.
     */
    private fun launchExitDialog() {
        val context = context
        if (context != null) {
            val dialog = Dialog(context, android.R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.preview_exit_dialog_layout)
            dialog.setCanceledOnTouchOutside(true)

            val btnNo = dialog.findViewById<AppCompatTextView>(R.id.no)
            val btnYes = dialog.findViewById<AppCompatTextView>(R.id.yes)

            btnYes.setOnClickListener {
                dialog.dismiss()
                if (isAdded) {
                    // Pops this fragment off the stack; the isAdded check avoids reaching the nav
                    // controller after the fragment has been detached.
                    findNavController().popBackStack(R.id.purchaseUnluClassFragment, true)
                }
            }

            btnNo.setOnClickListener{
                dialog.dismiss()
            }

            // Overrides the earlier touch-outside setting, so only the two buttons close the
            // dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }
    /**
     * Refetches the class, then resumes the action stored in navigateTo: "coupon" opens the coupon
     * dialog, "payment_via_paypal" orders by PayPal, and any other value, including "payment",
     * orders by razorpay.
     */
    override fun onLoginSuccessful() {
        getClassDetails()
        if(navigateTo == "coupon"){
            openCouponDialog()
            return
        }
        if(navigateTo == "payment_via_paypal"){
            generateOrder(getClassRequest("paypal", viewModel.couponCode), getAddCartRequest())
        }
        else {
            generateOrder(getClassRequest("razorpay", viewModel.couponCode), getAddCartRequest())
        }
    }
    /**
     * Inflates a new dialog binding each time and keeps the dialog in the shared dialog field,
     * which verifyAppliedCoupon dismisses on success.
     */
    private fun openCouponDialog() {
        couponViewBining = PromoDialogBinding.inflate(layoutInflater)
        dialog = showCouponDialog(couponViewBining?.root!!, requireContext())
        couponViewBining?.layoutApply?.setOnClickListener {
            couponViewBining?.loader?.let { visible(it) }
            // The trimmed text is stored before verification, so an empty field reaches the
            // empty-code branch there.
            viewModel.couponCode = couponViewBining?.couponEdit?.text.toString().trim()
            verifyAppliedCoupon()
        }
    }
    /**
     * Checks run in order and stop at the first failure, showing its toast: name, email presence,
     * phone presence, a ten-digit minimum for "IN +91" only, then the email pattern.
     */
    private fun validateForm(): Boolean {
        return if (bindingView.firstEdit.text == null || bindingView.firstEdit.length() == 0) {
            showToast(getString(R.string.friend_name_validation))
            false
        } else if (bindingView.thirdEdit.text == null || bindingView.thirdEdit.length() == 0) {
            showToast(getString(R.string.email_validation))
            false
        } else if (bindingView.secondEdit.text?.isEmpty() == true) {
            showToast(getString(R.string.phone_validation))
            false
        } else if (bindingView.countrySpinner.selectedItem.toString() == "IN +91" && bindingView.secondEdit.text.toString().length < 10) {
            showToast(getString(R.string.phone_validation))
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(bindingView.thirdEdit.text.toString()).matches()) {
            showToast(getString(R.string.email_validation))
            false
        } else {
            true
        }
    }

    /**
     * Checks the stored code with the server inside lifecycleScope, so the call is cancelled if
     * the fragment's lifecycle ends first.
     */
    private fun verifyAppliedCoupon(){
        if (viewModel.couponCode?.isEmpty() == true) {
            couponViewBining?.loader?.let { gone(it) }
            showToastShort(getString(R.string.please_apply_coupon))
        } else {
            lifecycleScope.launch {
                val response = verifyCoupon(
                    ApplyCouponRequest(
                        viewModel.couponCode,
                        "INR"
                    ),
                    getAddCartRequest()
                )
                when (response.status) {
                    Status.SUCCESS -> {

                        // On success the coupon chip and the price views are filled from the
                        // server's returned prices, not from the class object.
                        viewModel.couponCode = couponViewBining?.couponEdit?.text.toString().trim()

                        couponViewBining?.loader?.visibility = View.GONE
                        dialog?.dismiss()
                        bindingView.includedForm.txtApplied.text = getString(R.string.promo_applied)
                        bindingView.includedForm.txtAppliedCouponCode.text  = viewModel.couponCode
                        bindingView.includedForm.root.visibility = View.VISIBLE
                        bindingView.txtCouponClass.visibility = View.GONE
                        showToast(getString(R.string.coupon_applied))
                        isCouponApplied = true
                        visible(bindingView.discountedUnluclass)
                        bindingView.hintText.text = "₹" + response.payload?.discounted_price.toString()
                        bindingView.classPrice.text = "₹" + response.payload?.standalone_price.toString()
                        bindingView.discountedUnluclass.text  = "₹" + response.payload?.discounted_price
                        bindingView.classPrice.paintFlags = bindingView.classPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    Status.ERROR -> {
                        // A rejected code is cleared so later orders go out without a coupon.
                        viewModel.couponCode = null
                        couponViewBining?.loader?.let { gone(it) }
                        showToastShort(response.message)
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Routes by the navigation string: empty or null opens this class's preview; a
     * personalized-video path is handed to the activity view model before switching to the profile
     * view; otherwise the text before the first dot picks the target.
     */
    override fun onPaymentSuccess(navigation: String?) {
        if (navigation == null || navigation.isEmpty()) {
            navigateToPreviewClassFragment(unluClassObj?._id, false, null, true)
        }
        else if (navigation.contains("personalized-video-shoutout") || navigation.contains("personalized-video-messages")) {
            val mainActivity = activity as MainActivity
            activityVM.deepLinkingUrlData = navigation
            // Pops up to and including masterClass before switching the bottom view to profile.
            findNavController().popBackStack(R.id.masterClass, true)
            mainActivity.setProfileBottomView()
        }
        else {
            // e.g. "classId.abc123" opens the preview of class abc123, while "class" pops back to
            // masterClass and keeps it; any other prefix does nothing.
            val navArray = navigation.split(".")
            val navType = navArray[0]
            if (navType == "class") {
                findNavController().popBackStack(R.id.masterClass, false)
            } else if (navType == "classId") {
                val classId: String = navArray[1]
                navigateToPreviewClassFragment(classId, false, null, true)
            }
        }

    }

    override fun onPaymentFailureOrCancel() {
        showToast(getString(R.string.payment_unsuccessful_retry))
    }

    /**
     * Each time the screen resumes, it is locked to portrait and the activity's bottom navigation
     * is hidden.
     */
    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as MainActivity?)!!.hideBottomNavigation()
    }
}
