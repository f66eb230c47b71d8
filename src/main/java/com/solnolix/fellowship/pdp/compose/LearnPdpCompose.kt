/*
 * Shows a class's detail page as a full-screen bottom sheet holding a Compose BasePdpCompose
 * screen for the class id given to newInstance. Enroll clicks open a login popup when there is no
 * access token, and otherwise start the purchase sheet with PaymentData built from the UnluClass.
 * Mentor clicks open MentorsBS. Purchase success notifies a listener kept in the companion object,
 * which is shared by all instances and cleared on destroy only by the instance that captured it.
 */
package com.solnolix.fellowship.pdp.compose

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import app.binding.BlurredComposeBinding as LearnPdpComposeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.BasePdpCompose
import com.network.sdk.compose.Pdp.PdpClickActions
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.fellowship.newDesign.MentorsBS
import com.solnolix.fellowship.newDesign.PaymentData
import com.solnolix.fellowship.onPurchaseSuccess
import com.solnolix.paymentRequests.BasePurchaseClass
import org.koin.android.ext.android.inject

class LearnPdpCompose : BasePurchaseClass() {

    /**
     * This stays empty until onCreate reads it. A missing "id" argument makes toString() on the
     * null string yield the text "null".
     */
    var classId = ""
    private var bindingView: LearnPdpComposeBinding? = null
    /**
     * The companion's listener is captured at construction, so onDestroy can tell whether a later
     * newInstance call replaced it.
     */
    private val createdListener = purchaseSuccessListener
    /**
     * Koin resolves this lazily without synchronization.
     */
    val repo: CoreRepository by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classId = it.getString("id").toString()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Snap the sheet back to expanded as soon as the user starts dragging it
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Stretch the sheet to the full screen height once it is shown
            setOnShowListener { di ->
                val d = di as BottomSheetDialog
                val bottomSheet: View? = d.findViewById(com.solnolix.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Multiplying heightPixels by 1 leaves the full display height unchanged. The
                    // !! throws if the fragment has no context when the sheet is shown.
                    bottomSheet.layoutParams.height =
                        (this@LearnPdpCompose.context?.resources?.displayMetrics?.heightPixels?.times(
                            1
                        ))!!
                    // Making the peek height the full height as well means even the collapsed
                    // state shows the whole sheet.
                    behavior.peekHeight =
                        (this@LearnPdpCompose.context?.resources?.displayMetrics?.heightPixels?.times(
                            1
                        ))!!
                }
            }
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
        // Exposes the fragment to the layout's fmPdp binding variable.
        bindingView?.fmPdp = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.blurView?.setOverlayColor(Color.argb(70, 255, 255, 255))
        bindingView?.blurView?.visibility = View.VISIBLE

        bindingView?.backgroundImage?.setOnClickListener {
            // Allowing state loss keeps the dismiss from failing after the state has been saved.
            dismissAllowingStateLoss()
        }

        bindingView?.composeView?.setContent {
            MaterialTheme{
                // The trailing lambda receives each click event from the Compose screen. Any
                // action other than the two handled below is ignored.
                BasePdpCompose(repo, classId, ListingPageType.Learn) {
                    when (it) {
                        is PdpClickActions.onEnrollNowClicked -> {
                            // An empty token means no logged-in user, so the login popup is shown
                            // instead of the purchase sheet.
                            if (database.accessToken.isEmpty()) {
                                openLoginPopUp()
                            } else {
                                with(it.details as UnluClass) {
                                    // Every field here is forced non-null, so a class missing any
                                    // of them throws instead of opening the purchase sheet.
                                    showPurchaseBs(PaymentData("UnluFellowship",desc!!,standalone_price!!,discounted_price!!,emi_discounted_price!!,thumbnail_url!!,520, _id!!))
                                }
                            }
                        }
                        is PdpClickActions.onMentorsCLicked -> {
                            val mentors = it.mentors
                            Log.d("Mango","mentor info is ${mentors}")
                            MentorsBS.newInstance(mentors).show(childFragmentManager, "")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onPaymentFailureOrCancel() {
        showToast("Purchase Failed")
    }

    override fun onPaymentSuccess(navigation: String?) {
        showToast("Purchase success")
        // The listener receives this dialog's classId before the sheet closes.
        purchaseSuccessListener?.purchaseSuccess(classId)
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Only an instance that still owns the shared listener clears it, so closing an older
        // dialog never drops a newer dialog's listener.
        if (purchaseSuccessListener === createdListener) purchaseSuccessListener = null
        super.onDestroy()
    }

    companion object {
        /**
         * Each newInstance call overwrites this single slot, so only the most recently created
         * dialog's listener is kept.
         */
        var purchaseSuccessListener: onPurchaseSuccess? = null

        @JvmStatic
        fun newInstance(
            classId: String,
            purchaseSuccessListener: onPurchaseSuccess
        ): LearnPdpCompose {
            // This is set before the instance is constructed, so its createdListener field
            // captures this same listener.
            Companion.purchaseSuccessListener = purchaseSuccessListener
            return LearnPdpCompose().apply {
                val bundle = Bundle()
                bundle.putString("id", classId)
                arguments = bundle
            }
        }
    }
}
