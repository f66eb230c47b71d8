/*
 * Shows a one-shot bottom sheet that plays a success animation above a message picked from a key
 * stored in the arguments bundle. getInstance puts the key in the arguments and the callback in a
 * companion field that all instances share, so the latest call decides who is notified. When the
 * animation ends, successAnimDone is called and the sheet dismisses itself, and onDestroy later
 * clears the shared callback.
 */
package com.solnolix.login.loginBS

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

import app.binding.LottieEmptyBinding

class LoginSuccessBSFrag : BaseBottomSheetDialogFragment() {

    companion object {
        // Notified once the success animation has finished
        var interactor: LoginInteractors? = null
        /**
         * Use this instead of the constructor, because only this path sets both the message key
         * and the shared callback.
         */
        fun getInstance(interactor: LoginInteractors?, message: String): LoginSuccessBSFrag {
            val loginSuccessBS = LoginSuccessBSFrag()

            LoginSuccessBSFrag.interactor = interactor
            val args = Bundle()
            args.putString("message", message)
            loginSuccessBS.setArguments(args)
            return loginSuccessBS
        }
    }

    private var bindingView: LottieEmptyBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static reference stops a destroyed sheet from keeping the callback, so an
        // end event after this point notifies nobody.
        interactor = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate<LottieEmptyBinding>(
            inflater,
            R.layout.successful_login_layout, container, false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    private var info: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        info = arguments?.getString("message")
        val messageToDisplay = getMessageToDisplay(info)

        bindingView?.titleText?.text = messageToDisplay
        bindingView?.animationView?.setAnimation(R.raw.sucess_anim)
        bindingView?.animationView?.playAnimation()
        // loop(false) makes the animation run once, so the end listener below fires once per
        // display.
        bindingView?.animationView?.loop(false)
        bindingView?.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                interactor?.successAnimDone()
                // Allowing state loss lets the sheet close even when the end event arrives after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    /**
     * Keys match exactly and by case, so signup gives account_created while Signup, any other key
     * or a missing key gives success. The matched branches return null when the fragment has no
     * context.
     */
    private fun getMessageToDisplay(info: String?) = when (info) {
        "login" -> {
            context?.getString(R.string.succesfull_login)

        }

        "signup" -> {
            context?.getString(R.string.account_created)
        }

        "email_password_reset" -> {
            context?.getString(R.string.reset_password_message_email)
        }

        "number_password_reset" -> {
            context?.getString(R.string.reset_password_message_phone)
        }

        " Phone_number_set_successfully" -> {
            context?.getString(R.string.phone_number_set_successfully)
        }

        "Turn_on_whatsapp_notifications" -> {
            context?.getString(R.string.you_will_now_receive_exciting)
        }

        else -> {
            getString(R.string.success)
        }
    }


}
