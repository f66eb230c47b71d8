/*
 * Shows a contest detail page as a full-height bottom sheet dialog fragment and starts its
 * purchase flow. newInstance stores the id in arguments, and onCreate copies it into classId.
 * onCreateDialog builds a sheet that snaps back to expanded whenever it is dragged, and sizes it
 * to the screen height once it is shown. onViewCreated hosts BasePdpCompose, which loads the page
 * through repo and classId and sends clicks back. An enroll click either opens login or records
 * slug and opens the purchase sheet; onPaymentSuccess later uses that slug.
 */
package com.solnolix.contests

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.BasePdpCompose
import com.network.sdk.compose.Pdp.PdpClickActions
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.Contest.Contest
import com.solnolix.R
import com.solnolix.fellowship.newDesign.MentorsBS
import com.solnolix.fellowship.newDesign.PaymentData
import com.solnolix.paymentRequests.BasePurchaseClass
import app.binding.BlurredComposeBinding as LearnPdpComposeBinding
import org.koin.android.ext.android.inject

class ContestPdpCompose : BasePurchaseClass() {

    /**
     * Set in onCreateView. Every use goes through ?., so calls made before inflation do nothing.
     */
    private var bindingView: LearnPdpComposeBinding? = null
    /**
     * Injected lazily with no synchronization (NONE), so first access has to happen on a single
     * thread. Here it is read inside setContent on the main thread.
     */
    val repo: CoreRepository by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Passed to BasePdpCompose, and used as the slug when the contest has none.
     */
    var classId = ""
    /**
     * Assigned only when a logged-in user clicks enroll, and read in onPaymentSuccess. Until then
     * it stays empty.
     */
    var slug=""
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance(classId: String): ContestPdpCompose {
            val frag = ContestPdpCompose()
            val b = Bundle()
            b.putString("id", classId)
            frag.arguments = b
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If "id" is absent, getString returns null and toString() turns it into the text
            // "null", not an empty string.
            classId = it.getString("id").toString()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme to R.style.BottomSheetDialogTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)


        // Forcing STATE_EXPANDED whenever a drag begins stops the user from pulling the sheet down
        // to collapse or dismiss it.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == 1) // drag state
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Sizing waits until the dialog is shown, when the sheet container can be found by its id.
        dialog.setOnShowListener(::onDialogShow)

        return dialog
    }

    private fun onDialogShow(di: DialogInterface) {
        val bot =
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        if (bot != null) {
            val behavior = BottomSheetBehavior.from(bot)
            // Both the layout height and the peekHeight are set to the full screen height, so the
            // collapsed peek equals the whole sheet. For example, a 2400 px tall display gives
            // 2400 for each. The !! throws if the fragment has no context at that point.
            bot.layoutParams.height =
                (1 * context?.resources?.displayMetrics?.heightPixels!!)
            behavior.peekHeight =
                (1 * context?.resources?.displayMetrics?.heightPixels!!)

        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bindingView = LearnPdpComposeBinding.inflate(
            inflater,
            container,
            false
        )
        // Ties data-binding observers in the layout to this fragment's lifecycle.
        bindingView?.lifecycleOwner = this
        return bindingView?.root

    }


    override fun onPaymentFailureOrCancel() {
        showToast("Payment Failed")

    }

    override fun onPaymentSuccess(navigation: String?) {
        showToast("Payment successful")

        // Builds the page path from slug, which the enroll handler set before the purchase sheet
        // opened.
        openWebViewWithToken("https://app.example/dashboard/contests/" +
                "${slug}/details")


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies a white overlay at alpha 70 of 255 over the blurred background.
        bindingView?.blurView?.setOverlayColor(Color.argb(70, 255, 255, 255))
        bindingView?.blurView?.visibility = View.VISIBLE  // Make sure the blur view is visible


        // Tapping the background image outside the content closes the sheet.
        bindingView?.backgroundImage?.setOnClickListener(::onCloseClick)
        bindingView?.composeView?.setContent {
            MaterialTheme {
                // BasePdpCompose fetches and draws the contest identified by classId. The trailing
                // lambda receives its click actions.
                BasePdpCompose(
                    repo,
                    classId,
                    ListingPageType.Contest,
                ) { actions ->
                    when (actions) {

                        is PdpClickActions.onEnrollNowClicked -> {
                            // Users without an access token get the login popup and never reach
                            // the purchase sheet.
                            if (database.accessToken.isEmpty())
                                openLoginPopUp()
                            else {
                                // Assumes details is a Contest, so any other type throws here.
                                // Every !! below throws if that field is null.
                                val data = actions.details as Contest
                                slug=data.slug?:classId
                                // The first two amounts are the registration amount, and the next
                                // is a third of it. For example, 900 gives 900, 900 and 300.
                                val paymentData = PaymentData(
                                    "Contest",
                                    data.desc!!,
                                    data.registration_amount!!,
                                    data.registration_amount!!,
                                    (data.registration_amount!!)/3,
                                    data.thumbnail_url!!,
                                    510,
                                    data.id!!
                                )
                                showPurchaseBs(paymentData)
                            }
                        }

                        is PdpClickActions.onMentorsCLicked -> {
                            // Opens the mentor list as a child sheet, so it is tied to this
                            // fragment.
                            val mBS =
                                MentorsBS.newInstance(actions.mentors)
                            mBS.show(
                                childFragmentManager, ""
                            )
                        }
                    }
                }
            }
        }

    }

    private fun onCloseClick(view: View) {
        // Dismisses even after the fragment's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }
}
