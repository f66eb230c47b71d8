/*
 * Shows a fully expanded bottom sheet that loops a payment-processing animation and has a confirm
 * button. The callback lives in the companion's static gotIt, set by newInstance before the sheet
 * is constructed. Each instance keeps the callback it saw at construction and, on destroy, clears
 * the static only if it is still that same one.
 */
package com.solnolix.paymentRequests.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PushEffectButtonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

class PaymentProcessingBS : BaseBottomSheetDialogFragment() {

    private var bindingView: PushEffectButtonBinding? = null
    /**
     * Read when the instance is built, so it holds the listener newInstance stored just before.
     */
    private val createdListener = gotIt
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onDestroy() {
        // Leaves the static alone when a later sheet has replaced it with its own callback.
        if (gotIt === createdListener) gotIt = null
        super.onDestroy()
    }

    companion object {
        // Invoked after the sheet is dismissed through the confirm action
        @JvmStatic
        var gotIt: (() -> Unit)? = null

        fun newInstance(listener: (() -> Unit)? = null): PaymentProcessingBS {
            gotIt = listener
            val bs = PaymentProcessingBS()
            // The sheet takes no parameters, so it gets an empty Bundle.
            bs.arguments = Bundle()
            return bs
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (gotIt == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = PushEffectButtonBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.run {
            this.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))
        }
        bindingView?.imageView?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        bindingView?.animationView?.setAnimation(R.raw.payment_processing)
        bindingView?.animationView?.playAnimation()
        bindingView?.animationView?.loop(true)

        bindingView?.animationView?.addAnimatorListener(object :
            Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })

        // The push button dismisses and then fires gotIt, whereas the image view only dismisses.
        bindingView?.pushButton?.setOnClickListener {
            dismissAllowingStateLoss()
            gotIt?.invoke()
        }
    }
}
