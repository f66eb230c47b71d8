/*
 * Shows an onboarding step where the user enters a display name, prefilled from the stored profile
 * name unless that name contains "UnluUser". Each edit runs checkButton, which recolours the push
 * button and sets isDisable. The button's click handler reads that flag before sending a
 * ProfileUpdateRequest through the view model. A successful update navigates to the mini bio
 * screen with the entered name, while tapping the title text skips the step and navigates with
 * null.
 */
package com.solnolix.onboarding

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.CommentInputBinding
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.hideKeyboard
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.showKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingProfile : BaseFragment<CommentInputBinding>() {

    /**
     * True while the field is empty. The button stays clickable, so this flag is what keeps an
     * empty name from being sent; checkButton recomputes it.
     */
    var isDisable : Boolean = true
    val activityVm: OnBoardingViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.onboarding_profile

    /**
     * Uses a grey gradient with the plain text colour when the field is empty, or the start/end
     * gradient with white text otherwise, and records the same emptiness in isDisable.
     */
    private fun checkButton() {
        isDisable = bindingView.editText.text.isNullOrEmpty()

        if (bindingView.editText.text.isNullOrEmpty()) {
            bindingView.pushButton.buttonStartEndColor(
                ContextCompat.getColor(requireContext(), R.color.gray_color),
                ContextCompat.getColor(requireContext(), R.color.gray_color)
            )

            bindingView.pushButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color
                )
            )

        } else {
            bindingView.pushButton.buttonStartEndColor(
                ContextCompat.getColor(requireContext(), R.color.btn_start_color),
                ContextCompat.getColor(requireContext(), R.color.btn_end_color)
            )

            bindingView.pushButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_
                )
            )
        }
    }

    override fun bindViews() {
        // A name containing "UnluUser" is shown as an empty field so the user types a new one; for
        // example "UnluUser42" gives an empty field and "Ana" stays "Ana".
        bindingView.editText.setText(if (database.name?.contains("UnluUser") == true) "" else database.name)
        bindingView.editText.showKeyboard()

        bindingView.titleText.setOnClickListener {
            // Skip entering a name and go on to the mini bio screen
            analytics.logAnalyticsData("OnBoarding_Skipped", mapOf("page" to "Name"))
            findNavController().navigate(OnboardingProfileDirections.actionOnboardingProfileToOnboardingMiniBio(null))
        }

        // Puts the cursor after a kept name, e.g. position 3 for "Ana". A "UnluUser" name or a
        // null name leaves it at 0, because the null-safe contains check is then not false.
        bindingView.editText.setSelection(if (database.name?.contains("UnluUser") == false) database.name?.length ?: 0 else 0)

        bindingView.pushButton.setOnClickListener {

            context?.hideKeyboard(bindingView.editText)

            // Only a non-empty field reaches the request; the keyboard is hidden either way.
            if (!isDisable) {

                lifecycleScope.launch {
                    val response = activityVm.updateProfile(
                        ProfileUpdateRequest(
                            name = bindingView.editText.text.toString()
                        )
                    )
                    // Only SUCCESS and ERROR act; any other status leaves the screen unchanged.
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Navigate to the mini bio screen
                            safeNavigateFromNavController(OnboardingProfileDirections.actionOnboardingProfileToOnboardingMiniBio(
                                bindingView.editText.text.toString()))

                            // Analytics data
                            analytics.logAnalyticsData(
                                "Profile_Name_Entered",
                                mapOf("Source" to "onBoarding")
                            )
                        }

                        Status.ERROR -> {
                            showSnackBarMsg(response.message)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Runs once after prefilling so the button state matches the initial text before any
        // typing.
        checkButton()

        bindingView.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

}
