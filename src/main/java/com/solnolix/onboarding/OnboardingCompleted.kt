/*
 * Ends onboarding with a one-shot success animation. When it finishes, the fragment fetches the
 * user's profile and copies the art form, skill ids and genre ids into the local database. It then
 * finishes the host activity. The activity finishes whether the fetch succeeds or fails, so the
 * profile sync happens at most once per animation end.
 */
package com.solnolix.onboarding

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import app.binding.LottieAnimationBinding
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingCompleted : BaseFragment<LottieAnimationBinding>() {
    override fun layoutRes(): Int  = R.layout.onboarding_completed
    /**
     * Koin creates this view model lazily on first use, scoped to this fragment.
     */
    private val activityVm by viewModel<OnBoardingViewModel>()
    override fun bindViews() {
        bindingView.animationView.setAnimation(R.raw.profile_nudge_sucess)
        bindingView.animationView.playAnimation()
        bindingView.animationView.loop(false)
        var animationListener = object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Runs once because looping is off, which keeps the fetch from repeating.
            override fun onAnimationEnd(animation: Animator) {
                getAndUpdateUserProfile {
                    activity?.finish()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        }
        bindingView.animationView.addAnimatorListener(animationListener)
    }

    private fun getAndUpdateUserProfile(onComplete : ()->Unit) {
        // The coroutine is tied to the fragment's lifecycle; if the fragment is destroyed
        // mid-request, neither branch runs and the activity is not finished.
        lifecycleScope.launch {
            // userId must be non-null, because getUserProfile rejects null.
            val response = activityVm.getUserProfile(username = database.userId)
            if (response.status == Status.SUCCESS) {
                // The art form is stored only when an id is present; otherwise the earlier stored
                // value stays.
                response.payload?.artform?.id?.let {
                    database.setArtForm(it)
                }
                // Null ids become empty strings, so the list keeps one entry per skill, e.g. ids
                // "a" and null give ["a", ""]; a missing skills list stores an empty list.
                database.setSkillIds(response.payload?.skills?.mapTo(ArrayList<String>()) { it.id ?: "" } ?: ArrayList())
                database.setGenreIds(response.payload?.genres?.mapTo(ArrayList<String>()) { it.id ?: "" } ?: ArrayList())
                onComplete()
            }else{
                // On failure the server message is shown and onboarding still closes.
                showToastShort(response.message)
                onComplete()
            }
        }
    }
}
