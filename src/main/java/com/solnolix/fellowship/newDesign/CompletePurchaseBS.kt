/*
 * Shows a bottom sheet where the user reviews a product's price, picks full payment or an EMI
 * option, may apply a discount code, and then starts an order. The product arrives as a parcelable
 * in the arguments, while coupon checks and order creation go through the PaymentSolutions held in
 * the companion. Taps on the panels or check boxes switch the mode through applyFullPay or
 * applyNoCostEmi, and a verified coupon replaces amount and emiPrice with the discounted values.
 * The pay button checks for a phone number when the EMI box is checked, sends the order request
 * and closes the sheet.
 */
package com.solnolix.fellowship.newDesign

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.repository.Status
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.response.ApplyCouponResponse
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.paymentRequests.PaymentSolutions
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.setTintAuto
import com.solnolix.utils.visible
import app.binding.AbstractProfileBinding as CompletePurchaseSheetBinding
import kotlinx.coroutines.launch

/**
 * Create it through newInstance, so that the arguments hold paymentData and the companion's
 * paymentSolutions is set before the sheet is shown; with a plain constructor both stay null and
 * every price falls back to 0.
 */
class CompletePurchaseBS : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * Only paymentData travels in the arguments Bundle. paymentSolutions is shared by every
         * instance, and the last newInstance call sets it; the sheet clears it at destroy unless a
         * newer call has replaced it. A fragment the system recreates finds it null, and the ?.
         * calls then skip coupon checks and orders.
         */
        @JvmStatic
        var paymentSolutions: PaymentSolutions? = null
        /**
         * Sets the companion value before it builds the fragment, so the new instance's
         * createdListener, captured at construction, matches it; the "paymentData" key must match
         * the one read in onCreate.
         */
        fun newInstance(paymentData: PaymentData, paymentSolutions: PaymentSolutions): CompletePurchaseBS {
            this@Companion.paymentSolutions = paymentSolutions
            val fragment = CompletePurchaseBS()

            val args = Bundle()
            args.putParcelable("paymentData", paymentData)
            fragment.arguments = args
            return fragment
        }
    }

    private var bindingView: CompletePurchaseSheetBinding? = null
    /**
     * Holds whatever the companion held when this instance was constructed, so that onDestroy can
     * compare the two by identity.
     */
    private val createdListener = paymentSolutions
    var paymentData: PaymentData? = null
    /**
     * Empty until a coupon passes verification; it is sent as coupon_code on every order, and the
     * clear icon resets it to empty.
     */
    var verifiedCouponCode = ""
    /**
     * Set to true on a successful verification.
     */
    var isCouponApplied = false

    /**
     * Mode string that the regular pay button sends; it starts at the full-pay value to match the
     * first applyFullPay call, and a successful coupon resets it to that value.
     */
    var paymentVia = "razorpay"

    /**
     * Whole-rupee prices tied to the two modes: they start from paymentData and are overwritten
     * with the truncated discounted values after a coupon succeeds.
     */
    var amount = 0
    var emiPrice = 0
    var finalPayAmount = 0
    var addToCart = false

    /**
     * Last mode passed to checkPhoneNoAndPay, including the fixed value used by the push
     * container.
     */
    var paymentMethod: String? = null


    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDestroy() {
        if (paymentSolutions === createdListener) paymentSolutions = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments paymentData stays null, so the prices shown fall back to 0.
            paymentData = it.getParcelable("paymentData")
        }
    }

    /**
     * Expands the sheet each time the dialog is shown, finding the container by the Material
     * library's id; onViewCreated also sets the state directly on the behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val sheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment adds the root itself; the binding
        // also gets this fragment so that the layout can refer to it.
        bindingView = CompletePurchaseSheetBinding.inflate(
            inflater,
            container,
            false
        )
        bindingView?.fragment = this
        return bindingView?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

// full open
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED

// custom background
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.bs_bg_grad)
        )

// ================= UI DATA =================

        bindingView?.avatar?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        bindingView?.closeIcon?.picassoSetImageWithCorners(paymentData?.imageUrl, 16)
        // the EMI option is only offered above this price
        if ((paymentData?.totalPrice ?: 0) <= 3000) {
            // For example, a totalPrice of 3000 hides the EMI panel and 3001 keeps it; a missing
            // paymentData counts as 0 and also hides it.
            bindingView?.rightPanel?.gone()
        }
        amount = paymentData?.totalPrice ?: 0
        bindingView?.countText?.text = "₹$amount"
        // The struck-through standalone labels stay hidden until a coupon response gives a
        // positive standalone price.
        bindingView?.subtitle?.gone()
        // Full payment is the first selection, which matches the default paymentVia.
        applyFullPay(
            price = "₹$amount"
        )

        emiPrice = paymentData?.emiPrice ?: 0
        bindingView?.strokedSubtitle?.text = "₹$emiPrice"
        bindingView?.caption?.gone()

// ================= CHECKBOX COLOR =================

        listOf(bindingView?.selectBox, bindingView?.optionBox).forEach {
            it?.setTintAuto(Color.parseColor("#9D59FD"), Color.parseColor("#00000000"))
        }

// ================= BHARATX / FULL PAY =================

        bindingView?.selectBox?.setOnClickListener {
            // Each check box is paired with a panel, and both set the same amount, mode and UI, so
            // tapping either one selects that mode.
            finalPayAmount = emiPrice
            paymentVia = "bharatx"
            applyNoCostEmi("₹$emiPrice")
        }
        bindingView?.optionBox?.setOnClickListener {
            finalPayAmount = amount
            paymentVia = "razorpay"
            applyFullPay("₹$amount")
        }
        bindingView?.rightPanel?.setOnClickListener {
            finalPayAmount = emiPrice
            paymentVia = "bharatx"
            applyNoCostEmi("₹$emiPrice")
        }
        bindingView?.leftPanel?.setOnClickListener {
            finalPayAmount = amount
            paymentVia = "razorpay"
            applyFullPay("₹$amount")
        }

// ================= COUPON =================

        bindingView?.badgeText?.setOnClickListener {
            // The code is trimmed before both the length check and verification, so input made
            // only of spaces gets the toast and sends no request.
            if (bindingView?.inputField?.text.toString().trim().length > 0) {
                // The progress dialog is dismissed in the SUCCESS, ERROR and null branches of
                // verifyAppliedCoupon.
                progressDialog?.show()
                verifyAppliedCoupon(bindingView?.inputField?.text.toString().trim())
            } else {
                showToast("Enter valid discount code")
            }
        }
        bindingView?.icon?.setOnClickListener {
            // Only the code and the entry views are reset here; amount, emiPrice and the chosen
            // mode keep their current values.
            verifiedCouponCode = ""
            bindingView?.inputField?.setText("")

// enable edit again
            bindingView?.inputField?.isEnabled = true
            bindingView?.inputField?.isClickable = true

// hide / show correct UI
            bindingView?.actionRow?.gone()
            bindingView?.inputField?.visible()
            bindingView?.badgeText?.visible()
            bindingView?.icon?.gone()
        }

// ================= PAYPAL =================

        bindingView?.pushContainer?.setOnClickListener {
            // Without an access token the tap does nothing; otherwise the fixed mode string goes
            // through the same phone check, which still depends on the EMI box state.
            if (database.accessToken.isBlank()) return@setOnClickListener
            checkPhoneNoAndPay("paypal")
        }

// ================= PAY =================

        bindingView?.linkText?.setOnClickListener {
            checkPhoneNoAndPay(paymentVia)
        }
    }

    /**
     * Checks the full-pay box, highlights the left panel and writes the given price into the
     * summary label; applyNoCostEmi does the reverse, so after either call one box is checked and
     * the other is not.
     */
    private fun applyFullPay(price: String) {
        bindingView?.optionBox?.isChecked = true
        bindingView?.selectBox?.isChecked = false

        bindingView?.leftPanel?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#9D59FD"))
        bindingView?.rightPanel?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#D2D2D3"))

        bindingView?.hintText?.text = "Full payment "
        bindingView?.label?.text = price
    }

    private fun applyNoCostEmi(price: String) {
        bindingView?.optionBox?.isChecked = false
        bindingView?.selectBox?.isChecked = true

        bindingView?.rightPanel?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#9D59FD"))
        bindingView?.leftPanel?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#D2D2D3"))

        bindingView?.hintText?.text = "No cost EMI "
        bindingView?.label?.text = price
    }


    /**
     * Runs the check in lifecycleScope, so the request is cancelled if the fragment is destroyed;
     * a null paymentSolutions gives a null result, which leads to the "Try Again" branch.
     */
    private fun verifyAppliedCoupon(couponCode: String) {
        if (couponCode.isEmpty()) {
            showToastShort(getString(R.string.please_apply_coupon))
            return
        }
        lifecycleScope.launch {
            // The product item built here is the same one built in handleBuyNowBtnClick, so the
            // coupon check and the order describe the same product.
            val result = paymentSolutions?.verifyCoupon(
                request = ApplyCouponRequest(
                    couponCode,
                    "INR"
                ), addToCartRequest = AddToCartRequest(
                    item = Item(
                        paymentData?.productID,
                        paymentData?.delivarableType,
                        310,
                        null,
                        null
                    ),
                    false
                )
            )
            when (result?.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    bindingView?.inputField?.isEnabled = false
                    bindingView?.inputField?.isClickable = false
                    bindingView?.rootLayout?.setBackgroundResource(R.drawable.rectangle_faq_gray_bg)
                    bindingView?.inputField?.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color
                        )
                    )
                    bindingView?.inputField?.hint = "Enter discount code here"
                    // Read back from the input field, which was disabled above, rather than taken
                    // from couponCode; both hold the trimmed text.
                    verifiedCouponCode = bindingView?.inputField?.text.toString().trim()
                    bindingView?.inputField?.gone()
                    bindingView?.actionRow?.visible()
                    bindingView?.strokedTitle?.text = "‘$verifiedCouponCode’"
                    bindingView?.nameText?.text = " Applied"
                    bindingView?.badgeText?.gone()
                    bindingView?.icon?.visible()
                    showToast(getString(R.string.coupon_applied))
                    isCouponApplied = true
                    // toInt truncates the discounted price, so 2499.9 becomes 2499, and a missing
                    // value sets the price to 0.
                    amount = (result.payload as ApplyCouponResponse?)?.discounted_price
                        ?.toInt() ?: 0
                    emiPrice =
                        (result.payload as ApplyCouponResponse?)?.emi_discounted_price
                            ?.toInt() ?: 0
                    // After a coupon the selection goes back to full payment, so the user must
                    // pick EMI again to pay the new emiPrice.
                    paymentVia = "razorpay"
                    applyFullPay("₹" + amount)
                    // set standalone
                    if ((result.payload as ApplyCouponResponse?)?.standalone_price != null && ((result.payload as ApplyCouponResponse?)?.standalone_price ?: 0.0f) > 0.0f) {
                        setStandAlon("₹ ${(result.payload as ApplyCouponResponse?)?.standalone_price}")
                    } else {
                        bindingView?.caption?.gone()
                    }

                    if ((result.payload as ApplyCouponResponse?)?.emi_standalone_price != null && ((result.payload as ApplyCouponResponse?)?.emi_standalone_price ?: 0.0f) > 0.0f) {
                        setEmiStandAlon("₹ ${(result.payload as ApplyCouponResponse?)?.emi_standalone_price}")
                    } else {
                        bindingView?.subtitle?.gone()
                    }
                    bindingView?.countText?.text = "₹" + amount
                    bindingView?.strokedSubtitle?.text = "₹" + emiPrice
                    // Shown on the activity's fragment manager, so the animation sheet is not a
                    // child of this sheet.
                    FullScreenAnimationBS.newInstance(bindingView?.inputField?.text.toString().trim())
                        .show(requireActivity().supportFragmentManager, "FullScreenAnimationBS")
                }

                Status.ERROR -> {
                    progressDialog?.dismiss()
                    // On failure the field is emptied and its hint becomes the error text, while
                    // verifiedCouponCode keeps its earlier value.
                    bindingView?.inputField?.setText("")
                    bindingView?.rootLayout?.setBackgroundResource(R.drawable.error_rectangle_bg)
                    bindingView?.inputField?.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.error_color
                        )
                    )
                    bindingView?.inputField?.hint = "Enter valid discount code"
                    showToastShort(result.message)
                }

                null -> {
                    progressDialog?.dismiss()
                    showToastShort("Try Again")
                }

                else -> {}
            }

        }
    }

    private fun setEmiStandAlon(price: String) {
        val spannable = SpannableString(price)
        // The strikethrough covers the whole string, from 0 to its length; setStandAlon does the
        // same for the full-pay caption.
        spannable.setSpan(
            StrikethroughSpan(),
            0,
            price.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        bindingView?.subtitle?.text = spannable
        bindingView?.subtitle?.visible()
    }

    private fun setStandAlon(price: String) {
        val spannable = SpannableString(price)
        spannable.setSpan(
            StrikethroughSpan(),
            0,
            price.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        bindingView?.caption?.text = spannable
        bindingView?.caption?.visible()
    }

    private fun checkPhoneNoAndPay(type: String) {
        paymentMethod = type
        // the EMI option needs a phone number
        if (bindingView?.selectBox?.isChecked == true) {
            val phoneNumberFromDb = database.getPhoneNumber()
            // If neither a stored nor a temporary number exists, the value falls back to a single
            // space, which isNotBlank rejects, so that case opens UpdataNoOrEmailBS with a
            // callback that places the order.
            val phoneNumber = phoneNumberFromDb ?: database.getTempPhoneNumber() ?: " "
            if (phoneNumber.isNotBlank()) {
                handleBuyNowBtnClick(paymentMethod = type, couponCode = verifiedCouponCode)
            } else {
                UpdataNoOrEmailBS.newInstance {
                    handleBuyNowBtnClick(paymentMethod = type, couponCode = verifiedCouponCode)
                }.show(childFragmentManager, "UpdataNoOrEmailBS")
            }
        } else {
            handleBuyNowBtnClick(paymentMethod = type, couponCode = verifiedCouponCode)
        }
    }


    /**
     * Builds the order request with a fixed INR currency; instructions joins the product name,
     * user id and product id, with two spaces before the id.
     */
    private fun getClassRequest(couponCode: String?, paymentMode: String?): PurchaseRequestV2 {
        return PurchaseRequestV2(
            currency = "INR",
            payment_mode = paymentMode,
            coupon_code = couponCode,
            requester_name = database.getName(),
            instructions = paymentData?.productName + " " + database.userId + "  " + paymentData?.productID
        )
    }


    private fun handleBuyNowBtnClick(paymentMethod: String? = null, couponCode: String?) {
        // A null paymentSolutions skips the order, but the sheet is dismissed either way right
        // after the call.
        paymentSolutions?.generateOrder(
            requestV2 = getClassRequest(couponCode, paymentMethod),
            addToCartRequest = AddToCartRequest(
                item = Item(
                    paymentData?.productID,
                    paymentData?.delivarableType,
                    310,
                    null,
                    null
                ),
                false
            )
        )
        dismiss()

    }
}
