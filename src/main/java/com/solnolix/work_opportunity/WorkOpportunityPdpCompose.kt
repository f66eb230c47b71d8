/*
 * Shows a work opportunity or room detail page in a full-height bottom sheet over a blurred
 * backdrop, drawn by a shared Compose detail screen that gets the injected repository, the id and
 * the listing type. newInstance packs the id and the listing type name into the arguments,
 * onCreate reads them back, and onViewCreated passes them to BasePdpCompose. An enroll click sends
 * a logged-out user to login; otherwise it saves the item's slug and opens its dashboard details
 * page. The payment callbacks later reuse that saved slug and the type string to choose the
 * follow-up page, so slug is only filled after an enroll click.
 */
package com.solnolix.work_opportunity

import android.app.Dialog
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
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.solnolix.R
import com.solnolix.fellowship.newDesign.MentorsBS
import com.solnolix.paymentRequests.BasePurchaseClass
import app.binding.BlurBinding
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

class WorkOpportunityPdpCompose : BasePurchaseClass() {
    private var bindingView: BlurBinding? = null
    /**
     * Lazy injection with NONE mode adds no locking; it is first read inside the Compose content
     * on the UI thread.
     */
    val repo: CoreRepository by inject(mode = LazyThreadSafetyMode.NONE)

    var classId = ""
    private var slug = ""
    /**
     * Holds the ListingPageType name as text; only "WorkOpportunity" is compared, so any other
     * value is treated as Rooms.
     */
    var type = ""

    companion object {
        @JvmStatic
        fun newInstance(classId: String, type: ListingPageType): WorkOpportunityPdpCompose {
            val classesFragPdp = WorkOpportunityPdpCompose()
            val args = Bundle()
            args.putString("id", classId)
            args.putString("type", type.name)
            classesFragPdp.arguments = args
            return classesFragPdp
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument gives null, and toString turns that into the text "null" rather
            // than an empty string.
            classId = it.getString("id").toString()
            type = it.getString("type").toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Dragging the sheet snaps it back to the expanded state
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Each drag is undone by forcing the expanded state, so the sheet cannot be
                    // swiped down; closing goes through the background tap.
                    dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Size the sheet to the full screen height once shown
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Height and peek height both equal the screen height in pixels, so a 2400 px
                // screen gives a 2400 px sheet that opens fully expanded.
                it.layoutParams.height = context?.resources?.displayMetrics?.heightPixels?.times(1)!!
                behavior.setPeekHeight(context?.resources?.displayMetrics?.heightPixels?.times(1)!!)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            DataBindingUtil.inflate(inflater, R.layout.work_opp_pdp_compose, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the background closes the sheet; the state-loss variant avoids an exception if
        // the state is already saved.
        bindingView?.imgBackground?.setOnClickListener { dismissAllowingStateLoss() }
        bindingView?.blurView?.apply {
            // Alpha 70 of 255 gives roughly a 27% white tint over the blur.
            setOverlayColor(Color.argb(70, 255, 255, 255))
            visibility = View.VISIBLE
        }

        bindingView?.composeHost?.setContent {
            MaterialTheme {
                BasePdpCompose(
                    repo = repo,
                    id = classId,
                    type = if (type == "WorkOpportunity") ListingPageType.WorkOpportunity else ListingPageType.Rooms,
                    clickAction = {
                        when (it) {
                            is PdpClickActions.onEnrollNowClicked -> {
                                // An empty access token means the user is logged out.
                                if (database.accessToken.isEmpty())
                                    openLoginPopUp()
                                else {
                                    // The cast of details follows the type string, so the screen
                                    // must supply a WorkOpportunity for that type and Rooms
                                    // otherwise.
                                    if (type == "WorkOpportunity") {
                                        val workOp = it.details as WorkOpportunity
                                        // Saved for onPaymentSuccess; a null slug is stored as an
                                        // empty string.
                                        slug = workOp.slug ?: ""
                                        openWebViewWithToken("https://portal.example/dashboard/work-opportunity/${workOp.slug}/details")
                                    } else {
                                        val workOp = it.details as Rooms
                                        slug = workOp.slug ?: ""
                                        openWebViewWithToken("https://portal.example/dashboard/work-rooms/${workOp.slug}/details")
                                    }
                                }

                            }

                            is PdpClickActions.onMentorsCLicked -> {
                                // Shown through the child fragment manager, so the mentors sheet
                                // belongs to this sheet.
                                MentorsBS.newInstance(it.mentors)
                                    .show(childFragmentManager, "")
                            }

                            else -> Unit
                        }

                    }
                )
            }
        }
    }

    /**
     * Builds the URL from the slug saved by the last enroll click; with no such click the URL ends
     * at the trailing slash.
     */
    override fun onPaymentSuccess(navigation: String?) {
        showToast("Payment successful")
        if (type == "WorkOpportunity")
            openWebViewWithToken("https://site.example/work-rooms/internships/$slug")
        else
            openWebViewWithToken("https://site.example/work-rooms/rooms/$slug")
    }

    override fun onPaymentFailureOrCancel() {
        // Only a toast is shown; the sheet stays open.
        showToast("Payment Failed")
    }


}
