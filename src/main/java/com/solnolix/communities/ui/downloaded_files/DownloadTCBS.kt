/*
 * Bottom sheet that shows terms text before a file download and lets the user continue only after
 * ticking a checkbox. Accepting dismisses the sheet and calls onDownload on the caller's
 * DownloadTCInteractor. That interactor lives in a companion property shared by all instances.
 * newInstance sets it, onCreate closes a sheet that finds it null, and onDestroy clears it unless
 * the activity is only changing configuration. onCreateView inflates the binding, and
 * onViewCreated then fills the texts from stored strings and wires the link taps, the checkbox and
 * the accept button. A valid URL in the text opens another in-app sheet, and an address in the
 * mail domain the code checks for opens an email composer.
 */
package com.solnolix.communities.ui.downloaded_files

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.gone
import com.solnolix.utils.handleUrlClicks
import com.solnolix.utils.invisible
import com.solnolix.utils.visible
import app.binding.CheckBoxBinding

class DownloadTCBS : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and never cleared here. Each use goes through ?., so a call before
     * inflation does nothing, except the !! further down.
     */
    private var bindingView: CheckBoxBinding? = null

    companion object {
        @JvmStatic
        var interactor: DownloadTCInteractor? = null

        /**
         * The interactor is stored statically rather than in fragment arguments, so a sheet
         * re-created by a rotation still reaches it, and each call replaces it for every instance.
         */
        fun newInstance(interactor: DownloadTCInteractor): DownloadTCBS {
            Companion.interactor = interactor
            return DownloadTCBS()
        }
    }

    /**
     * Built-in HTML content, passed as the second argument when the stored
     * "file_download_tc_content" value is read. Html.fromHtml turns its <br>, <b> and <a href>
     * tags into line breaks, bold text and link spans.
     */
    private fun getSuBTitle(): String =
        "i. Every creator upon publishing their original work on inkwell becomes the copyright owner of such work. Copyright" +
            " owners have exclusive rights to such content and others cannot use the same in any manner unless permitted.<br>" +
            "ii. Creators should only publish their own creations on inkwell ie. The copyright of the contents should be owned by the creator." +
            " If a user violates the copyright of others ie, he/she publishes someone else's content, inkwell reserves the right to suspend" +
            " his/her account. Legal action might also ensue.<br>" +
            "iii. After posting a content on inkwell, there is no change in the copyright ownership. The copyrights still belong" +
            " to the authors only. inkwell does not own the copyright for any content.<br>" +
            "iv. Users should not copy or steal any content from inkwell and post on any other medium. This will violate the" +
            " copyright of the author.<br>" +
            "<b>General norms to follow while using inkwell:</b><br>" +
            "Anything that a user posts on inkwell, should stick to the standards mentioned below. This" +
            " includes all forms of communication, description and sharing of thoughts i.e. Contents published by users; reviews" +
            " written by readers on contents; comments posted by users; messages exchanged between users; profile level details like" +
            " username, bio, display images, images used in contents etc.<br>" +
            "<b>Standards/Code of conduct:</b>" +
            "i. The choice of words and the tone should not be disrespectful towards any individual. No personal attacks" +
            " or harassment of any form would be tolerated.<br>" +
            "ii. No Hate speech. Hate speech is anything that incites violence or hatred against people based on their" +
            " gender, race, ethnicity, nationality, religion, disability, disease, age, caste, sexual orientation or any other such" +
            " attributes. Any glorification of the same is tantamount to hate-speech.<br>" +
            "iii. Breach of Privacy -  User should not post anything that belongs to another person, without his/her" +
            " explicit consent.<br>" +
            "iv. Copyright violation - Anything that a user posts should be his/her own creation. Posting another" +
            " person's content is not allowed.<br>" +
            "v. Sexual content isn't allowed.<br>" +
            "vi. Users shouldn't post anything which is illegal.<br>" +
            "vii. Spam isn't allowed - Ads, promotional contents, duplicate postings, back-links etc are treated as spam.<br>" +
            "viii. Any action on the platform through automated programs or scripts isn't allowed." +
            "ix. Any paid means of increasing readership isn't allowed.<br>" +
            "x. Fake accounts, phishing and other fraudulent activities aren't allowed." +
            "<b><br>A breach in the above-mentioned code of conduct would result in any of the following:</b><br>" +
            "i. The reach of your content towards readers will get reduced.<br>" +
            "ii. Your account might get suspended or permanently blocked.<br>" +
            "iii. Fellow users can take a legal course of action against you.<br>" +
            "inkwell has the final call to deem an action as breach of code of conduct.<br>" +
            "<b>Report users:</b><br>" +
            "If you find a user indulging in any activity like using abusive language, posting sexual" +
            " content, using hate speech, violating copyrights etc., please report the user profile to us. Our team will block the user" +
            " profile within 72 hours of reporting.<br>" +
            "To report a user or post on community, please send a mail to community@inkwell.example<br>" +
            "<b>User content protection:</b><br>" +
            "Your information is safe with us. inkwell will use your personal details only as mentioned in the privacy policy" +
            " or for any other purpose only with your explicit consent. For more details please visit our privacy policy section." +
            "<br>" +
            "<b>My question isn't listed here:</b><br>" +
            "Please reach out to us for any other queries. We are happy to help you. You can e-mail us at community@inkwell.example." +
            " We will resolve your queries within 24-72 hours." +

            "<br><br><br>" +
            "Terms of Service<br>" +
            "<a href=\"https://inkwell.example/terms-and-conditions\">https://inkwell.example/terms-and-conditions</a><br>" +

            "<br><br>" +
            "Privacy Policy<br>" +
            "<a href=\"https://inkwell.example/policies\">https://inkwell.example/policies</a><br>" +

            "<br><br>" +
            "Content Guidelines<br>" +
            "<a href=\"https://inkwell.example/content-guidlines\">https://inkwell.example/content-guidlines</a><br>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a restored process), the sheet has lost its
        // caller's interactor, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws a ClassCastException if the base class returns any dialog other than a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the content, and its
            // behavior controls the expanded state.
            val bs = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bs)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = CheckBoxBinding.inflate(inflater, container, false)
        // Hands the fragment to the layout's binding variable.
        bindingView?.setData(this)
        return bindingView?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each text is read from stored strings by key. The title has a fixed second argument and
        // the subtitle has an empty one.
        bindingView?.footerText?.text = database.getString("file_download_tc_title", "Copyright Policy")
        bindingView?.detailText?.text = database.getString("file_download_tc_sub_title", "")
        // SPANNABLE keeps the text spannable, so Linkify and the click handler can work with its
        // spans in place.
        bindingView?.titleText?.setText(
            Html.fromHtml(database.getString("file_download_tc_content", getSuBTitle())),
            TextView.BufferType.SPANNABLE,
        )
        // With a nonzero mask, addLinks drops the link spans made from the <a> tags and links the
        // visible text again. An anchor stays tappable only if its visible text is itself a URL or
        // an address, as in the built-in content.
        Linkify.addLinks(bindingView?.titleText!!, Linkify.ALL)
        bindingView?.titleText?.let {
            it.handleUrlClicks { url ->
                if (url.isNotEmpty()) {
                    // URLUtil.isValidUrl does not accept a "mailto:" string, so a tapped email
                    // link falls through to the mail-domain check below. The cast to MainActivity
                    // throws if the sheet is hosted by any other activity.
                    if (URLUtil.isValidUrl(url)) {
                        (activity as MainActivity)
                            .openBottomSheetFragment(
                                TermsAndConditionsBSF.getInstance("extra_policy", url),
                                "privacy_policy",
                            )
                    } else if (url.contains("@inkwell.example")) {
                        // Email links arrive as "mailto:" plus the address, so stripping the
                        // prefix leaves the bare address.
                        val mail = url.removePrefix("mailto:")
                        val intent = Intent(Intent.ACTION_SENDTO)
                        // ACTION_SENDTO with bare "mailto:" data limits the handlers to email
                        // apps, and the recipient goes in EXTRA_EMAIL as an array.
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No email app is installed; the tap is ignored.
                        }
                    }
                }
            }
        }
        // Ticking the box swaps the hint for the button. Unticking makes the button invisible
        // rather than gone, so the layout keeps its space.
        bindingView?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                bindingView?.subtitleText?.gone()
                bindingView?.actionButton?.visible()
            } else {
                bindingView?.actionButton?.invisible()
                bindingView?.subtitleText?.visible()
            }
        }
        bindingView?.actionButton?.setOnClickListener {
            // The box is checked again on click, because the listener stays attached whatever the
            // button's visibility is.
            val isChecked = bindingView?.checkBox?.isChecked == true
            if (isChecked) {
                analytics.logAnalyticsData("Accept_T&C_Click")
                // dismiss only schedules the sheet's removal, so onDestroy has not yet cleared the
                // interactor when the next line calls it.
                dismiss()
                interactor?.onDownload()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreated sheet still needs the interactor, so it is kept across configuration changes.
        if (activity?.isChangingConfigurations != true) {
            interactor = null
        }
    }

    /**
     * Implemented by the caller to start the download once the terms are accepted.
     */
    interface DownloadTCInteractor {
        fun onDownload()
    }
}
