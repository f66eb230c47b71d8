/*
 * Shows the community onboarding step. Two Lottie animations are loaded and set to loop. A button
 * click follows the navigation action to the profile step. The screen holds no state of its own;
 * everything is set up once in bindViews.
 */
package com.solnolix.onboarding

import android.animation.Animator
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding.LottieButtonBinding
import com.solnolix.R
import com.solnolix.base.BaseFragment

class OnboardingCommunity : BaseFragment<LottieButtonBinding>() {

    override fun layoutRes() = R.layout.onboarding_community

    override fun bindViews() {
        // The animations are looked up by raw resource id, so renaming the raw files breaks these
        // lines.
        bindingView.animationOne.setAnimation(R.raw.onboarding_profile_hi)
        bindingView.animationTwo.setAnimation(R.raw.onboarding_profile_sucess)
        bindingView.animationTwo.playAnimation()
        bindingView.animationOne.playAnimation()

        // Looping is switched on after play has started, so each animation repeats instead of
        // stopping after one pass.
        bindingView.animationOne.loop(true)
        bindingView.animationTwo.loop(true)
        // Only the first animation runs at double speed; the second keeps its normal rate.
        bindingView.animationOne.setSpeed(2F)
        bindingView.animationOne.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        bindingView.pushButton.setOnClickListener {
            // ActionOnlyNavDirections carries only the action id with no arguments, so the action
            // must exist from this destination in the navigation graph.
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_onboardingCommunity_to_onboardingProfile))
        }

        bindingView.animationTwo.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }


}
