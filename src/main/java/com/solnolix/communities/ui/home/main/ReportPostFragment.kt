/*
 * Lets a signed-in user report a post. Each reason row sends its localized label as the report
 * message through reportPost. When no access token is stored, reportPost opens the login popup.
 * Otherwise it calls the view model for args.postId in a coroutine, runs the token-expiry check,
 * and then shows a success sheet or an error. The success sheet's Done button writes an
 * isPostChange result to the previous back stack entry before navigating up.
 */
package com.solnolix.communities.ui.home.main

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ReportDialogBinding
import com.network.sdk.repository.Status
import com.network.sdk.response.community.ReportPost
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.ui.bottom_sheet.ReportPostSuccessBS
import com.solnolix.communities.ui.home.model.ReportVM
import com.solnolix.utils.checkForTokenExpireCondition
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportPostFragment : BaseFragment<ReportDialogBinding>() {
    private val viewModel : ReportVM by viewModel()
    val args : ReportPostFragmentArgs by navArgs()

    private fun reportPost(message : String) {
        val token = database.accessToken
        // A null or blank token sends nothing; the user is only asked to log in.
        if (token.isNullOrBlank()){
            openLoginPopUp()
        }else {
            lifecycleScope.launch {
                val result = viewModel.reportPost(args.postId, ReportPost(message))
                // If the fragment has lost its activity by the time the call returns, the result
                // is dropped, and neither the expiry check nor any message runs.
                val fragmentActivity = activity ?: return@launch
                // Runs for every result, success or error, before the status is handled.
                checkForTokenExpireCondition(
                    result.code,
                    result.message,
                    fragmentActivity,
                    this@ReportPostFragment
                )
                // Statuses other than SUCCESS and ERROR are ignored and leave the screen
                // unchanged.
                when (result.status) {
                    Status.SUCCESS -> {
                        showSuccess()
                    }

                    Status.ERROR -> {
                        showErrorMeg(result.message,result.code,false)
                    }

                    else -> {}

                }
            }
        }
    }

    private fun showSuccess() {
        val sheet = ReportPostSuccessBS(object : ReportPostSuccessBS.ReportPostInteractor{
            override fun onDoneClicked() {
                val navController = findNavController()
                val prevBackStackEntry = navController.previousBackStackEntry
                val savedStateHandle = prevBackStackEntry?.savedStateHandle
                // The result goes to the previous entry's savedStateHandle, so the screen below
                // can read it under "isPostChange" after navigateUp. If there is no previous
                // entry, nothing is stored, but the fragment still navigates up.
                savedStateHandle?.set("isPostChange", CallBackData(
                    isNewPost = true
                )
                )
                navController.navigateUp()
            }

        })
        // Shown with the activity's fragment manager rather than this fragment's child manager.
        sheet.show(requireActivity().supportFragmentManager,"ReportPostSuccessBS")
    }


    override fun bindViews() {
        // The string fetched in each listener is what gets reported, straight away with no
        // confirmation step.
        bindingView.txtSuspiciousSpamOrFake.setOnClickListener {
            val spam = getString(R.string.suspicious_spam_or_fake)
            reportPost(spam)
        }
        bindingView.txtHarassmentOrHatefulContent.setOnClickListener {
            val harassment = getString(R.string.harassment_or_hateful_content)
            reportPost(harassment)
        }
        bindingView.txtVoilentOrPhysicalHarm.setOnClickListener {
            val violence = getString(R.string.voilent_or_physical_harm)
            reportPost(violence)
        }
        bindingView.txtAdultContent.setOnClickListener {
            val adultContent = getString(R.string.adult_content)
            reportPost(adultContent)
        }
        bindingView.txtIntellectualPropertyInfringementOrDefemation.setOnClickListener {
            val intelectualProperty = getString(R.string.intellectual_property_infringement_or_defemation)
            reportPost(intelectualProperty)
        }
        bindingView.txtNotParticularReasonStillDonTWantToSeeThis.setOnClickListener {
            val notRelevant = getString(R.string.not_particular_reason_still_don_t_want_to_see_this)
            reportPost(notRelevant)
        }
        bindingView.imgClose.setOnClickListener {
            // Closing only navigates up and leaves no isPostChange result for the previous screen.
            findNavController().navigateUp()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.report_post_fragment
    }

}
