/*
 * Shows one DocumentData in an expanded bottom sheet. The title is rendered as HTML in a web view,
 * the description appears as plain text, and tapping the image closes the sheet. newInstance
 * stores the content in the fragment arguments, and onCreate reads it back from there, so the data
 * is available again when the fragment is recreated. The binding is created in onCreateView and
 * then read in onViewCreated.
 */
package com.solnolix.fellowship

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageWebBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.response.unluLive.DocumentData
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.loadTitle

class LyricsWritingBS : BaseBottomSheetDialogFragment() {

    private var bindingView: ImageWebBinding? = null
    var content: DocumentData? = null

    companion object {
        /**
         * The key "content" must match the one read in onCreate.
         */
        fun newInstance(content: DocumentData): LyricsWritingBS {

            return LyricsWritingBS().also {
                val arg = Bundle()
                arg.putParcelable("content",content)
                it.arguments = arg
            }
        }
    }

    override fun getTheme() = com.solnolix.R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, content keeps whatever value was assigned directly, or null.
        this.arguments?.let {
            this.content = it.getParcelable("content")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            ImageWebBinding.inflate(inflater, container, false)
        // Hands this fragment to the layout's binding variable, so the layout's expressions can
        // refer to it.
        bindingView?.fragment = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))

        bindingView?.imageView?.setOnClickListener {
            // Allowing state loss lets the sheet close even after its state has been saved.
            dismissAllowingStateLoss()
        }
        // When content or its title is null, string concatenation inserts the text null inside the
        // paragraph tags.
        bindingView?.webView?.loadTitle("<p>" + content?.title + "</p>", 3, "#1E1E23")
        bindingView?.webView?.setBackgroundColor(Color.TRANSPARENT)

        bindingView?.titleView?.text = content?.desc
    }


}
