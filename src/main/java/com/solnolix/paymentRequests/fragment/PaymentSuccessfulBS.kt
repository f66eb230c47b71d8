/*
 * Shows a full-screen success dialog that cannot be cancelled, plays a one-shot animation, closes
 * itself a second later and then runs a callback. newInstance stores the callback in a companion
 * field shared by all instances and puts the header text in the arguments. Each instance copies
 * that field when it is constructed, so onDestroy can clear it only if no later newInstance call
 * has replaced it. onViewCreated fills in the texts and starts the animation, and the animation's
 * end drives the dismissal.
 */
package com.solnolix.paymentRequests.fragment

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import app.binding.LottieCardBinding
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.visible

class PaymentSuccessfulBS:DialogFragment() {
    companion object {
        /**
         * Because it lives in the companion, one value is shared by every instance and outlasts
         * any single dialog. It is read again when the delayed close fires.
         */
        var animFinish:(() -> Unit)? = null

        fun newInstance(
            headerText:String? = null,
            listener:(() -> Unit)? = null
        ): PaymentSuccessfulBS {
            animFinish = listener
            val fragment = PaymentSuccessfulBS()
            val args = Bundle().apply {
                putString("header_text", headerText)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var bindingView: LottieCardBinding? = null
    /**
     * Snapshot taken at construction, before any lifecycle callback, and compared by identity in
     * onDestroy.
     */
    private val createdListener = animFinish

    override fun onCreateView(
        inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?
    ):View? {
        bindingView = LottieCardBinding.inflate(inflater, container, false)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A color of 0 is fully transparent, so only the inflated card is visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        }
    }

    override fun onDestroy() {
        // Clears the shared callback only while it is still the one this instance captured. For
        // example, if dialog A is shown and then newInstance is called for B, destroying A leaves
        // B's callback in place.
        if (animFinish === createdListener) animFinish = null
        super.onDestroy()
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are swallowed while the success animation is shown
        isCancelable = false
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object:OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                Log.d("Mango", "inside onSucess anim")
            }

        })

        val txt = arguments?.getString("header_text")
        // Null or empty text gives the plain title with no subtitle. Any other text gives the
        // "Awesome" title with that text shown below it.
        if (txt.isNullOrEmpty()) {
            bindingView?.titleView?.text = "Payment successful"
            bindingView?.subtitleView?.gone()
        } else {
            bindingView?.titleView?.text = "Awesome"
            bindingView?.subtitleView?.visible()
            bindingView?.subtitleView?.text = txt
        }

        bindingView?.animationView?.run {
            setAnimation(R.raw.payment_successful)
            playAnimation()
            loop(false)
            addAnimatorListener(object:Animator.AnimatorListener {
                override fun onAnimationStart(animation:Animator) {}
                override fun onAnimationEnd(animation:Animator) {
                    // Close a second after the animation ends, then notify the caller
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The dialog may have been removed during the one-second delay, and in
                        // that case neither the dismissal nor the callback happens.
                        if (!isAdded) return@postDelayed
                        this@PaymentSuccessfulBS.dismissAllowingStateLoss()
                        // Runs after the dismissal and uses the shared field as it stands at this
                        // moment, not this instance's snapshot.
                        animFinish?.invoke()
                    }, 1000)
                }

                override fun onAnimationCancel(animation:Animator) {}
                override fun onAnimationRepeat(animation:Animator) {}
            })
        }

    }


}
