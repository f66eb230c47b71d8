/*
 * Shows a coupon code over a success animation in a bottom sheet that dismisses itself after 2.5
 * seconds. newInstance puts the code in the arguments, and onViewCreated reads it from there.
 */
package com.solnolix.fellowship.newDesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.SuccessAnimBinding
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

/** The celebration over the checkout when a coupon is applied: the code on a success animation, gone by itself. */
class FullScreenAnimationBS : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(couponCode: String): FullScreenAnimationBS {
            val fragment = FullScreenAnimationBS()
            fragment.arguments = Bundle().apply { putString("couponCode", couponCode) }
            return fragment
        }
    }

    /**
     * Set in onCreateView.
     */
    private var bindingView: SuccessAnimBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.full_screen_animation_bs, container, false)
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.titleText?.text = arguments?.getString("couponCode")
        bindingView?.animationView?.setAnimation(R.raw.sucess_anim)
        bindingView?.animationView?.playAnimation()
        // The isAdded check skips the dismissal if the sheet is already gone. Allowing state loss
        // lets the dismissal run even after the state is saved.
        view.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 2500)
    }
}
