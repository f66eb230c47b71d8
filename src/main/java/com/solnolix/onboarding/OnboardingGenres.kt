/*
 * Runs the genre step of onboarding: it lists genres as checkable chips, tracks which ones the
 * user picks and saves them to the profile. Binding clears the chip group and the selection, then
 * loads the genres through the view model. It adds chips that start checked when their id is
 * already stored in the local database. Chip toggles edit selectedSkills, and checkButton then
 * recolors the Next button and sets isDisable. Next sends the selected ids as a profile update and
 * moves to the completion screen on success, while skip closes the activity without saving.
 */
package com.solnolix.onboarding

import android.graphics.Typeface
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.R
import com.solnolix.base.BaseFragment
import app.binding.SkillProgressBaseBinding
import androidx.core.content.ContextCompat as ColorResolver
import androidx.core.content.res.ResourcesCompat as FontResolver
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingGenres : BaseFragment<SkillProgressBaseBinding>() {

    private val activityVM: OnBoardingViewModel by viewModel()

    override fun layoutRes() = R.layout.onboarding_skill

    override fun bindViews() {

        bindingView.title.text = "Select genres"
        bindingView.subtitle.text = "You can change this information later."
        bindingView.next.text = "Done"
        bindingView.progressBar.progress = 100
        // Skipping logs the page as "Genre" and finishes the whole activity, so no profile update
        // is sent.
        bindingView.skip.setOnClickListener { analytics.logAnalyticsData("OnBoarding_Skipped", mapOf("page" to "Genre")); requireActivity().finish() }
        bindingView.next.setOnClickListener {
            // isDisable stays true while nothing is selected, so a tap on Next then does nothing.
            if (!isDisable) {
                progressDialog?.show()
                lifecycleScope.launch {

                    // Ids follow the selection order, and a null id is sent as an empty string.
                    activityVM.updateProfile(ProfileUpdateRequest(genre_ids = selectedSkills.map { it.id ?: "" })).also { response ->
                        progressDialog?.dismiss()
                        // The dialog is already dismissed at this point, so it closes whatever the
                        // status is. Statuses other than success and error are ignored.
                        when(response.status) {
                            Status.SUCCESS -> {
                                // Genre names are joined with commas, so picking Rock then Jazz
                                // logs "Rock,Jazz".
                                analytics.logAnalyticsData("Profile_Genre_Entered", mapOf("Source" to "onBoarding","genre" to selectedSkills.joinToString(separator = ",") { it.name.toString() }))
                                findNavController().navigate(ActionOnlyNavDirections(R.id.action_onboardingGenres_to_onboardingCompleted))
                            }
                            Status.ERROR -> showSnackBarMsg(response.message)
                            else -> {}
                        }
                    }

                }
            }
        }

        // Clearing both the chips and the selection stops duplicates when bindViews runs again on
        // a recreated view.
        bindingView.skill.removeAllViews()
        selectedSkills.clear()
        lifecycleScope.launch {
            activityVM.getGenres().also { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        response.payload?.forEach { name ->
                            addSkillsTags(name, bindingView.skill)
                        }
                    }
                    Status.ERROR -> showSnackBarMsg(response.message, false)
                    else -> {}
                }
            }
        }
        // Next starts gray and disabled, and checkButton confirms this before the genre request
        // returns.
        bindingView.next.buttonStartEndColor(ColorResolver.getColor(requireContext(), R.color.gray_color), ColorResolver.getColor(requireContext(), R.color.gray_color))
        bindingView.next.setTextColor(ColorResolver.getColor(requireContext(), R.color.text_color))
        checkButton()
    }

    private fun addSkillsTags(name: UserSkillsAndInterest, chipGroup: ChipGroup) {
        // Genres saved earlier are added to the selection before their chip exists, so Next can
        // enable without any tap.
        if(database.getGenreIds()?.contains(name.id) == true) {
            selectedSkills.add(name)
            checkButton()
        }

        val chip = Chip(context)
        val chipDrawable = ChipDrawable.createFromAttributes(
            context ?: return, null, 0,
            R.style.My_Widget_MaterialComponents_Chip_Filter_Genres
        )
        chip.setChipDrawable(chipDrawable)
        chip.text = name.name
        chip.setTextColor(ColorResolver.getColorStateList(context ?: return, R.color.chips_skill_text_selector))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        chip.setPaddingRelative(40, 40, 40, 40)
        // The check listener is attached only after this line, so pre-checking a chip does not add
        // the genre a second time.
        chip.isChecked = database.getGenreIds()?.contains(name.id) ?: false
        chip.typeface =
            Typeface.create(FontResolver.getFont(context ?: return, R.font.circular_book), Typeface.NORMAL)
        chipGroup.addView(chip)

        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedSkills.add(name)
            } else {
                // Removal relies on the equality of UserSkillsAndInterest to find the matching
                // entry.
                selectedSkills.remove(name)
            }
            checkButton()
        }
    }

    private fun checkButton() {
        // An empty selection disables Next, and one or more selected genres enable it with the
        // gradient colors.
        isDisable = selectedSkills.size <= 0
        if (selectedSkills.size > 0) {
            bindingView.next.buttonStartEndColor(ColorResolver.getColor(requireContext(), R.color.btn_start_color), ColorResolver.getColor(requireContext(), R.color.btn_end_color))
            bindingView.next.setTextColor(ColorResolver.getColor(requireContext(), R.color.white_))
        } else {
            bindingView.next.buttonStartEndColor(ColorResolver.getColor(requireContext(), R.color.gray_color), ColorResolver.getColor(requireContext(), R.color.gray_color))
            bindingView.next.setTextColor(ColorResolver.getColor(requireContext(), R.color.text_color))
        }
    }

    var isDisable: Boolean = true
    /**
     * Holds the chosen genres in the order they were picked, and is filled by both the preload and
     * the chip toggles.
     */
    private var selectedSkills = ArrayList<UserSkillsAndInterest>()
}
