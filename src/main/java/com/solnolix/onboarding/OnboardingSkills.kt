/*
 * Shows an onboarding step where the user picks skills as checkable chips, then saves them to the
 * profile or skips ahead to the genres step. bindViews clears old chips, fetches the skill list
 * through the view model and builds one chip per skill with addSkills. Skills whose ids are
 * already stored in the database start checked and selected. Every selection change goes through
 * selectedSkills and then checkButton, which sets isDisable and recolors the next button. Next
 * sends the selected ids in a ProfileUpdateRequest and moves to genres only on success.
 */
package com.solnolix.onboarding

import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding.SkillProgressBaseBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.R
import com.solnolix.base.BaseFragment
import androidx.core.content.ContextCompat as ColorResolver
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingSkills : BaseFragment<SkillProgressBaseBinding>() {

    private val activityVm: OnBoardingViewModel by viewModel()
    /**
     * Starts true and is changed only by checkButton, so next does nothing until at least one
     * skill is selected.
     */
    var isDisable: Boolean = true
    /**
     * Holds the skills that will be sent on next; it is filled by the database pre-selection and
     * by chip check changes.
     */
    var selectedSkills: ArrayList<UserSkillsAndInterest> =
        arrayListOf()
    override fun layoutRes(): Int = R.layout.onboarding_skill

    override fun bindViews() {
        bindingView.skip.setOnClickListener {
            analytics.logAnalyticsData(
                "OnBoarding_Skipped", mapOf("page" to "Skills")
            )
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_onboardingSkills_to_onboardingGenres)
            )
        }
        bindingView.next.setOnClickListener {
            if (!isDisable) {
                progressDialog?.show()
                lifecycleScope.launch {

                    // Runs in a coroutine, so the dialog shown above stays up until the update
                    // call returns.
                    val data = activityVm.updateProfile(
                        ProfileUpdateRequest(
                            skill_ids = selectedSkills.map { it.id.orEmpty() }
                        )
                    )
                    // Dismissed before the status check, so the dialog closes on success and on
                    // error alike.
                    progressDialog?.dismiss()
                    when (data.status) {
                        Status.SUCCESS -> {
                            // For two selected skills named A and B this gives "A,B"; a null name
                            // becomes the text "null".
                            val skills =
                                selectedSkills.joinToString(",") { it.name.toString() }
                            analytics.logAnalyticsData(
                                "Profile_Skills_Entered",
                                mapOf(
                                    "Source" to "onBoarding",
                                    "interests" to skills
                                )
                            )

                            findNavController().navigate(
                                ActionOnlyNavDirections(R.id.action_onboardingSkills_to_onboardingGenres)
                            )
                        }

                        // On error the user stays on this step and can press next again.
                        Status.ERROR -> showSnackBarMsg(data.message)

                        else -> {}
                    }
                }
            }
        }
        // Clearing first keeps a rebind from showing duplicate chips or duplicate selections.
        bindingView.skill.removeAllViews()
        selectedSkills.clear()

        var preFilledList = arrayListOf<UserSkillsAndInterest>()
        // Chips are added only after the fetch returns, and only on success; on error the group
        // stays empty and next stays disabled.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = activityVm.getSkills()
            when (response.status) {
                Status.SUCCESS -> {
                    preFilledList = (response.payload as ArrayList<UserSkillsAndInterest>)
                    response.payload?.forEach { skillObj ->
                        addSkills(skillObj, bindingView.skill)
                    }

                }

                Status.ERROR -> {
                    showSnackBarMsg(response.message)
                }

                else -> {}
            }
        }
        // Runs right after the fetch is launched and before any chip exists, so the button starts
        // gray; addSkills calls it again for each pre-selected skill.
        checkButton()

    }

    private fun addSkills(
        skill: UserSkillsAndInterest,
        chipGroup: ChipGroup
    ) {
        // Marks a skill as selected when its id is among the stored skill ids.
        if (database.getSkillIds()?.contains(skill.id) == true) {
            selectedSkills.add(skill)
            checkButton()
        }
        // Inflated with no parent and then added to the group by hand.
        val view = layoutInflater.inflate(R.layout.action_chip, null, false) as Chip
        view.text = skill.name
        view.isClickable = true
        view.isCheckable = true
        chipGroup.addView(view)

        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)

        // These padding values are raw pixels, not dp.
        view.setPaddingRelative(40, 40, 40, 40)
        // The checked state is set before the listener is attached, so this pre-check does not
        // fire it and add the skill to selectedSkills a second time.
        view.isChecked = database.getSkillIds()?.any { it == skill.id } == true
        view.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                // A checked chip gets a white icon tint and an unchecked one gets text_color; both
                // are skipped if the fragment has no context.
                view.chipIconTint = context?.let { android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(it, R.color.white_)) }
                selectedSkills.add(skill)
            } else {
                view.chipIconTint = context?.let { android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(it, R.color.text_color)) }
                selectedSkills.remove(skill)
            }
            checkButton()
        }

    }

    private fun checkButton() {
        // With zero selected skills isDisable is true and the button is gray; with one or more the
        // button gets the start and end gradient colors and white text.
        isDisable = selectedSkills.size <= 0
        if (selectedSkills.size > 0) {
            bindingView.next.buttonStartEndColor(
                ColorResolver.getColor(
                    requireContext(), R.color.btn_start_color
                ), ColorResolver.getColor(
                    requireContext(), R.color.btn_end_color
                )
            )
            bindingView.next.setTextColor(ColorResolver.getColor(requireContext(), R.color.white_))

        } else {
            bindingView.next.buttonStartEndColor(
                ColorResolver.getColor(
                    requireContext(), R.color.gray_color
                ), ColorResolver.getColor(
                    requireContext(), R.color.gray_color
                )
            )
            bindingView.next.setTextColor(ColorResolver.getColor(requireContext(), R.color.text_color))
        }
    }
}
