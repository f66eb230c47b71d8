/*
 * Shows a checkout screen for the course parcel passed as the "unlu_course" argument, lets the
 * user verify coupons and sends a purchase request for a chosen payment method. bindViews reads
 * the course, fillCelebDetails fills prices and wires the clicks, and subscribePurchaseEvent
 * observes the coupon and purchase responses that those clicks trigger. viewModel.couponCode is
 * the shared state: the offered coupon or a verified dialog entry sets it, a failed verification
 * or tapping the applied-coupon chip clears it, and each purchase request sends whatever it holds
 * at that moment.
 */
package com.solnolix.paymentRequests.fragment

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.network.sdk.repository.Status
import com.network.sdk.requests.PurchaseRequest
import com.network.sdk.requests.VerifyCouponRequest
import com.solnolix.R
import com.solnolix.utils.custom.showCouponDialog
import com.solnolix.utils.drawableClick.DrawablePosition
import com.solnolix.utils.drawableClick.OnDrawableClickListener
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToCourseDashBoard
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.BaseCourseBinding
import app.binding.PromoDialogBinding

class PurchaseUnluCourseFragment : BaseRequestFragment<BaseCourseBinding>() {

    /**
     * Despite its name this starts a purchase, not a coupon check; the loading dialog it shows is
     * dismissed by the purchase observer in subscribePurchaseEvent.
     */
    private fun applyCoupon(coupon_code:String?, paymentMethod:String?=null){
        showLoadingDialog()
        viewModel.requestVideo(getClassRequest(coupon_code, paymentMethod))
    }

    /**
     * Returns early when the argument held no course; otherwise every price field and click
     * listener is set here, once per bindViews.
     */
    private fun fillCelebDetails(){
        if (unluClassObj==null) return
        bindingView.tvWorkshopType.text = unluClassObj?.class_extra_meta?.workshop_type
        bindingView.tvTitle.text = unluClassObj?.title
        bindingView.profilePic.picassoSetImage(unluClassObj?.image_url)
        bindingView.profilePic.clipToOutline = true
        bindingView.tvRating.text = "Rating: ${unluClassObj?.average_rating}"
        // offered_price is used unless its string form is empty, in which case discounted_price is
        // shown.
        val amountDue = if (unluClassObj?.offered_price.toString().isEmpty()) unluClassObj?.discounted_price else unluClassObj?.offered_price.toString()
        bindingView.discountedUnluclass.text = "₹$amountDue"
        bindingView.classPrice.text = "₹${unluClassObj?.standalone_price}"
        // OR-ing the flag keeps the view's other paint flags while striking the standalone price
        // through.
        bindingView.classPrice.paintFlags = bindingView.classPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val totalPrice = if (unluClassObj?.offered_price.toString().isEmpty()) unluClassObj?.discounted_price else unluClassObj?.offered_price.toString()
        bindingView.tvPrice.text = "₹$totalPrice"
        // Verify the coupon the class comes with right away
        if (!unluClassObj?.offered_coupon.isNullOrEmpty()) {
            // Storing the offered coupon here means a Buy Now tap sends it, and the coupon success
            // observer keeps it rather than reading the dialog text.
            viewModel.couponCode = unluClassObj?.offered_coupon
            showLoadingDialog()
            viewModel.couponCode?.let {
                val verifyCouponRequest = getCouponRequest(it)
                if (verifyCouponRequest != null) {
                    viewModel.verifyCouponCode(verifyCouponRequest)
                }
            }
        }

        bindingView.txtCouponClass.setOnClickListener {
            openCouponDialog()
        }
        bindingView.tvRazorpay.setOnClickListener {
            handleBuyNowBtnClick("razorpay")
        }
        bindingView.tvPaypal.setOnClickListener {
            handleBuyNowBtnClick("paypal")
        }
        // Tapping the drawable on the applied coupon removes it: it hides the chip, shows the
        // coupon link again, drops the struck-through price and resets both totals to
        // discounted_price.
        bindingView.layoutTopic.txtAppliedCouponCode.setOnDrawableClickListener(object :
            OnDrawableClickListener{
            override fun onClick(view: View, position: DrawablePosition) {
                bindingView.layoutTopic.root.visibility = View.GONE
                bindingView.txtCouponClass.visible()
                bindingView.classPrice.paintFlags = bindingView.classPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                bindingView.classPrice.paintFlags = 0
                bindingView.classPrice.gone()
                isCouponApplied = false
                bindingView.discountedUnluclass.text = "₹${unluClassObj?.discounted_price}"
                // Clearing the code makes the next purchase request go out without a coupon.
                viewModel.couponCode = null
                bindingView.tvPrice.text = "₹${unluClassObj?.discounted_price}"
            }})
        bindingView.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }


    /**
     * The purchase request carries the course id, the payment mode and the coupon, plus an
     * instructions text built from the user id and course id; getCouponRequest sends the same text
     * and numeric codes.
     */
    private fun getClassRequest(coupon_code:String?, paymentMethod:String?):PurchaseRequest {
        return PurchaseRequest(unluClassObj?._id, 310, null,
            payment_mode = paymentMethod,
            coupon_code = coupon_code,
            instructions = "unluCourse ${database.userId}  ${unluClassObj?._id}",
            requester_name = database.name,
            deliverable_type = 450)

    }


    /**
     * The coupon sent is whatever viewModel.couponCode holds now, which is null after removal or a
     * failed verification.
     */
    private fun handleBuyNowBtnClick(paymentMethod:String?=null){
        applyCoupon(viewModel.couponCode, paymentMethod)

    }

    private fun getCouponRequest(coupnCode:String):VerifyCouponRequest{
      return   VerifyCouponRequest(
            unluClassObj?._id,
            130,
            450,
            "unluCourse ${database.userId}  ${unluClassObj?._id}",
            null,
            database.name,
            310,
            coupnCode,
            null)

    }

    /**
     * A new binding is inflated on each open and kept in couponViewBining, so the verify observer
     * can hide this dialog's loader and read its text.
     */
    private fun openCouponDialog(){
        couponViewBining = PromoDialogBinding.inflate(layoutInflater)
        layoutView = couponViewBining?.root
        dialog = showCouponDialog(layoutView!!, requireContext())
        couponViewBining?.layoutApply?.setOnClickListener {
            couponViewBining?.loader?.visible()
            verifyAppliedCoupon(couponViewBining?.couponEdit?.text.toString().trim())
        }
    }

    /**
     * requestVideoResponse is replaced with a fresh MutableLiveData before observing, so a value
     * left in the previous instance is not delivered here.
     */
    private fun subscribePurchaseEvent(){
        viewModel.requestVideoResponse = MutableLiveData()
        processResourceLiveData(viewModel.requestVideoResponse) {
            dismissLoadingDialog()
            when(status){
                Status.SUCCESS -> {
                    purchaseRequestResponse = payload!!
                    // The trailing block repeats the course name, price and type as bundle strings
                    // alongside the map.
                    analytics.logAnalyticsData("ClickedConfirmToPay", mapOf("class_ID" to unluClassObj?._id.toString(), "CourseName" to unluClassObj?.slug.toString(), "CourseType" to "unluCourse", "CoursePrice" to unluClassObj?.discounted_price.toString())) {
                        putString("CourseName", unluClassObj?.slug.toString())
                        putString("CoursePrice", unluClassObj?.discounted_price.toString())
                        putString("CourseType", "unluCourse")
                    }
                    // Hands the purchase payload and the course image to the base class payment
                    // flow.
                    startPaymentProcess(payload!!, celebPicUrl = unluClassObj?.image_url)

                }
                Status.ERROR ->{
                    showToastShort(message)
                }
                else -> {}
            }
        }
        processResourceLiveData(viewModel.verifyCouponRequestResponse) {
            couponViewBining?.loader?.gone()
            dismissLoadingDialog()
            when(status){
                Status.SUCCESS -> {
                    // Elvis keeps an already set code, such as the offered coupon, and only
                    // otherwise takes the trimmed dialog text.
                    viewModel.couponCode = viewModel.couponCode ?: couponViewBining?.couponEdit?.text.toString().trim()
                    couponViewBining?.loader?.visibility = View.GONE
                    dialog?.dismiss()
                    bindingView.layoutTopic.txtApplied.text = getString(R.string.promo_applied) +(payload?.coupon_description)
                    bindingView.layoutTopic.txtAppliedCouponCode.setText(viewModel.couponCode)
                    bindingView.layoutTopic.root.visibility = View.VISIBLE
                    bindingView.txtCouponClass.visibility = View.GONE
                    showToast(getString(R.string.coupon_applied))
                    isCouponApplied = true
                    bindingView.discountedUnluclass.visible()
                    // INR amounts get the rupee sign; any other currency is prefixed by its code,
                    // so currency "USD" with price 10 shows "USD 10".
                    if (payload?.currency == "INR") {
                        bindingView.tvPrice.text = "₹ ${payload?.price}"
                        bindingView.classPrice.text = "₹ ${payload?.original_amount}"
                        bindingView.discountedUnluclass.text = "₹ ${payload?.price}"
                    } else {
                        bindingView.classPrice.text = "${payload?.currency} ${payload?.original_amount}"
                        bindingView.tvPrice.text = "${payload?.currency} ${payload?.price}"
                        bindingView.discountedUnluclass.text = "${payload?.currency} ${payload?.price}"
                    }
                    bindingView.classPrice.paintFlags = bindingView.classPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                Status.ERROR ->{
                    // Clearing the code keeps a rejected coupon out of the next purchase request.
                    viewModel.couponCode = null
                    showToastShort(message)
                }
                else -> {}
            }
        }
    }

    /**
     * An empty entry only hides the dialog loader and shows a toast, with no request sent.
     */
    private fun verifyAppliedCoupon(coupon_code: String){
        if (coupon_code.isEmpty()){
            couponViewBining?.loader?.gone()
            showToastShort(getString(R.string.please_apply_coupon))
        } else {
            showLoadingDialog()
            viewModel.verifyCouponCode(getCouponRequest(coupon_code))
        }
    }

    /**
     * The course must be read before fillCelebDetails, which returns early when it is null.
     */
    override fun bindViews() {
        arguments?.let { unluClassObj = it.getParcelable("unlu_course") }
        fillCelebDetails()
        subscribePurchaseEvent()
    }

    override fun layoutRes() = R.layout.fragment_purchase_unlu_course

    override fun onPaymentFailureOrCancel() {
        showToast(getString(R.string.payment_unsuccessful_retry))
    }

    override fun onPaymentSuccess(navigation:String?) {
        // A course whose is_live is false just returns to the previous screen; otherwise,
        // including when is_live is null, it opens the course dashboard, which is skipped when the
        // id is null.
        if (unluClassObj?.is_live == false){
            findNavController().navigateUp()
        } else {
            unluClassObj?._id?.let { navigateToCourseDashBoard(it) }
        }
    }
}
