/*
 * Shows a fully expanded bottom sheet that loops an animation, displays a title and an amount
 * taken from its arguments, and offers a pay-again action. The caller's callback is held in the
 * companion's static payAgain rather than in the arguments, so newInstance must run before the
 * sheet is constructed. Each instance remembers the callback it was built with and clears the
 * static only if it still holds that one.
 */
package com.solnolix.paymentRequests.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AnimatedItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

class PaymentCancelBS : BaseBottomSheetDialogFragment() {

    var buttonTitle: String? = null
    var amount: String? = null
    private var bindingView: AnimatedItemBinding? = null
    /**
     * Captured at construction, which newInstance does right after storing the listener, so it
     * identifies this sheet's own callback.
     */
    private val createdListener = payAgain
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onDestroy() {
        // Identity check: if another sheet was opened with a new callback in the meantime, this
        // one's destruction leaves that newer callback in place.
        if (payAgain === createdListener) payAgain = null
        super.onDestroy()
    }

    companion object {
        // Invoked after the sheet is dismissed through the pay-again action
        @JvmStatic
        var payAgain: (() -> Unit)? = null

        /**
         * The amount is stored as text from Float.toString, so 12.5f becomes "12.5" and 100f
         * becomes "100.0".
         */
        fun newInstance(buttonTitle: String, amount: Float, listener: (() -> Unit)? = null): PaymentCancelBS {
            payAgain = listener
            val bs = PaymentCancelBS()
            val bundle = Bundle()
            bundle.putString("buttonTitle", buttonTitle)
            bundle.putString("amount", amount.toString())
            bs.arguments = bundle
            return bs
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (payAgain == null) dismissAllowingStateLoss()
        arguments?.let {
            buttonTitle = it.getString("buttonTitle")
            amount = it.getString("amount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = AnimatedItemBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.run {
            this.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))
        }
        bindingView?.iconImage?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The button title goes into the subtitle view and the amount into the title view.
        bindingView?.subtitleText?.setText(buttonTitle)
        bindingView?.titleText?.setText(amount)

        bindingView?.animationView?.setAnimation(R.raw.sorry)
        bindingView?.animationView?.playAnimation()
        bindingView?.animationView?.loop(true)

        bindingView?.animationView?.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Tapping the container dismisses and then runs the callback, while tapping the icon only
        // dismisses.
        bindingView?.container?.setOnClickListener {
            dismissAllowingStateLoss()
            payAgain?.invoke()
        }
    }
}
