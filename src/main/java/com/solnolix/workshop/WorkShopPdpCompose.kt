/*
 * Shows a workshop's detail page inside a bottom sheet that fills the screen and cannot be
 * collapsed, and turns its clicks into a login prompt, a purchase sheet or a mentors sheet.
 * onCreate reads the class id from the arguments. onViewCreated passes that id and the injected
 * repository to BasePdpCompose, which reports clicks back through a callback. An enroll click with
 * a login stores the workshop slug in a field, and onPaymentSuccess later builds the dashboard URL
 * from it.
 */
package com.solnolix.workshop

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.BasePdpCompose
import com.network.sdk.compose.Pdp.PdpClickActions
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.Workshop.WorkShop
import com.solnolix.R
import com.solnolix.fellowship.newDesign.MentorsBS
import com.solnolix.fellowship.newDesign.PaymentData
import com.solnolix.paymentRequests.BasePurchaseClass
import app.binding.BlurredComposeBinding as LearnPdpComposeBinding
import org.koin.android.ext.android.inject

class WorkShopPdpCompose :BasePurchaseClass() {
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    private var bindingView: LearnPdpComposeBinding? = null
    val repo: CoreRepository by inject()
    private var classId =""
    var slug=""
    companion object {
        @JvmStatic
        fun newInstance(classId: String): WorkShopPdpCompose {
            val fragment = WorkShopPdpCompose()
            val bundle = Bundle()
            bundle.putString("id", classId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If "id" is missing, getString gives null and toString turns it into the text "null",
            // so classId does not stay empty.
            classId = it.getString("id").toString()
        }

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Handle collapsing action ourselves
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Forcing expanded whenever a drag starts stops the user from pulling the
                    // sheet down, so tapping the background image is the way to close it.
                    dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        })

        dialog.setOnShowListener { expandBottomSheet(it) }  // Do not allow sheet to be collapsed
        return dialog
    }

    override fun onPaymentFailureOrCancel() {
        showToast("Payment failed. please contact support!")
    }

    override fun onPaymentSuccess(navigation: String?) {
        // The slug is only set by an enroll click that passed the token check; before that it is
        // still empty.
        openWebViewWithToken("https://learning.example/dashboard/workshops/$slug/details")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView= DataBindingUtil.inflate(
            inflater, R.layout.fragment_learn_pdp_compose, container, false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val blur=bindingView?.blurView
        // Alpha 70 of 255 gives a white overlay at about 27 percent opacity.
        blur?.setOverlayColor(Color.argb(70, 255, 255,255))
        blur?.setVisibility(View.VISIBLE)
        // dismissAllowingStateLoss lets the tap close the sheet even after the fragment's state
        // has been saved.
        bindingView?.backgroundImage?.setOnClickListener { onCloseClicked(it) }
        bindingView?.composeView?.setContent {
            MaterialTheme {
                BasePdpCompose(repo, classId, ListingPageType.Workshop) { onClickAction ->
                    when (onClickAction) {
                        is PdpClickActions.onEnrollNowClicked -> {
                            // An empty access token means the user is not logged in, so no payment
                            // data is built.
                            if (database.accessToken.isEmpty()) {
                                openLoginPopUp()
                            } else {
                                val details=onClickAction.details
                                // This cast throws ClassCastException if the details are not a
                                // WorkShop; after it, details is used as a WorkShop.
                                details as WorkShop
                                // If the workshop has no slug, the class id is used in the success
                                // URL.
                                slug = details.slug ?: classId
                                // Each !! throws NullPointerException if that field is absent. The
                                // registration amount is passed twice and then divided by three,
                                // so an amount of 900 gives 300 as the fifth argument.
                                val paymentData = PaymentData(
                                    "workshop",
                                    details.desc!!,
                                    details.registration_amount!!,
                                    details.registration_amount!!,
                                    details.registration_amount!! / 3,
                                    details.thumbnail_url!!,
                                    510,
                                    details.id!!
                                )
                                showPurchaseBs(paymentData)
                            }
                        }
                        is PdpClickActions.onMentorsCLicked ->{
                            // The mentors sheet is shown through childFragmentManager with an
                            // empty tag, so it belongs to this fragment.
                            MentorsBS.newInstance(onClickAction.mentors).show(childFragmentManager, "")

                        }
                    }
                }

            }
        }

    }


    private fun onCloseClicked(it:View)
    {
        dismissAllowingStateLoss()
    }

    /**
     * Setting both the container height and the peek height to the screen height makes the sheet
     * open at full size. The !! calls throw if the fragment has already lost its context.
     */
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog=dialog as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val behavior= BottomSheetBehavior.from(it)
            val layoutParams=it.layoutParams
            layoutParams.height=(context?.resources?.displayMetrics?.heightPixels!! * 1)
            behavior.setPeekHeight(
                (context?.resources?.displayMetrics?.heightPixels!! * 1)
            )
        }
    }

}
