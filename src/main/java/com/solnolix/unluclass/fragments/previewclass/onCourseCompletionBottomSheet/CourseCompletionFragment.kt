/*
 * Shows a one-off bottom sheet after a course is completed. It plays a celebration animation once,
 * greets the user by name and lets them share a certificate link, download the certificate PDF or
 * leave. newInstance packs the name, class id and subtitle into the arguments, and onCreate reads
 * them back. onViewCreated then wires the buttons. Every share and download button first checks
 * for a stored e-mail. If there is none, it opens GetEmailAndNameFragment with this fragment as
 * its UpdateInteractor, whose only callback shows a toast. Sharing builds one text message, hands
 * it to an ACTION_SEND activity and then sends a local "on_download_complete" broadcast.
 */
package com.solnolix.unluclass.fragments.previewclass.onCourseCompletionBottomSheet

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.solnolix.R
import app.binding.ShareWorkbookDialogBinding
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameFragment
import com.solnolix.utils.Constants
import com.solnolix.utils.gone
import com.solnolix.utils.isPackageInstalled

class CourseCompletionFragment : BaseBottomSheetDialogFragment(), GetEmailAndNameFragment.UpdateInteractor {
    companion object {
        private const val CELEB_SUBTITLE = "celeb_subtitle"
        private const val CELEB_NAME = "celeb_Name"
        private const val CLASS_ID = "class_id"
        const val DELAY_IN_MILLIS = 2500L

        /**
         * The interactor is set straight on the instance, while the three strings go through the
         * arguments. Any of them may be null, and onCreate then reads null back.
         */
        @JvmStatic
        fun newInstance(
            interactor: CourseCompletionBottomSheetInteractor,
            celebName: String?,
            classId: String?,
            celebSubTitle: String?
        ): BaseBottomSheetDialogFragment {
            val fragment = CourseCompletionFragment()
            fragment.interactor = interactor
            val bundle = Bundle()
            bundle.putString(CELEB_NAME, celebName)
            bundle.putString(CLASS_ID, classId)
            bundle.putString(CELEB_SUBTITLE, celebSubTitle)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so a
     * callback that arrives after the view is gone does nothing.
     */
    private var bindingView: ShareWorkbookDialogBinding? = null
    /**
     * Held per instance, not in the arguments, so it is not restored from the bundle when the
     * fragment is recreated.
     */
    private var interactor: CourseCompletionBottomSheetInteractor? = null
    private var celebName: String? = null
    private var classId: String? = null
    private var celebSubTitle: String? = null
    var downloadBoradCastTriggered = false
    private val handler by lazy { Handler() }
    private val shareContentPackageMap = mapOf(
        "com.linkedin.android" to "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity",
        "com.twitter.android" to "com.twitter.composer.ComposerActivity"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle all three fields stay null, and the greeting, URLs and
        // analytics receive null.
        arguments?.let {
            celebName = it.getString(CELEB_NAME)
            classId = it.getString(CLASS_ID)
            celebSubTitle = it.getString(CELEB_SUBTITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            DataBindingUtil.inflate(inflater, R.layout.fragment_course_completion, container, false)
        bindingView?.setLifecycleOwner(this)
        return bindingView?.root
    }

    override fun onDestroyView() {
        bindingView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the sheet no longer holds the caller once destroyed; a later click calls
        // nothing.
        interactor = null
    }

    private fun downloadCertificate(classid: String?) {
        val host = Constants.host
        val url = "https://${host}/api/unluclass/$classId/${database.userId}/certificate"
        // For celebName "Ana", classid "42" and userId "7" the file becomes "Ana_42_7.pdf".
        val title = "${celebName}_${classid}_${database.userId}"
        // Shown as a child of this sheet, so it lives in this fragment's childFragmentManager
        // under the tag "bs".
        PDFViewerBSDialogFragment.getInstance(url, "$title.pdf")
            .show(childFragmentManager, "bs")
    }

    override fun onUpdateClicked() {
        showToast(getString(R.string.information_updated_successfully))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loop(false) makes the animation run once. The listener then hides the view when it ends,
        // and the other animator events are ignored.
        bindingView?.celebrationAnimation?.setAnimation(R.raw.celebrate_anim)
        bindingView?.celebrationAnimation?.playAnimation()
        bindingView?.celebrationAnimation?.loop(false)
        bindingView?.celebrationAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                bindingView?.celebrationAnimation?.gone()
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        bindingView?.congratulationsText?.text =
            getString(R.string.congratulations_on_completing_unluclass, celebName)

        // This listener is replaced by the one set on the same button further down, so popping the
        // back stack to masterClass never runs from this button.
        bindingView?.moreClassesButton?.setOnClickListener {
            findNavController().popBackStack(R.id.masterClass, true)
        }
        // Sharing needs a known e-mail; without one the user is asked for it first
        bindingView?.whatsappShareButton?.setOnClickListener {
            val email = database.getEmail()
            if (!email.isNullOrEmpty()) {
                sharePdfOnSocialMedia("com.whatsapp")
            } else {
                (activity as MainActivity).openBottomSheetFragment(GetEmailAndNameFragment(this), "GetEmail")
            }
        }
        bindingView?.instagramShareButton?.setOnClickListener {
            val email = database.getEmail()
            if (!email.isNullOrEmpty()) {
                sharePdfOnSocialMedia("com.instagram.android")
            } else {
                (activity as MainActivity).openBottomSheetFragment(GetEmailAndNameFragment(this), "GetEmail")
            }
        }
        bindingView?.twitterShareButton?.setOnClickListener {
            val email = database.getEmail()
            if (!email.isNullOrEmpty()) {
                sharePdfOnSocialMedia("com.twitter.android")
            } else {
                (activity as MainActivity).openBottomSheetFragment(GetEmailAndNameFragment(this), "GetEmail")
            }
        }
        bindingView?.linkedinShareButton?.setOnClickListener {
            val email = database.getEmail()
            if (!email.isNullOrEmpty()) {
                sharePdfOnSocialMedia("com.linkedin.android")
            } else {
                (activity as MainActivity).openBottomSheetFragment(GetEmailAndNameFragment(this), "GetEmail")
            }
        }
        bindingView?.shareButton?.setOnClickListener {
            val email = database.getEmail()
            if (!email.isNullOrEmpty()) {
                sharePdfOnSocialMedia(null)
            } else {
                (activity as MainActivity).openBottomSheetFragment(GetEmailAndNameFragment(this), "GetEmail")
            }
        }
        bindingView?.closeButton?.setOnClickListener {
            // Dismisses even after the state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        // The caller is told before the sheet closes. If the interactor is null, only the dismiss
        // happens.
        bindingView?.moreClassesButton?.setOnClickListener {
            interactor?.onMoreClassesClicked()
            dismiss()
        }
        // The same e-mail check as the share buttons guards the certificate download.
        bindingView?.downloadCertificateButton?.setOnClickListener {
            val email = database.getEmail()
            if (!email.isNullOrEmpty()) {
                downloadCertificate(classId)
            } else {
                (activity as MainActivity).openBottomSheetFragment(GetEmailAndNameFragment(this), "GetEmail")
            }
        }
        //Analytics Event
        val analyticBundle = Bundle()
        // Logged each time the view is created, so recreating the sheet logs the completion event
        // again.
        analyticBundle.putString("fb_content", celebName)
        analyticBundle.putString("fb_content_id", classId)
        analyticBundle.putInt("fb_success", 1)
        analytics.logFacebookEvent(
            "fb_mobile_tutorial_completion",
            analyticBundle,
            null,
            null,
            false,
            false
        )

    }

    /**
     * An empty or null package starts the intent for any app that accepts plain text. A named
     * package is first checked with isPackageInstalled and the intent is then pinned to it. If the
     * check fails, or anything in that branch throws, a "not installed" toast is shown instead.
     */
    private fun shareContent(message: String, packageName: String?) {
        val share = Intent(Intent.ACTION_SEND)


        share.putExtra(Intent.EXTRA_TEXT, message)
        share.type = "text/plain"

        if (packageName.isNullOrEmpty()) {
            startActivity(share)
            // The broadcast goes out right after startActivity returns, not when the other app
            // finishes sharing.
            activity?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent("on_download_complete"))
            }
        } else {
            try {
                if (requireContext().isPackageInstalled(packageName)) {
                    share.setPackage(packageName)
                    startActivity(share)
                    activity?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("on_download_complete"))
                    }
                } else {
                    showToast(resources.getString(R.string.application_have_not_been_installed))
                }
            } catch (e: Exception) {
                showToast(resources.getString(R.string.application_have_not_been_installed))
            }
        }


    }

    /**
     * The caller supplies this through newInstance to learn that the user asked for more classes.
     */
    interface CourseCompletionBottomSheetInteractor {
        fun onMoreClassesClicked()
    }

    private fun sharePdfOnSocialMedia(packageName: String?) {
        // Maps the API host to the site host used in the shared link: the production API host
        // gives the public site, and any other host gives the staging site.
        val host = if (Constants.host == "api.service.example") {
            "service.example"
        } else {
            "staging.service.example"
        }
        val content = resources.getString(R.string.share_content_message, celebName)
        val id = database.userId
        val links = resources.getString(R.string.you_can_take_the_same_course_at_link)
        val sb = StringBuilder().apply {
            append(content)
            append("https://${host}")
            append("/unluclass/")
            append(classId)
            append("/")
            append(id)
            append("/certificate")
            append(links)
            append("https://service.example/class/")
            append(classId)
        }
        // The null packageName from the generic share button reaches shareContent as the "any app"
        // case.
        shareContent(sb.toString(), packageName)
    }
}
