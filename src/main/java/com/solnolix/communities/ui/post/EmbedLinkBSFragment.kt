/*
 * Shows a bottom sheet where the user types a link to embed. Tapping the text view checks the
 * typed text against the WEB_URL pattern. A match is handed to the callback and closes the sheet,
 * while anything else shows a toast and leaves the sheet open. The callback arrives only through
 * the constructor, so the sheet works only when a caller creates it.
 */
package com.solnolix.communities.ui.post

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TextEditorBinding
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.EmbedLinkCallBack

class EmbedLinkBSFragment(private val embedLinkCallBack: EmbedLinkCallBack? = null) :
    BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it, which is why every use goes through safe calls.
     */
    private var bindingView: TextEditorBinding? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (embedLinkCallBack == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = TextEditorBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this

        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.textView?.setOnClickListener {
            // matches() needs the whole text to fit the pattern, so a link with leading or
            // trailing spaces is rejected.
            if (Patterns.WEB_URL.matcher("${bindingView?.editText?.text}").matches()) {
                embedLinkCallBack?.onEmbedLinkClick("${bindingView?.editText?.text}")
                dismiss()
            } else {
                showToastShort("Invalid Url")
            }
        }
    }
}
