/*
 * Shows a bottom sheet for a failed payment, with a one-shot animation, a close icon and a retry
 * button. newInstance stores the retry callback in a shared companion field, and each instance
 * snapshots it at construction. onDestroy clears the field only while it still holds that
 * snapshot. If the field is null when onCreate runs, the sheet dismisses itself at once. Otherwise
 * the retry button closes the sheet and then invokes the callback.
 */
package com.solnolix.paymentRequests.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LottieButtonBinding2 as PaymentUnsuccessfulBtSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

class PaymentUnsuccessfulBS: BaseBottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        var tryAgan:(() -> Unit)? = null

        fun newInstance(
            listener:(() -> Unit)? = null
        ): com.solnolix.paymentRequests.fragment.PaymentUnsuccessfulBS {
            tryAgan = listener
            val fragment = com.solnolix.paymentRequests.fragment.PaymentUnsuccessfulBS()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getTheme():Int = R.style.BottomSheetDialogTheme

    override fun onDestroy() {
        // The identity check keeps a callback set for a newer sheet from being wiped when an older
        // sheet is destroyed.
        if (tryAgan === createdListener) tryAgan = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (tryAgan == null) dismissAllowingStateLoss()
    }

    private var bindingView: PaymentUnsuccessfulBtSheetBinding? = null
    /**
     * Initialized during construction, before onCreate runs, so it holds whatever newInstance last
     * stored.
     */
    private val createdListener = tryAgan

    override fun onCreateView(
        inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?
    ):View? {
        bindingView = PaymentUnsuccessfulBtSheetBinding.inflate(inflater, container, false)

        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))
        bindingView?.icon?.setOnClickListener {
            // Closes the sheet without invoking the retry callback.
            dismissAllowingStateLoss()
        }
        bindingView?.animation?.run {
            setAnimation(R.raw.payment_unsuccessful)
            playAnimation()
            loop(false)
            addAnimatorListener(object:Animator.AnimatorListener {
                override fun onAnimationStart(animation:Animator) {}
                override fun onAnimationEnd(animation:Animator) {}
                override fun onAnimationCancel(animation:Animator) {}
                override fun onAnimationRepeat(animation:Animator) {}
            })
        }

        // Close the sheet and let the caller retry the payment
        bindingView?.button?.setOnClickListener {
            // Dismissing first means the sheet is already closing when the caller starts its
            // retry.
            dismissAllowingStateLoss()
            tryAgan?.invoke()
        }

    }


}
