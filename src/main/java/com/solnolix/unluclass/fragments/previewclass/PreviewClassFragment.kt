/*
 * Shows one class's detail page: bindViews reads the class id from navigation arguments and strips
 * deep-link suffixes, then, when the network is up, fetchUIDataFromServer asks PreviewFragmentVM
 * for details and binds the header, price bar, lesson list, banner video and more-classes section
 * from the result. Most shared state lives in previewViewModel (class id, class object, player,
 * coupon code, counters) so it outlives view recreation. unluClassObj and navigateTo carry the
 * class and the pending purchase intent between the buy buttons, the login popup and
 * onLoginSuccessful. Purchases go from generatePurchaseOrder through the inherited generateOrder
 * to the requestClassPurchase LiveData observed in subscribePurchaseEvent, and end in
 * onPaymentSuccess or onPaymentFailureOrCancel. The banner player is built anew on each successful
 * detail load, paused in onPause and onResume, and released in onDestroy.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.UnluInterfaceImpl
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.requests.UpdateUserRating
import com.network.sdk.requests.VerifyCouponRequest
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.paymentRequests.fragment.BaseRequestFragment
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.unluclass.adapters.JoinCommunityBannersAdapter
import com.solnolix.unluclass.fragments.previewclass.adapter.LessonsAdapter
import com.solnolix.unluclass.fragments.previewclass.adapter.MoreClassesAdapter
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameFragment
import com.solnolix.unluclass.fragments.previewclass.onCourseCompletionBottomSheet.CourseCompletionFragment
import com.solnolix.unluclass.fragments.videoplayer.DrmtodayCallback
import com.solnolix.unluclass.fragments.videoplayer.PlayerProgressHandler
import com.solnolix.unluclass.holders.JoinCommunityBannerVH
import com.solnolix.utils.EventConstants
import com.solnolix.utils.Mockers
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.custom.showCouponDialog
import com.solnolix.utils.drawableClick.DrawablePosition
import com.solnolix.utils.drawableClick.OnDrawableClickListener
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getFileExtension
import com.solnolix.utils.gone
import com.solnolix.utils.loadBackGroundLargeImage
import com.solnolix.utils.navigateToAllAccessPurchase
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToUnluClassPurchase
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.getNumberToKilo
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.PlayerScreenBinding
import app.binding.PromoDialogBinding
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviewClassFragment : BaseRequestFragment<PlayerScreenBinding>(),
    Player.EventListener,
    GetEmailAndNameFragment.UpdateInteractor,
    CourseCompletionFragment.CourseCompletionBottomSheetInteractor,
    JoinCommunityBannerVH.JoinCommunityInteractor,
    View.OnClickListener,
    AllLessonsBSFrag.AllLessonsInteractor {
    /**
     * Screen state that must survive view recreation is read and written through this view model:
     * class id, loaded class, episodes, player, coupon code, feedback flags and the visit count.
     */
    internal val previewViewModel: PreviewFragmentVM by viewModel()
    /**
     * Activity-scoped view model; onPaymentSuccess hands deep-link data to it before popping back.
     */
    val activityVM: MainActivityViewModel by activityViewModels()
    private val unluImpl: UnluInterfaceImpl by inject()
    private val args: PreviewClassFragmentArgs by navArgs()
    /**
     * Paging adapter for the lesson list; the collector in setUpViewPager fills it, and
     * setUpViewPager also routes its taps to onEpisodeClicked.
     */
    val lessonsAdapter = LessonsAdapter()
    /**
     * Feeds the more-classes row; setupMoreClassesSection submits the list and routes taps to
     * onClassClicked.
     */
    private val moreClassesAdapter = MoreClassesAdapter()

    /**
     * Formats a duration as hours and minutes only; seconds are dropped and hours wrap at 24.
     * Example: 3725 gives h=1 and m=2, so "1 hr 02 mins"; 60 gives " 1 min", trimmed to "1 min";
     * anything under 60 trims to an empty string.
     */
    private fun convertSecondsToHMmSs(seconds: Int): String {
        val s = seconds % 60
        val m = seconds / 60 % 60
        // Taking % 24 means a 25-hour class (90000 s) shows as "1 hr".
        val h = seconds / (60 * 60) % 24
        // Minutes above one are zero-padded, so 5 minutes reads "05 mins"; the outer trim removes
        // the space left when one part is empty.
        return String.format(
            "%s %s",
            if (h == 0) "" else if (h == 1) "1 hr" else String.format("%d hrs", h),
            if (m == 0) "" else if (m == 1) "1 min" else String.format("%02d mins", m)
        ).trim()
    }

    /**
     * Opens the workbook in a PDF bottom sheet; with no URL loaded yet it returns without showing
     * anything. The file name is the stored title plus .pdf, e.g. "Name WorkBook.pdf", with the
     * title set in the detail-success branch.
     */
    private fun downloadWorkBook() {
        val title: String? = previewViewModel.workBookTitle
        val workBookUrl: String? = previewViewModel.workBookUrl
        PDFViewerBSDialogFragment.getInstance(workBookUrl ?: return, "$title.pdf")
            .show(childFragmentManager, "bs")
    }

    /**
     * Registers both observers, then triggers the load. The class detail result drives almost
     * every other view setup in this fragment; the retry button and onLoginSuccessful call this
     * method again.
     */
    private fun fetchUIDataFromServer() {
        showLoadingDialog()
        // Observers are removed first so that a retry or a post-login refresh does not stack a
        // second copy of each callback on the same LiveData.
        previewViewModel.classRating.removeObservers(this)
        previewViewModel.classDetails.removeObservers(this)
        // Rating results are posted after a rating update or certificate claim, and they only
        // adjust the feedback card and the continue button.
        processResourceLiveData(previewViewModel.classRating) {
            dismissLoadingDialog()
            when (status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    // Hides the card only after feedback was sent from this screen;
                    // setupFeedBackCard's submit handler sets the flag.
                    if (previewViewModel.feedbackSubmitted) {
                        bindingView.header.feedbackCard.gone()
                    }
                    if (payload?.certificate_claimed == true) {
                        if (previewViewModel.toastFlag) {
                            previewViewModel.toastFlag = false
                        }
                        bindingView.continueBtn.text = getString(R.string.continue_learning)
                    }
                }

                // The error toast appends the response code to the retry message.
                com.network.sdk.repository.Status.ERROR -> showToast(getString(R.string.failed_retry_again) + code)
                else -> {}
            }
        }
        // Main detail callback: it stores the class and episodes, then binds views in order.
        // setUpHeaderView must run before setStickyBottomView, because the latter clicks
        // downButton, whose listener the former installs.
        processResourceLiveData(previewViewModel.classDetails) {
            bindingView.retryBtn.root.gone()

            dismissLoadingDialog()
            when (status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    // Page-view and product-page events fire once per fragment instance, not on
                    // each refresh.
                    if (!pageViewEventFlag) {
                        pageViewEventFlag = true
                        analytics.logAnalyticsData(
                            "PageViewed",
                            mapOf("PageName" to "Lesson plan page | ${payload?.classDetails?.slug}"),
                            function = {
                                putString("PageName", "Lesson plan page | ${payload?.classDetails?.slug}")
                            }
                        )
                        analytics.logAnalyticsData(
                            "ClassPdpVisited", mapOf(
                                "CourseName" to "${payload?.classDetails?.slug}",
                                "CoursePrice" to "${payload?.classDetails?.discounted_price}"
                            ),
                            function = {
                                putString("CourseName", "${payload?.classDetails?.slug}")
                                putString("CoursePrice", "${payload?.classDetails?.discounted_price}")
                            }
                        )
                    }
                    // Coupon, analytics and back handling read the class from the view model, so
                    // it is stored before any of them can act on this class.
                    previewViewModel.unluClass = payload?.classDetails
                    previewViewModel.episode = payload?.episodes

                    if (payload?.classDetails?.is_purchased == true) {
                        bindingView.titleLabel.text = getString(R.string.lessons)
                    } else {
                        bindingView.titleLabel.text = getString(R.string.what_will_you_learn)
                    }
                    // setUpViewPager also starts episode paging and chains into the all-access and
                    // more-classes sections, so all of those wait for detail data.
                    if (payload?.classDetails != null) {
                        setUpViewPager(payload)
                    }
                    // Only installs the share click listener; nothing is shared until the panel is
                    // tapped.
                    share(payload?.classDetails)

                    setUpHeaderView(payload?.classDetails)
                    setStickyBottomView(payload?.classDetails)
                    // The workbook title feeds downloadWorkBook's file name; the certificate title
                    // joins the celeb name and the user id with an underscore.
                    previewViewModel.workBookTitle = "${payload?.classDetails?.celeb_name} WorkBook"
                    previewViewModel.certificateTittle = "${payload?.classDetails?.celeb_name}_${database.userId}"
                    previewViewModel.workBookUrl = payload?.classDetails?.workbook_url
                    payload?.classDetails?.let { detail ->
                        setUpAutoPlayBanner(detail.banner_video_url ?: return@processResourceLiveData)
                        bindingView.descText.text = payload?.classDetails?.desc

                        // At exactly 100 percent, the completion sheet shows once per celeb name
                        // on this device: the name is checked against a persisted set and added to
                        // it before the sheet shows.
                        payload?.classDetails?.course_completion_percentage?.let { completion ->
                            if (completion == 100) {
                                // The stored set is cast to HashSet so a new name can be added
                                // before it is written back.
                                val successfullyCompletedClasses =
                                    database.getSuccessfulCompletionClasses() as HashSet<String>
                                if (!successfullyCompletedClasses.contains(payload?.classDetails?.celeb_name.toString())) {
                                    successfullyCompletedClasses.let { list ->
                                        payload?.classDetails?.celeb_name?.let { name ->
                                            list.add(
                                                name
                                            )
                                        }
                                    }
                                    database.setSuccessfulCompletionClasses(successfullyCompletedClasses)
                                    // Runs only on the load that adds the name, since later loads
                                    // find it in the set.
                                    showSuccessfulCompletionBottomSheet(
                                        payload?.classDetails
                                            ?: return@processResourceLiveData
                                    )
                                }
                            }
                        }
                        // The member count appears only for a positive enrollment count, formatted
                        // by getNumberToKilo; with zero or null the views keep their layout
                        // visibility.
                        payload?.classDetails?.enrollments?.let { count ->
                            if (count > 0) {
                                bindingView.header.members.visible()
                                bindingView.header.memberCount.visible()
                                bindingView.header.memberCount.text = getNumberToKilo(count.toDouble())
                            }
                        }
                    }
                }

                // An error may mean an expired token, which checkForTokenExpireCondition handles;
                // the retry button shown here re-runs this whole method.
                com.network.sdk.repository.Status.ERROR -> {
                    checkForTokenExpireCondition(code, activity, this@PreviewClassFragment)
                    bindingView.retryBtn.root.visible()
                    showToast(getString(R.string.failed_to_fetch_class_details))
                }

                else -> {}
            }
        }

        // The request runs on a standalone IO scope that is not tied to the fragment lifecycle;
        // results come back through the observers registered above. Without a class id nothing is
        // requested.
        CoroutineScope(Dispatchers.IO).launch {
            previewViewModel.classId?.let {
                previewViewModel.getClassDetails(it)
            }
        }
    }

    /**
     * Guards the one-time page-view analytics in the detail callback.
     */
    private var pageViewEventFlag: Boolean = false
    /**
     * The current episode paging collector; setUpViewPager cancels it before starting another, so
     * only one collector submits to lessonsAdapter.
     */
    private var episodesJob: Job? = null
    /**
     * Starts an order for the class in unluClassObj with an optional coupon and a payment method
     * string. The result arrives through requestClassPurchase, observed in subscribePurchaseEvent,
     * which then starts payment.
     */
    private fun generatePurchaseOrder(coupon: String?, method: String? = null) {
        showLoadingDialog()
        analytics.logAnalyticsData(
            "ClickedConfirmToPay",
            mapOf(
                "class_ID" to "${unluClassObj?._id}",
                "CourseName" to previewViewModel.unluClass?.slug.toString(),
                "CourseType" to "unluclass",
                "CoursePrice" to previewViewModel.unluClass?.discounted_price.toString()
            ),
            function = {
                putString("CourseName", previewViewModel.unluClass?.slug.toString())
                putString(
                    "CoursePrice",
                    previewViewModel.unluClass?.discounted_price.toString()
                )
                putString("CourseType", "unluClass")
            }
        )
        // generateOrder runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed mid-request.
        lifecycleScope.launch {
            generateOrder(
                getClassRequest(method, coupon),
                addCartRequest
            )
        }
    }

    /**
     * A getter, so each use builds a fresh request from the current unluClassObj; the numeric item
     * fields are fixed values.
     */
    private val addCartRequest
        get() = AddToCartRequest(
            Item(unluClassObj?._id, 430, 310, null, null),
            false
        )

    /**
     * Purchase request in INR that carries the method, the coupon, the user name and an
     * instruction text with the user id and class id.
     */
    private fun getClassRequest(
        paymentMethod: String?,
        couponCode: String?
    ) = PurchaseRequestV2(
        "INR",
        paymentMethod,
        couponCode,
        database.name,
        "unluClass ${database.userId}  ${unluClassObj?._id}}"
    )

    /**
     * Coupon check request for the class stored in the view model; unlike addCartRequest, it reads
     * previewViewModel.unluClass rather than unluClassObj.
     */
    private fun getCouponRequest(couponCode: String?) = VerifyCouponRequest(
        requested = previewViewModel.unluClass?._id,
        reason = 130,
        deliverable_type = 430,
        instructions = "unluClass ${database.userId}  ${previewViewModel.unluClass?._id}",
        requester_name = database.name,
        requested_for = 310,
        coupon_code = couponCode,
        currency = null
    )

    /**
     * Mutes the banner and turns the speaker icon into a toggle. The volume before muting is
     * captured once, e.g. 0.8, and restored on unmute; if the player was null the fallback is 1.
     * The mute flag lives in the click closure, so each call starts muted again.
     */
    private fun handleMuteUnMute() {
        val previousVolume: Float? = previewViewModel.simpleExoPlayer?.volume
        previewViewModel.simpleExoPlayer?.volume = 0f
        var mute = true
        bindingView.soundOffOn.isSelected = true
        bindingView.soundOffOn.visible()
        // isSelected drives the icon state: selected means muted.
        bindingView.soundOffOn.setOnClickListener { view ->
            if (mute) {
                analytics.logAnalyticsData(
                    "MuteUnMuteIconClicked",
                    mapOf("InitialProperty" to "mute", "FinalProperty" to "UnMute")
                )
                mute = false
                view.isSelected = false
                previewViewModel.simpleExoPlayer?.volume = previousVolume ?: 1f
            } else {
                analytics.logAnalyticsData(
                    "MuteUnMuteIconClicked",
                    mapOf("InitialProperty" to "UnMute", "FinalProperty" to "Mute")
                )
                mute = true
                view.isSelected = true
                previewViewModel.simpleExoPlayer?.volume = 0f
            }
        }
    }

    /**
     * Confirms leaving an unpurchased class. Yes either goes to the class list after a payment
     * flow or pops this screen off the back stack; No only closes the dialog.
     */
    private fun launchExitDialog() {
        val dialog = Dialog(context ?: return, android.R.style.Theme_Dialog)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.preview_exit_dialog_layout)
            setCanceledOnTouchOutside(true)
            val yesButton = findViewById<View>(R.id.yes) as AppCompatTextView
            val noButton = findViewById<View>(R.id.no) as AppCompatTextView
            yesButton.setOnClickListener {
                dismiss()
                if (previewViewModel.afterpayment == true) {
                    findNavController().navigate(R.id.masterClass)
                } else if (isAdded) {
                    // inclusive = true also removes this fragment; isAdded makes sure the fragment
                    // is still attached before it uses its navigation controller.
                    findNavController().popBackStack(R.id.previewClassFragment, true)
                }
            }
            noButton.setOnClickListener { dismiss() }
            // These later calls override the earlier setCanceledOnTouchOutside(true), so only the
            // two buttons close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // A transparent window background lets the layout's own shape show.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()
    }

    /**
     * Logs the checkout-start event with content id, item count and prices; null prices are sent
     * as 0, e.g. a null discounted_price gives discounted_price=0.
     */
    private fun logPurchaseEvents() {
        val params = Bundle()
        params.putString("fb_content_id", unluClassObj?._id)
        params.putString("fb_content_type", "Course")
        params.putInt("fb_num_items", 1)
        params.putInt(
            "actual_price",
            if (unluClassObj?.standalone_price == null || unluClassObj?.standalone_price == null) 0 else unluClassObj?.standalone_price!!
        )
        params.putInt(
            "discounted_price",
            if (unluClassObj?.discounted_price == null || unluClassObj?.discounted_price == null) 0 else unluClassObj?.discounted_price!!
        )
        params.putInt("fb_payment_info_available", 1)
        params.putString("fb_currency", EventConstants.CURRENCY)
        // The standalone price, or 0, is passed as the event's value string.
        analytics.logFacebookEvent(
            "fb_mobile_initiated_checkout",
            params,
            (if (unluClassObj?.standalone_price == null) 0 else unluClassObj?.standalone_price).toString(),
            null,
            false,
            true
        )
    }

    /**
     * Logs the product page as the source, then switches to the community destination.
     */
    private fun navigateToCommunityTab() {
        analytics.logAnalyticsData(
            "ClickedJoinCommunity",
            mapOf("Source" to "PDP"),
            function = { putString("Source", "PDP") }
        )
        findNavController().navigate(R.id.nav_community)
    }

    /**
     * Opens another class by navigating this fragment's self action with the new id; _id must be
     * non-null.
     */
    private fun onClassClicked(unluClass: UnluClass) {
        analytics.logAnalyticsData(
            "ClickedExplore",
            mapOf(
                "CourseName" to unluClass.slug.toString(),
                "CourseType" to "unluclass",
                "Source" to "PDP",
                "Course Price" to unluClass.discounted_price.toString()
            ),
            function = {
                putString("CourseName", unluClass.slug.toString())
                putString("CourseType", "unluclass")
                putString("Source", "PDP")
                putString("Course Price", unluClass.discounted_price.toString())
            }
        )
        val classId = unluClass._id!!
        findNavController().navigate(
            PreviewClassFragmentSelfAction(classId, false, null, false)
        )
    }

    /**
     * Plays the trailer in the video screen at normal speed; without a preview_url only the
     * analytics event is sent.
     */
    private fun onPreviewVideoClicked(unluClass: UnluClass) {
        analytics.logAnalyticsData(
            "WatchTrailerClicked",
            mapOf(
                "Source" to "PDP",
                "CourseName" to "${unluClass.celeb_name}"
            ),
            function = {
                putString("Source", "PDP")
                putString("CourseName", "${unluClass.celeb_name}")
            }
        )
        unluClass.preview_url?.let { navigateToVideoFragment(it, unluClass = unluClass, currentPlaybackSpeed = 1.0f) }
    }

    /**
     * Builds the coupon dialog afresh on each call, so it always starts unapplied. The apply
     * button verifies the typed code, success switches the dialog to pay buttons, and both pay
     * buttons start an order with previewViewModel.couponCode.
     */
    private fun openCouponDialog() {
        couponViewBining = PromoDialogBinding.inflate(layoutInflater)
        layoutView = couponViewBining?.root
        dialog = showCouponDialog(layoutView!!, requireContext())
        // If the class is already purchased, the dialog closes at once.
        if (previewViewModel.unluClass?.is_purchased == true) dialog?.dismiss()
        couponViewBining?.payViaPaypal?.setOnClickListener {
            dialog?.dismiss()
            logPurchaseEvents()
            generatePurchaseOrder(
                previewViewModel.couponCode,
                "paypal"
            )
        }
        couponViewBining?.buyNow?.setOnClickListener {
            dialog?.dismiss()
            logPurchaseEvents()
            generatePurchaseOrder(
                previewViewModel.couponCode,
                "razorpay"
            )
        }
        couponViewBining?.closeImage?.setOnClickListener {
            // Closing resets isCouponApplied but leaves previewViewModel.couponCode as it is; only
            // the applied-coupon drawable clears the code.
            isCouponApplied = false
            dialog?.dismiss()
        }
        couponViewBining?.layoutApply?.setOnClickListener {
            val couponCodeValue = couponViewBining?.couponEdit?.text
            // Blank input only shows a hint; otherwise the loader shows while the code is checked.
            if (couponCodeValue.toString().isBlank()) {
                showToastShort(context?.getString(R.string.apply_promo_code))
            } else {
                couponViewBining?.loader?.visible()
                verifyCoupon(couponViewBining?.couponEdit?.text.toString().trim())
            }

        }
        // Tapping the drawable of the applied coupon removes it and restores the entry field
        couponViewBining?.appliedCouponView?.setOnDrawableClickListener(object :
            OnDrawableClickListener {
            override fun onClick(target: View, position: DrawablePosition) {
                // Clearing the code here means the next order from this dialog is placed without a
                // coupon.
                previewViewModel.couponCode = null
                couponViewBining?.layoutApply?.visible()
                couponViewBining?.buyNow?.gone()
                couponViewBining?.payViaPaypal?.gone()
                couponViewBining?.promoAppliedText?.gone()
                couponViewBining?.couponEdit?.isEnabled = true
                couponViewBining?.couponEdit?.visible()
                couponViewBining?.appliedCouponView?.gone()
                couponViewBining?.promoAppliedText?.gone()
            }
        })
    }

    /**
     * Builds the bottom bar and the price labels. Purchased classes get progress and a continue
     * button. Other classes get buy, coupon and a second payment button, and each of these needs a
     * non-blank access token; without one it records navigateTo and opens login.
     */
    private fun setStickyBottomView(unluClass: UnluClass?) {

        if (unluClass == null) return

        bindingView.continueBtn.visible()
        if (unluClass.is_purchased == true) {
            bindingView.progressText.text =
                "${unluClass.course_completion_percentage ?: 0}% ${getString(R.string.complete)}"
            setUpStartLessonButton(unluClass)
            bindingView.clAfterPurchase.visibility = View.VISIBLE
            bindingView.clBeforePurchase.visibility = View.GONE
            bindingView.clPromoCode.gone()
            bindingView.freeWorkbook.visibility = View.GONE
            dialog?.dismiss()
        } else {
            // unluClassObj is set only for unpurchased classes; purchase requests, analytics and
            // onPaymentSuccess read it.
            unluClassObj = unluClass
            bindingView.continueBtn.text = context?.getString(R.string.buy_now)
            bindingView.continueBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            bindingView.continueBtn.gravity = Gravity.CENTER
            // The button is disabled once an order starts; subscribePurchaseEvent enables it again
            // on success or error.
            bindingView.continueBtn.setOnClickListener { view ->
                if (database.accessToken.isNotBlank()) {
                    generatePurchaseOrder(null, "razorpay")
                    logPurchaseEvents()
                    view.isEnabled = false
                } else {
                    // navigateTo tells onLoginSuccessful which action to resume after login.
                    navigateTo = "payment"
                    openLoginPopUp("BuyNow")
                }
            }
            bindingView.clBeforePurchase.visible()
            bindingView.clPromoCode.visible()
            bindingView.clAfterPurchase.gone()
            // The coachmark shows only once per install, because the flag is cleared as soon as it
            // is shown; bindViews hides the view again after three seconds.
            if (database.getBoolean("show_free_workbook_coachmark", true)) {
                database.putBoolean("show_free_workbook_coachmark", false)
                bindingView.freeWorkbook.visible()
            }
            // Triggers onClick through the listener installed in setUpHeaderView, which toggles
            // the description's visibility.
            bindingView.downButton.performClick()
            bindingView.chaptersPanel.setOnClickListener {
                /** Handle Coupon event*/
                if (database.accessToken.isNotBlank()) {
                    openCouponDialog()
                } else {
                    navigateTo = "coupon"
                    openLoginPopUp("BuyNow")
                }
            }
            bindingView.remainingText.setOnClickListener { view ->
                if (database.accessToken.isNotBlank()) {
                    generatePurchaseOrder(null, "paypal")
                    logPurchaseEvents()
                    view.isEnabled = false
                } else {
                    navigateTo = "payment_via_paypal"
                    openLoginPopUp("BuyNow")
                }
            }
        }
        // The title shows the standalone price and is overwritten when a discount exists. Example:
        // standalone 999 and discounted 499 give a title of ₹499 and a struck-through ₹999.
        bindingView.titleText.text = "₹${unluClass.standalone_price}"
        if (unluClass.discounted_price != null) {
            bindingView.actualPrice.visible()
            bindingView.actualPrice.text = "₹${unluClass.standalone_price}"
            bindingView.titleText.text = "₹${unluClass.discounted_price}"
            bindingView.actualPrice.paintFlags =
                bindingView.actualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            bindingView.actualPrice.gone()
        }
    }

    /**
     * Builds and starts the looping banner player for a URL and picks the media source from the
     * URL's file extension. Any earlier player is stopped and released first, since each
     * successful detail load calls this again.
     */
    private fun setUpAutoPlayBanner(uriRaw: String?) {
        if (uriRaw.isNullOrEmpty()) return
        val uri = Uri.parse(uriRaw)
        // The extension is read through java.net.URL, so uriRaw must be an absolute URL with a
        // protocol Java recognises.
        val fType = getFileExtension(URL(uriRaw))
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        val trackSelector = DefaultTrackSelector(requireContext())
        if (previewViewModel.simpleExoPlayer != null) {
            previewViewModel.simpleExoPlayer?.stop()
            previewViewModel.simpleExoPlayer?.release()
        }
        // The player is stored in the view model and bound to the main looper; this fragment is
        // registered as its event listener.
        previewViewModel.simpleExoPlayer = SimpleExoPlayer.Builder(
            requireContext()
        ).setBandwidthMeter(bandwidthMeter)
            .setLooper(Looper.getMainLooper()).setTrackSelector(trackSelector).build()
        previewViewModel.simpleExoPlayer?.addListener(this)
        // Turns off the player's check that it is used only from its application thread.
        previewViewModel.simpleExoPlayer?.setThrowsWhenUsingWrongThread(false)
        // playerHandler is lateinit and is built here on the player's looper.
        playerHandler = PlayerProgressHandler(
            previewViewModel.simpleExoPlayer?.applicationLooper,
            previewViewModel.simpleExoPlayer
        )
        val userAgent = Util.getUserAgent(requireContext(), "acme")
        // HLS and DASH share this HTTP factory; progressive files use dataSourceFactory, which has
        // its own user agent.
        val defaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent, bandwidthMeter)
        val dashChunkSourceFactory = DefaultDashChunkSource.Factory(defaultHttpDataSourceFactory)
        val dataSourceFactory =
            DefaultDataSourceFactory(
                requireContext(),
                Util.getUserAgent(requireContext(), "mediaPlayerSample")
            )
        val licenseUrl = "https://lic.drmtoday.com"
        // Signed-in users get their own DRM session, everyone else watches the trailer anonymously
        val drmSessionManager: DrmSessionManager = when {
            // A missing user id or a missing token both lead to the fixed anonymous trailer
            // credentials; only when both are present are the user's own id and token sent.
            database.userId.isNullOrEmpty() -> {
                DrmtodayCallback(
                    defaultHttpDataSourceFactory,
                    licenseUrl,
                    "DRMTODAY_MERCHANT_ID",
                    "trailer-watcher",
                    "trailer-watcher",
                    null, null
                ).let {
                    DefaultDrmSessionManager.Builder().build(it)
                }
            }
            database.accessToken.isNullOrEmpty() -> {
                DrmtodayCallback(
                    defaultHttpDataSourceFactory,
                    licenseUrl,
                    "DRMTODAY_MERCHANT_ID",
                    "trailer-watcher",
                    "trailer-watcher",
                    null, null
                ).let {
                    DefaultDrmSessionManager.Builder().build(it)
                }
            }
            else -> {
                DrmtodayCallback(
                    defaultHttpDataSourceFactory,
                    licenseUrl,
                    "DRMTODAY_MERCHANT_ID",
                    database.userId!!,
                    database.accessToken,
                    null, null
                ).let {
                    DefaultDrmSessionManager.Builder().build(it)
                }
            }
        }
        // The extension match is case-insensitive, so "M3U8" and "m3u8" both select HLS; an
        // unknown or null extension falls through to the progressive source.
        val mediaSource: MediaSource = when (fType?.lowercase(Locale.ROOT)) {
            "m3u8" -> {
                // HLS always gets the DRM manager and may prepare without first downloading media
                // chunks.
                HlsMediaSource.Factory(defaultHttpDataSourceFactory).apply {
                    setAllowChunklessPreparation(true)
                    setDrmSessionManager(drmSessionManager)
                }.createMediaSource(MediaItem.fromUri(uri))
            }

            "mpd" -> {
                // DASH and progressive sources attach DRM only when an access token exists.
                DashMediaSource.Factory(dashChunkSourceFactory, defaultHttpDataSourceFactory)
                    .setDrmSessionManager(
                        if (database.accessToken.isNotBlank()) drmSessionManager else null
                    )
                    .createMediaSource(MediaItem.fromUri(uri))
            }

            else -> {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .setDrmSessionManager(
                        if (database.accessToken.isNotBlank()) drmSessionManager else null
                    )
                    .createMediaSource(MediaItem.fromUri(uri))
            }
        }

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        // Passing true lets the player manage audio focus for media playback.
        previewViewModel.simpleExoPlayer?.setAudioAttributes(audioAttributes, true)
        previewViewModel.simpleExoPlayer?.setMediaSource(mediaSource)

        previewViewModel.simpleExoPlayer?.prepare()
        previewViewModel.simpleExoPlayer?.playWhenReady = true
        // The mute toggle shows only when the show_mute_icon flag is set; otherwise the banner
        // plays at zero volume with the icon hidden.
        if (database.getBoolean("show_mute_icon", false)) {
            bindingView.soundOffOn.visible()
            handleMuteUnMute()
        } else {
            previewViewModel.simpleExoPlayer?.volume = 0f
            bindingView.soundOffOn.gone()
        }
        // Repeat-all loops the single banner item.
        previewViewModel.simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        bindingView.playerView.setShutterBackgroundColor(Color.BLACK)
        previewViewModel.simpleExoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        bindingView.playerView.player = previewViewModel.simpleExoPlayer
        bindingView.playerView.requestFocus()
    }

    /**
     * Community banner adapter. setUpHeaderView replaces it and places it in the header for
     * purchased classes and in the lower section otherwise.
     */
    var communityBannerAdapter: JoinCommunityBannersAdapter? = null
    /**
     * Binds header texts, rating, workbook button, trailer, gift and community banners, and picks
     * purchased or unpurchased visibility. A completion of 96 to 100 percent unlocks the feedback
     * card; below that, or with null, the certificate tap toggles a guide text.
     */
    private fun setUpHeaderView(unluClass: UnluClass?) {
        if (unluClass == null) return
        val guideView = bindingView.header.guideText
        val classCompletionView = bindingView.header.claimCertificate
        val lockIcon = bindingView.header.lockIcon
        val classFeatures = bindingView.header.classFeatures
        val boughtCardView = bindingView.header.addOns
        val certificateView = bindingView.header.getcertifiedTv
        val ratingBar = bindingView.header.ratingBar
        val suggestionView = bindingView.header.editText
        val ratingText = bindingView.header.rating
        val downloadWorkBook = bindingView.header.downloadWorkbook
        val communityBanners =
            if (unluClass.is_purchased == true) bindingView.header.joinCommunityBanners else bindingView.joinCommunityBanners

        // Without a workbook, the add-on row's weight sum drops from 3 to 2 so the remaining items
        // fill the row.
        when {
            unluClass.workbook_url == null -> {
                downloadWorkBook.gone()
                boughtCardView.weightSum = 2f
            }
            else -> {
                boughtCardView.weightSum = 3f
                downloadWorkBook.visible()
            }
        }
        // The suggestion field appears only after a positive rating is chosen.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating > 0) {
                suggestionView.visible()
            } else {
                suggestionView.gone()
            }
        }
        bindingView.watchTrailer.setOnClickListener {
            onPreviewVideoClicked(
                unluClass
            )
        }
        communityBannerAdapter = JoinCommunityBannersAdapter(
            Mockers.getCommunityBannerList(),
            this
        )
        communityBanners.recyclerView.adapter = communityBannerAdapter
        when (unluClass.is_purchased) {
            true -> {
                bindingView.giftTheCourse.gone()
                bindingView.watchTrailer.gone()
                classFeatures.gone()
                boughtCardView.visible()
                communityBanners.root.visibility = View.VISIBLE
                certificateView.gone()
            }
            else -> {
                communityBanners.root.visibility = View.VISIBLE
                bindingView.giftTheCourse.visible()
                bindingView.watchTrailer.visible()
                classFeatures.visible()
                boughtCardView.gone()
                certificateView.visible()
            }
        }
        communityBanners.communityBannersRv.setOnClickListener { navigateToCommunityTab() }
        bindingView.header.joinCommunity.setOnClickListener { navigateToCommunityTab() }
        // Tapping the speed text acts like the down button and toggles the description.
        bindingView.speedText.setOnClickListener {
            bindingView.downButton.performClick()
        }
        bindingView.downButton.setOnClickListener(this)
        bindingView.giftTheCourse.setOnClickListener {
            analytics.logAnalyticsData(
                "GiftThisCourseClicked", mapOf(
                    "CourseName" to "${unluClass.celeb_name}",
                    "CourseType" to "unluclass"
                ),
                function = {
                    putString("CourseName", "${unluClass.celeb_name}")
                    putString("CourseType", "unluclass")
                }
            )
            navigateToUnluClassPurchase(unluClass, true)
        }
        bindingView.header.title.text = unluClass.celeb_name
        // A null total_duration defaults to 60 seconds, which shows as "1 min".
        bindingView.header.duration.text = "${unluClass.total_episodes} Lessons  •  ${
            convertSecondsToHMmSs(
                unluClass.total_duration ?: 60
            )
        }"
        bindingView.header.subtitle.text = unluClass.celeb_subtitle

        // A null average shows 5.0, a positive average shows its own value, and exactly 0.0 leaves
        // ratingCount untouched.
        if (unluClass.average_rating == null) {
            ratingText.visible()
            bindingView.header.ratingCount.text = "5.0"
            bindingView.header.ratingCount.visible()
        }
        if (unluClass.average_rating != null && unluClass.average_rating!! > 0.0) {
            ratingText.visible()
            bindingView.header.ratingCount.text = "${unluClass.average_rating}"
            bindingView.header.ratingCount.visible()
        }
        bindingView.header.downloadWorkbook.setOnClickListener { downloadWorkBook() }
        when {
            // in on a nullable Int is false for null, so a null completion falls to the locked
            // branch.
            unluClass.course_completion_percentage in 96..100 -> {
                lockIcon.gone()
                setupFeedBackCard(unluClass)
            }
            else -> {
                lockIcon.visible()
                classCompletionView.setOnClickListener {
                    when {
                        guideView.visibility == View.VISIBLE -> {
                            guideView.gone()
                        }

                        else -> {
                            guideView.visible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the continue button resume the last watched episode. The episode is rebuilt from
     * last_watched_episode fields as non-free with no preview URL, so onEpisodeClicked can
     * navigate only when playlist_url and ordering are present.
     */
    private fun setUpStartLessonButton(
        unluClass: UnluClass
    ) {
        val episodePosition = unluClass.last_watched_episode?.ordering
        val playListUrl = unluClass.last_watched_episode?.playlist_url
        val title = unluClass.last_watched_episode?.title
        val classId = unluClass.last_watched_episode?.class_id
        val episodeId = unluClass.last_watched_episode?._id
        // All the work runs on Main through withContext; nothing runs on IO before the switch.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                bindingView.continueBtn.text = getString(R.string.continue_learning)
                bindingView.continueBtn.setOnClickListener {
                    onEpisodeClicked(
                        UnluClassEpisode(
                            class_id = classId, is_free = false, preview_url = null, thumbnail_url = null, ordering = episodePosition,
                            playlist_url = playListUrl,
                            title = title, _id = episodeId
                        )
                    )
                }
            }
        }
    }

    /**
     * Feedback and certificate card for nearly completed classes. The card shows only when the
     * class has no rating yet; the close button only hides it.
     */
    private fun setupFeedBackCard(unluClass: UnluClass?) {
        val certificateView = bindingView.header.claimCertificate
        val ratingBar = bindingView.header.ratingBar
        val suggestionView = bindingView.header.suggestionText
        val feedBackCard = bindingView.header.feedbackCard
        bindingView.header.retryButton.setOnClickListener { feedBackCard.gone() }
        when {
            unluClass?.rating == null -> {
                feedBackCard.visible()
            }
            else -> {
                feedBackCard.gone()
            }
        }
        // Read once at setup; the analytics below send this value, while the rating request reads
        // the field again at tap time.
        val suggestion = suggestionView.text?.trim().toString()
        // Each tap logs with a rising count and opens the completion sheet. An unclaimed
        // certificate also needs an email: without one the email sheet opens, and with one a
        // 5-star rating update marked as claimed is sent.
        certificateView.setOnClickListener {
            if (unluClass != null) {
                previewViewModel.claimCertificateCount += 1
                analytics.logAnalyticsData(
                    "ClaimCertificateClicked",
                    mapOf(
                        "CourseName" to "${unluClass.celeb_subtitle}",
                        "CelebrityName" to "${unluClass.celeb_name}",
                        "CourseCompletionPercentage" to "${unluClass.course_completion_percentage}",
                        "Count" to "${previewViewModel.claimCertificateCount}",
                        "Claimed" to "${unluClass.certificate_claimed}"
                    ),
                    function = {
                        putString("CourseName", "${unluClass.celeb_subtitle}")
                        putString("CelebrityName", "${unluClass.celeb_name}")
                        putString("CourseCompletionPercentage", "${unluClass.course_completion_percentage}")
                        putString("Count", "${previewViewModel.claimCertificateCount}")
                        putString("Claimed", "${unluClass.certificate_claimed}")
                    }
                )
                showSuccessfulCompletionBottomSheet(unluClass)
            }
            if (unluClass?.certificate_claimed == false) {
                when {
                    // GetEmailAndNameFragment reports back through onUpdateClicked, which sends
                    // the same claim once an email is stored.
                    database.email.isNullOrEmpty() -> {
                        (activity as MainActivity).openBottomSheetFragment(
                            GetEmailAndNameFragment(this),
                            "GetEmail"
                        )
                    }
                    else -> {
                        showLoadingDialog()
                        CoroutineScope(Dispatchers.IO).launch {
                            previewViewModel.classId?.let {
                                previewViewModel.updateUserRating(
                                    it, UpdateUserRating(5f, true, "")
                                )
                            }
                        }
                    }
                }
            }
        }
        // Let the suggestion box scroll on its own while it has focus
        suggestionView.setOnTouchListener { v, event ->
            if (v.hasFocus()) {
                // While the field has focus, the scroll container is kept from taking the gesture;
                // a scroll action releases it and is consumed.
                v.parent.requestDisallowInterceptTouchEvent(true)
                val action = event.action
                when (action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the field handle the touch itself.
            false
        }
        // Submission needs a non-zero rating; it sets feedbackSubmitted, so the rating observer
        // hides the card when the result returns.
        bindingView.header.submitFeedback.setOnClickListener {
            when {
                ratingBar.rating == 0f -> showToast("Please give rating")
                else -> {
                    analytics.logAnalyticsData(
                        "CourseRatingSubmitted", mapOf(
                            "CourseName" to "${unluClass?.celeb_name}",
                            "RatingGiven" to "${ratingBar.rating}",
                            "ReviewGiven" to suggestion
                        ),
                        function = {
                            putString("CourseName", "${unluClass?.celeb_name}")
                            putString("RatingGiven", "${ratingBar.rating}")
                            putString("ReviewGiven", suggestion)
                        }
                    )
                    previewViewModel.feedbackSubmitted = true
                    showLoadingDialog()
                    CoroutineScope(Dispatchers.IO).launch {
                        previewViewModel.classId?.let { it1 ->
                            previewViewModel.updateUserRating(
                                it1,
                                UpdateUserRating(
                                    ratingBar.rating,
                                    true,
                                    suggestionView.text?.trim().toString()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts episode paging and binds the overview, thumbnail, lesson list, rating banner and
     * logo, then continues to setupAllAccessPassSection, which in turn runs
     * setupMoreClassesSection.
     */
    private fun setUpViewPager(classDetails: UnluClassAndEpisodes?) {
        episodesJob?.cancel()
        // With collectLatest, a newer page stream replaces submission of an older one; classId
        // must already be set, which bindViews does.
        episodesJob = lifecycleScope.launchWhenCreated {
            previewViewModel.getEpisodesForUnluClass(previewViewModel.classId!!).collectLatest {
                lessonsAdapter.submitData(it)
            }
        }
        bindingView.thumbnailPreview.picassoSetImage(
            classDetails?.classDetails?.thumbnail_url
        )
        bindingView.thumbnailPreview.clipToOutline = true
        bindingView.thumbnailPreview.setOnClickListener {
            classDetails?.classDetails?.let { it1 -> onPreviewVideoClicked(it1) }
        }
        bindingView.overviewText.text = classDetails?.classDetails?.desc
        bindingView.episodeList.adapter = lessonsAdapter
        lessonsAdapter.onItemClick = ::onEpisodeClicked
        bindingView.allaccessLayout.allAccesscard.loadBackGroundLargeImage(R.drawable.unluclass_banner)
        setupAllAccessPassSection()
        // The banner that opens the lessons sheet shows when the class is not purchased or its
        // purchase state is unknown.
        bindingView.ratingBanner.visibility = if (classDetails?.classDetails?.is_purchased == false || classDetails?.classDetails?.is_purchased == null) View.VISIBLE else View.GONE
        bindingView.ratingBanner.setOnClickListener {
            classDetails?.classDetails?._id?.let { classId ->
                AllLessonsBSFrag.newInstance(classId, this)?.let { frag ->
                    (activity as MainActivity).openBottomSheetFragment(frag)
                }
            }
        }
        // A drawable loading failure is recorded to Crashlytics and the screen goes on without the
        // logo.
        try {
            bindingView.logo.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unlu_new_logo_white_bg
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows all-access pricing from the navigation argument or, when that is absent, from a banner
     * request, then sets the card click and the more-classes section.
     */
    private fun setupAllAccessPassSection() {
        val allAccessSection = bindingView.allaccessLayout
        allAccessPass = previewViewModel.allAccessInfo
        // Local holder that the request fills; the click listener captures it, so a tap before the
        // response arrives passes null and does nothing.
        var bannerResponse: AllAccessPass? = null
        if (allAccessPass == null) {
            allAccessSection.beforeDicount.gone()
            allAccessSection.afterDiscount.gone()
            // Runs on a Main scope not bound to the fragment, and suspends on the view model call.
            CoroutineScope(Dispatchers.Main).launch {
                val response = previewViewModel.getUnlubanner()
                when (response.status) {
                    com.network.sdk.repository.Status.SUCCESS -> {
                        bannerResponse = response.payload?.all_access_pass
                        allAccessSection.beforeDicount.visible()
                        allAccessSection.afterDiscount.visible()
                        // Prices are joined as "₹<price>/year", and the original price is struck
                        // through.
                        allAccessSection.beforeDicount.text =
                            "₹" + response.payload?.all_access_pass?.global_all_access_pass_price + "/year"
                        allAccessSection.afterDiscount.text =
                            "₹" + response.payload?.all_access_pass?.global_all_access_pass_discounted_price + "/year"
                        allAccessSection.beforeDicount.paintFlags =
                            allAccessSection.beforeDicount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    com.network.sdk.repository.Status.ERROR -> {
                        Utils.printLogs("Mango", "Banner response error ->${response.message}")
                    }

                    else -> {}
                }
            }

        } else {
            allAccessSection.beforeDicount.text =
                "₹" + allAccessPass!!.global_all_access_pass_price + "/year"
            allAccessSection.afterDiscount.text =
                "₹" + allAccessPass!!.global_all_access_pass_discounted_price + "/year"
            allAccessSection.beforeDicount.paintFlags =
                allAccessSection.beforeDicount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        bindingView.allaccessLayout.allAccesscard.setOnClickListener {
            if (allAccessPass != null) {
                allAccessPassClicked(allAccessPass)
            } else {
                allAccessPassClicked(bannerResponse)
            }
        }
        setupMoreClassesSection()
    }

    /**
     * Navigates to the all-access purchase only for non-null pass data.
     */
    fun allAccessPassClicked(allAccessPass: AllAccessPass?) {

        if (allAccessPass != null) {
            analytics.logAnalyticsData(
                "ClickedJoinCommunity",
                mapOf("Source" to "PDP"),
                function = { putString("Source", "PDP") }
            )
            navigateToAllAccessPurchase(allAccessPass)

        }
    }

    /**
     * Fills the more-classes list for this class id: an empty list hides the section, and a null
     * result leaves it as it was. classId must be non-null here.
     */
    private fun setupMoreClassesSection() {
        val moreClassesBinding = bindingView.moreClassesBinding
        moreClassesBinding.recyclerView.adapter = moreClassesAdapter
        CoroutineScope(Dispatchers.Main).launch {
            previewViewModel.getUnluClass(previewViewModel.classId!!)?.let {
                if (it.isNotEmpty()) {
                    moreClassesBinding.root.visible()
                    moreClassesAdapter.submitList(it)
                } else {
                    moreClassesBinding.root.gone()
                }

            }
        }
        moreClassesAdapter.onItemClick = ::onClassClicked
        // Pops back to the class list and keeps it on the stack.
        moreClassesBinding.moreClassesButton.setOnClickListener {
            findNavController().popBackStack(R.id.masterClass, false)
        }
    }

    /**
     * Saves the scroll state of the first child fragment's lesson list into the view model;
     * fragments[0] needs at least one child fragment.
     */
    fun getCurrentListState() {
        previewViewModel.mListState =
            (childFragmentManager.fragments[0] as LessonsFragment?)?.bindingView?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Installs the share action: a tap logs the event and opens the system chooser with a text
     * message that contains the class id.
     */
    private fun share(classDetails: UnluClass?) {
        bindingView.sharePanel.setOnClickListener {
            analytics.logAnalyticsData(
                "ClickedShareButton",
                mapOf(
                    "CourseName" to "${classDetails?.celeb_name}",
                    "CourseType" to "unluclass",
                    "Price" to "${classDetails?.discounted_price}"
                ),
                function = {
                    putString("CourseName", "${classDetails?.celeb_name}")
                    putString("CourseType", "unluclass")
                    putString("Price", "${classDetails?.discounted_price}")
                }
            )

            ShareCompat.IntentBuilder(requireActivity())
                .setType("text/plain")
                .setChooserTitle("Acme Class")
                .setText("Subscribe to ${classDetails?.celeb_name}'s acmeclass. click on the link\nhttps://acme.example/class/${classDetails?._id}")
                .startChooser()
        }
    }

    /**
     * Toggles the description between visible and gone; the down button and the speed text drive
     * it.
     */
    private fun showOrHideCard() {
        bindingView.descText.visibility =
            if (bindingView.descText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Opens the course completion sheet with this fragment as its interactor; when no activity is
     * attached, the safe cast yields null and nothing opens.
     */
    private fun showSuccessfulCompletionBottomSheet(unluClass: UnluClass) {
        (activity as MainActivity?)?.openBottomSheetFragment(
            CourseCompletionFragment.newInstance(
                this,
                unluClass.celeb_name,
                unluClass._id,
                unluClass.celeb_subtitle
            ),
            "courseCompleted"
        )
    }

    /**
     * Called by the completion sheet; returns to the class list.
     */
    override fun onMoreClassesClicked() {
        findNavController().popBackStack(R.id.masterClass, false)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_preview_class
    }

    override fun getActivityContext(): Activity {
        return requireActivity()
    }

    /**
     * Opens login at once for users without a token and stores the display height, which bindViews
     * uses to size the player.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (database.accessToken.isEmpty()) {
            openLoginPopUp()
        }
        val display = activity?.windowManager?.defaultDisplay
        val point = Point()
        // getSize fills point with the display size in pixels; only the height is kept.
        display?.getSize(point)
        previewViewModel.height = point.y
    }

    /**
     * Copies navigation arguments into the view model, normalises the class id, then fetches data
     * and wires back handling. The id must be cleaned before subscribeEvents, since the fetch
     * reads it.
     */
    override fun bindViews() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        previewViewModel.classId = args.classID
        previewViewModel.fromInfo = args.fromInfo
        previewViewModel.allAccessInfo = args.allAccess
        previewViewModel.afterpayment = args.afterPayment
        val allAccessSection = bindingView.allaccessLayout.root
        // The all-access section shows only to users without the pass.
        allAccessSection.visibility = if (!database.allAccessPurchased) View.VISIBLE else View.GONE
        communityBannerAdapter =
            JoinCommunityBannersAdapter(Mockers.getCommunityBannerList(), this@PreviewClassFragment)
        // With no context, this return leaves bindViews entirely and skips all later setup.
        try {
            val ctx = context ?: return
            bindingView.thumbnailImage.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.class_page_back
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Deep links may carry extra path segments after the class id
        when {
            // Example: "abc/lesson-plan" becomes "abc" by keeping the text before the first slash.
            previewViewModel.classId != null && previewViewModel.classId?.endsWith("lesson-plan") == true -> {
                previewViewModel.classId = previewViewModel.classId!!.split("/").first()
            }
            // Example: "abc/" becomes "abc"; replace removes every slash, not only the trailing
            // one.
            previewViewModel.classId != null && previewViewModel.classId?.endsWith("/") == true -> {
                previewViewModel.classId = previewViewModel.classId?.replace("/", "")
            }
        }
        // Works with onResume to choose selectedOverview; see onResume.
        previewViewModel.count += 1
        subscribeEvents()
        bindingView.retryBtn.button.setOnClickListener { fetchUIDataFromServer() }
        // Hides the free-workbook coachmark three seconds after view setup; the posted action
        // reads bindingView when it runs.
        Handler(Looper.getMainLooper()).postDelayed({ bindingView.freeWorkbook.gone() }, 3000)
        subscribePurchaseEvent()
        // The top image acts as a back button, with the same three cases as the system back
        // callback below.
        bindingView.thumbnailImage.setOnClickListener {
            if (previewViewModel.afterpayment == true && previewViewModel.unluClass?.is_purchased == true) {
                findNavController().navigate(R.id.learnFragment)
            } else if (previewViewModel.unluClass?.is_purchased == true) {
                findNavController().popBackStack()
            } else {
                launchExitDialog()
            }
        }
        bindingView.retryBtn.button.setOnClickListener { fetchUIDataFromServer() }
        Handler(Looper.getMainLooper()).postDelayed({ bindingView.freeWorkbook.gone() }, 3000)
        // The player height is 60% of the screen height in integer math, e.g. 2000 px gives 1200
        // px.
        bindingView.playerView.layoutParams?.height = previewViewModel.height * 6 / 10
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. A class bought after payment goes to learn, a class bought earlier pops back,
        // and an unbought class asks through the exit dialog.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (previewViewModel.afterpayment == true && previewViewModel.unluClass?.is_purchased == true) {
                        findNavController().navigate(R.id.learnFragment)
                    } else if (previewViewModel.unluClass?.is_purchased == true) {
                        findNavControllerSafely()?.popBackStack()
                    } else {
                        launchExitDialog()
                    }
                }
            })
    }

    /**
     * Only the down button is handled here; other views use their own lambdas.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.down_button) {
            showOrHideCard()
        }
    }

    /**
     * On each resume it locks portrait, pauses a playing banner and hides the bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        previewViewModel.apply {
            count += 1
            // On first display bindViews raises count to 1 and this to 2, so fromInfo is used; any
            // later resume gives 3 or more and sets it to false.
            selectedOverview = if (count <= 2) {
                fromInfo
            } else {
                false
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (previewViewModel.simpleExoPlayer?.isPlaying == true) previewViewModel.simpleExoPlayer?.playWhenReady =
                false
        }
        (activity as MainActivity).hideBottomNavigation()
    }

    /**
     * Pauses by clearing playWhenReady; the player stays prepared and is not released here.
     */
    override fun onPause() {
        if (previewViewModel.simpleExoPlayer?.isPlaying == true) previewViewModel.simpleExoPlayer?.playWhenReady =
            false
        super.onPause()
    }

    /**
     * Detaches the tab mediator and clears the recycler layout managers before the view goes away,
     * so they stop referencing the old views.
     */
    override fun onDestroyView() {
        previewViewModel.tabLayoutMediator?.detach()
        previewViewModel.tabLayoutMediator = null
        bindingView.joinCommunityBanners.recyclerView.layoutManager = null
        bindingView.header.joinCommunityBanners.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    /**
     * The player is stored in the view model but is released with this fragment instance.
     */
    override fun onDestroy() {
        previewViewModel.simpleExoPlayer?.stop()
        previewViewModel.simpleExoPlayer?.release()
        return super.onDestroy()
    }

    /**
     * Logs either a free-lesson event (empty playlist_url) or a play-start event, then opens the
     * video screen. The URL is playlist_url, falling back to preview_url; without a URL or an
     * ordering nothing opens.
     */
    fun onEpisodeClicked(episode: UnluClassEpisode) {
        // The parent's lesson list state is saved only when this fragment sits inside another
        // instance of this class.
        if (parentFragment is PreviewClassFragment) {
            (parentFragment as PreviewClassFragment).getCurrentListState()
        }
        // Only an empty string counts as free here; a null playlist_url goes to the play-start
        // branch.
        if (episode.playlist_url?.isEmpty() == true) {
            analytics.logAnalyticsData(
                "WatchedFreeLesson",
                mapOf(
                    "CourseName" to "${unluClassObj?.celeb_name}",
                    "CourseType" to "unluclass",
                    "CoursePrice" to "${unluClassObj?.discounted_price}"
                ),
                function = {
                    putString("CourseType", "unluclass")
                    putString("CourseName", "${unluClassObj?.celeb_name}")
                    putString("CoursePrice", "${unluClassObj?.discounted_price}")
                }
            )
        } else {
            analytics.logAnalyticsData(
                "LessonPlayStarted",
                mapOf(
                    "CourseName" to "${previewViewModel.unluClass?.celeb_subtitle}",
                    "CelebrityName" to "${previewViewModel.unluClass?.celeb_name}",
                    "CoursePurchased" to "${previewViewModel.unluClass?.is_purchased}",
                    "LessonNumber" to "${episode.ordering}",
                    "LessonDuration" to "${episode.duration}",
                    "Source" to "Lessons List"
                ),
                function = {
                    putString("CourseName", "${previewViewModel.unluClass?.celeb_subtitle}")
                    putString("CelebrityName", "${previewViewModel.unluClass?.celeb_name}")
                    putString("CoursePurchased", "${previewViewModel.unluClass?.is_purchased}")
                    putString("LessonNumber", "${episode.ordering}")
                    putString("LessonDuration", "${episode.duration}")
                    putString("Source", "Lessons List")
                }
            )
        }
        val url = if (!episode.playlist_url.isNullOrEmpty()) episode.playlist_url else episode.preview_url
        if (url != null) {
            episode.ordering?.let { ordering ->
                navigateToVideoFragment(
                    url,
                    ordering,
                    previewViewModel.unluClass,
                    currentPlaybackSpeed = 1.0f,
                    episode = episode
                )
            }
        }
    }

    /**
     * The lessons sheet delegates to the same episode handler.
     */
    override fun onEpisodeClickedViaBs(data: UnluClassEpisode) {
        onEpisodeClicked(data)
    }

    override fun onJoinCommunityBtnClicked() {
        navigateToCommunityTab()
    }

    /**
     * Called after the email sheet; it sends a 5-star rating marked as claimed only once an email
     * is stored.
     */
    override fun onUpdateClicked() {
        if (!database.email.isNullOrEmpty()) {
            showLoadingDialog()
            CoroutineScope(Dispatchers.IO).launch {
                previewViewModel.classId?.let {
                    previewViewModel.updateUserRating(
                        it, UpdateUserRating(5f, true, "")
                    )
                }
            }
        }
    }

    /**
     * Refreshes data, then resumes the action saved in navigateTo: "coupon" opens the coupon
     * dialog, "payment_via_paypal" orders with paypal, and any other value orders with razorpay.
     */
    override fun onLoginSuccessful() {
        fetchUIDataFromServer()
        if (navigateTo == "coupon") {
            openCouponDialog()

        } else {
            logPurchaseEvents()
            if (navigateTo == "payment_via_paypal") {
                generatePurchaseOrder(null, "paypal")
            } else {
                generatePurchaseOrder(null, "razorpay")
            }
        }
    }

    override fun onPaymentFailureOrCancel() {
        showToast(getString(R.string.payment_unsuccessful_retry))
    }

    /**
     * Routes after payment. An empty navigation reopens this class marked as after payment. Other
     * values, except the two shoutout suffixes, are split on dots. The shoutout values go to the
     * activity view model before the screen pops back through the class list inclusive.
     */
    override fun onPaymentSuccess(navigation: String?) {
        progressDialog?.dismiss()
        if (navigation.isNullOrEmpty()) {
            navigateToPreviewClassFragment(unluClassObj?._id, afterPayment = true)
        } else if (!navigation.endsWith("personalized-video-shoutout")
            && !navigation.endsWith("personalized-video-messages")
        ) {
            // Navigation targets are encoded as "<type>.<value>"
            val parts = navigation.split(".")
            // Example: "classId.xyz" opens class xyz after payment, "class.x" pops back, and any
            // other first part does nothing.
            when (parts[0]) {
                "class" -> findNavController().popBackStack()
                "classId" -> navigateToPreviewClassFragment(parts[1], afterPayment = true)
            }
        } else {
            val mainActivity = activity as MainActivity
            activityVM.deepLinkingUrlData = navigation
            findNavController().popBackStack(R.id.masterClass, true)
            mainActivity.setProfileBottomView()
        }
    }

    /**
     * Progress handler for the banner player, assigned only in setUpAutoPlayBanner; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var playerHandler: Handler

    /**
     * Every Player.EventListener callback in this class has an empty body; the fragment is
     * registered as listener but acts on no player event.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onStaticMetadataChanged(metadataList: List<Metadata>) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * Fetches only when the application reports the network as available; otherwise it shows the
     * offline view. Either way the state is stored in isConnected.
     */
    private fun subscribeEvents() {
        if (UnloApplication.isNetworkAvailable.value == true) {
            previewViewModel.isConnected.value = true
            bindingView.noInternetLayout.noInternetView.visibility = View.GONE
            fetchUIDataFromServer()
        } else {
            previewViewModel.isConnected.value = false
            bindingView.noInternetLayout.noInternetView.visibility = View.VISIBLE
        }
    }

    /**
     * reset clears view model state before observing; each purchase response then enables the buy
     * button again. Success stores the response and starts payment with the class image, and an
     * error toasts only when the class is already purchased.
     */
    private fun subscribePurchaseEvent() {
        previewViewModel.reset()
        processResourceLiveData(previewViewModel.requestClassPurchase) {
            couponViewBining?.loader?.gone()
            when (status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    // payload is asserted non-null on success.
                    purchaseRequestResponse = payload!!
                    bindingView.continueBtn.isEnabled = true
                    logPurchaseEvents()
                    startPaymentProcess(payload!!, unluClassObj?.image_url)
                }
                com.network.sdk.repository.Status.ERROR -> {
                    bindingView.continueBtn.isEnabled = true
                    if (previewViewModel.unluClass?.is_purchased == true)
                        showToast(message)
                }
                else -> {}
            }
        }
    }

    /**
     * Checks a coupon through the inherited two-argument verifyCoupon. On success it stores the
     * trimmed code and switches the dialog to its applied state with both prices. A null response
     * ends the coroutine with no change to the dialog.
     */
    private fun verifyCoupon(coupon: String) {
        lifecycleScope.launch {
            val response = verifyCoupon(ApplyCouponRequest(coupon, "INR"), addCartRequest) ?: return@launch
            when (response.status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    // The code is read again from the field rather than from the coupon argument;
                    // both hold the trimmed field text.
                    previewViewModel.couponCode = couponViewBining?.couponEdit?.text.toString().trim()
                    couponViewBining?.loader?.visibility = View.GONE
                    couponViewBining?.layoutApply?.gone()
                    couponViewBining?.buyNow?.visible()
                    couponViewBining?.payViaPaypal?.visible()
                    couponViewBining?.promoAppliedText?.visible()
                    couponViewBining?.couponEdit?.isEnabled = false
                    couponViewBining?.couponEdit?.gone()
                    couponViewBining?.appliedCouponView?.visible()
                    couponViewBining?.appliedCouponView?.text = previewViewModel.couponCode
                    couponViewBining?.promoAppliedText?.text = getString(R.string.promo_applied)
                    isCouponApplied = true
                    couponViewBining?.priceDiscounted?.text =
                        "₹ ${response.payload?.discounted_price}"
                    couponViewBining?.priceNormal?.text =
                        "₹ ${response.payload?.standalone_price}"
                    // Strikes through the price before the coupon, e.g. ₹ 999 struck above ₹ 499.
                    couponViewBining?.priceNormal?.paintFlags =
                        couponViewBining?.priceNormal?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // An error shows the server message briefly, and the dialog stays in entry mode.
                com.network.sdk.repository.Status.ERROR -> {
                    showToastShort(response.message)
                }
                else -> {}
            }
        }
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onSeekProcessed() {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {

    }
}
