/*
 * Lets the user pick one of two art forms during onboarding and saves the choice to the profile.
 * On bind it greets the user by the name from the nav args and fetches the art-form list through
 * the shared view model. It labels the two cards with the first two entries, then replays a tap on
 * whichever card matches the art form stored in the local database. Each card's click handler
 * stores the chosen entry, swaps the card colours and images, clears isDisable and restyles the
 * Next button. Next sends the chosen id as a profile update and navigates on success, while Skip
 * finishes the hosting activity.
 */
package com.solnolix.onboarding

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.binding.MusicWritingBaseBinding
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.loadTitle
import com.solnolix.utils.setDisabled
import com.solnolix.utils.setEnabled
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnBoardingArtFormSelectionFragment
    : BaseFragment<MusicWritingBaseBinding>() {
    // Resolved through Koin on first access; the NONE mode skips synchronization, which suits
    // reads from the main thread, where every use here happens.
    val activityVm: OnBoardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = OnBoardingViewModel::class)
    }

    val args: OnBoardingArtFormSelectionFragmentArgs by navArgs()

    // Stays true until a card is tapped; it gates the Next click and picks the button colours in
    // checkButton.
    var isDisable: Boolean = true

    override fun layoutRes(): Int {
        return R.layout.onboarding_mini_bio
    }

    var selectedArtFormName: String? = null
    // Holds the whole chosen list entry: its id goes into the profile update and its name into the
    // analytics event. It is null if the tapped card's index is past the end of artForms.
    var selectedArtFormId: UserSkillsAndInterest? = null

    // Filled from the art-form response; index 0 backs the music card and index 1 backs the
    // writing card.
    var artForms: ArrayList<UserSkillsAndInterest> = arrayListOf()

    override fun bindViews() {

        bindingView.tvGreeting.text = "Hey! ${args.name ?: ""} \uD83D\uDC4B"

        bindingView.music.setBackgroundColor(
            Color.TRANSPARENT
        )
        bindingView.writing.setBackgroundColor(
            Color.TRANSPARENT
        )

        // A progress dialog covers the fetch. On success each card is titled from its entry or a
        // fixed fallback, so a one-item list still shows "Writing" on the second card.
        lifecycleScope.launch {
            progressDialog?.show()
            val res = activityVm.getArtForm()
            progressDialog?.dismiss()
            when (res.status) {
                Status.SUCCESS -> {
                    artForms = res.payload as ArrayList<UserSkillsAndInterest>
                    bindingView.music.loadTitle(
                        "<p>${artForms.getOrNull(0)?.name ?: "Music"}</p>",
                        1,
                        "#1E1E23"
                    )

                    bindingView.writing.loadTitle(
                        "<p>${artForms.getOrNull(1)?.name ?: "Writing"}</p>",
                        1,
                        "#1E1E23"
                    )
                    // Preselect the art form saved in the database
                    checkForPrefilledArtForm()
                }

                Status.ERROR -> {
                    showSnackBarMsg(res.message)
                }

                else -> {
                }
            }

        }

        bindingView.tvSkip.setOnClickListener {
            analytics.logAnalyticsData(
                "OnBoarding_Skipped",
                mapOf("page" to "Artform")
            )
            // Skipping ends the whole hosting activity instead of moving to the next onboarding
            // step.
            activity?.finish()
        }

        bindingView.btnNext.setOnClickListener {
            // Taps do nothing until a card has been chosen.
            if (!isDisable) {
                lifecycleScope.launch {
                    val res =
                        activityVm.updateProfile(
                            ProfileUpdateRequest(
                                artform_id = selectedArtFormId?.id

                            )
                        )
                    when (res.status) {
                        Status.SUCCESS -> {
                            analytics.logAnalyticsData(
                                "Profile_Art_Entered",
                                mapOf(
                                    "Source" to "onBoarding",
                                    "artform" to selectedArtFormId?.name.toString()
                                )
                            )

                            // Navigation happens only after the server accepts the update; an
                            // error keeps the user here and shows a snackbar.
                            findNavControllerSafely()?.apply {
                                navigate(
                                    ActionOnlyNavDirections(R.id.action_onboardingMiniBio_to_onboardingSkills)
                                )
                            }
                        }

                        Status.ERROR -> {
                            showSnackBarMsg(res.message)
                        }

                        else -> {}
                    }
                }

            }

        }


        // Starts the writing card in the same unselected tint that the music handler applies.
        bindingView.writingCard.background.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )

        // The two image handlers mirror each other, so the last tap wins: the chosen card gets
        // mentor_card_stroke_1 and its selected graphic, and the other card reverts to text_color
        // and its unselected graphic.
        bindingView.imgMusic.setOnClickListener {
            isDisable = false
            selectedArtFormId = artForms.getOrNull(0)

            bindingView.musicCard.setBackgroundResource(R.color.mentor_card_stroke_1)
            bindingView.writingCard.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color
                )
            )
            bindingView.imgMusic.setImageResource(
                R.drawable.singer_graphic_img
            )
            bindingView.imgWriter.setImageResource(R.drawable.writer_graphic_unselected)
            checkButton()
            bindingView.imgWriter.setDisabled()
            bindingView.imgMusic.setEnabled()
        }


        bindingView.imgWriter.setOnClickListener {
            isDisable = false
            selectedArtFormId = artForms.getOrNull(1)
            bindingView.musicCard.setBackgroundResource(R.color.text_color)
            bindingView.writingCard.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mentor_card_stroke_1
                )
            )
            bindingView.imgWriter.setEnabled()
            bindingView.imgMusic.setDisabled()
            bindingView.imgWriter.setImageResource(R.drawable.writer_graphic_img)
            bindingView.imgMusic.setImageResource(R.drawable.singer_graphic_unselected)
            checkButton()

        }
        // Runs once at bind time, while isDisable is still true, so Next starts grey.
        checkButton()
    }

    // When a card is chosen, Next gets a gradient from the start and end button colours with white
    // text. Otherwise it gets a flat grey with text_color text.
    private fun checkButton() {
        if (!isDisable) {
            bindingView.btnNext.buttonStartEndColor(
                ContextCompat.getColor(requireContext(), R.color.btn_start_color),
                ContextCompat.getColor(requireContext(), R.color.btn_end_color)
            )
            bindingView.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_))

        } else {
            bindingView.btnNext.buttonStartEndColor(
                ContextCompat.getColor(requireContext(), R.color.gray_color),
                ContextCompat.getColor(requireContext(), R.color.gray_color)

            )
            bindingView.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))

        }
    }

    // Compares the stored art-form id with the first two entries and calls performClick on the
    // matching card. This runs the normal selection path, so a returning user sees the saved
    // choice and an enabled Next. An id that matches neither entry leaves nothing selected.
    private fun checkForPrefilledArtForm() {
        database.getArtForm().ifNotNull {
            if (artForms.getOrNull(0)?.id == it) {
                bindingView.imgMusic.performClick()
            } else if (artForms.getOrNull(1)?.id == it) {
                bindingView.imgWriter.performClick()
            }
        }
    }

    // Grows the view's layout height by 100 px over 500 ms, writing layoutParams back on each
    // frame so the view lays itself out again. For example, a view measured at 300 px animates to
    // 400 px; an unmeasured view reports 0, so it grows from 0 to 100.
    fun increaseHeightWithAnim(imgView: AppCompatImageView) {
        val valueAnimator = ValueAnimator.ofInt(imgView.measuredHeight, imgView.measuredHeight + 100)

        valueAnimator.addUpdateListener { animator ->
            val height = animator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = imgView.layoutParams
            layoutParams.height = height
            imgView.layoutParams = layoutParams
        }

        valueAnimator.duration = 500
        valueAnimator.start()

    }
}
