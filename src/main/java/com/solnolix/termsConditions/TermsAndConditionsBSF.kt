/*
 * getInstance packs a page type and an optional url into the fragment's arguments. onCreateView
 * inflates the binding, and onViewCreated then turns those arguments into one url, loads it in the
 * web view and hides the progress bar when the page finishes. The nullable binding field links the
 * two steps, so onViewCreated depends on onCreateView having run first.
 */
package com.solnolix.termsConditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.binding.WebViewBinding3
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.Constants
import com.solnolix.utils.gone

/**
 * Full-height sheet that shows the terms, the privacy policy, the referral terms or another policy page
 * (`extra_policy`, with its own url) in a web view.
 */
class TermsAndConditionsBSF : BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates the layout, so every later use goes through a safe call.
     */
    private var binding: WebViewBinding3? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_coditions, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An explicit url always wins over the type. Without one, the type picks a string
        // resource, and a missing or unknown type falls back to the terms url. For example,
        // getInstance(Constants.PRIVACY_POLICY) stores a null url, so the privacy policy url
        // resource is loaded.
        val url = arguments?.getString(KEY_URL) ?: getString(
            when (arguments?.getString(KEY_TYPE)) {
                Constants.PRIVACY_POLICY -> R.string.privacy_policy_url
                Constants.TERMS_AND_CONDITION_REFERRAL -> R.string.referral_terms_url
                else -> R.string.terms_and_conditions_url
            }
        )
        binding?.webView?.apply {
            // The client is set before loadUrl so that the finish callback is in place for this
            // very load.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.progressBar?.gone()
                }
            }
            loadUrl(url)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_URL = "url"

        /**
         * The url defaults to null, which bundleOf stores as a null string, so getString returns
         * null and the type decides the page.
         */
        fun getInstance(type: String, url: String? = null) =
            TermsAndConditionsBSF().apply { arguments = bundleOf(KEY_TYPE to type, KEY_URL to url) }
    }
}
