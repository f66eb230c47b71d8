/*
 * Shows a dialog holding a single image that closes when the image is tapped. Callers open it
 * through the companion's display, which shows a new instance under TAG. The window is resized in
 * onStart, after the base class has started the dialog, so that the sizing and background apply to
 * the live window.
 */
package com.solnolix.communities.ui.home.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentManager
import app.binding.ImageOnlyBinding
import com.solnolix.R
import com.solnolix.base.BaseDialogFragment

class CollabTutorialDialog : BaseDialogFragment<ImageOnlyBinding>() {
    private val url =
        ""

    override fun layoutRes(): Int = R.layout.fragment_collab_tutorial_dialog
    override fun bindViews() {
        bindingView.image.setOnClickListener {
            // Dismisses even if the host's state has already been saved, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-width window with a transparent, inset background
        if (dialog != null) {
            dialog!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
            val back = ColorDrawable(Color.TRANSPARENT)
            // Fifty pixels of transparent inset on every side keep the content away from the
            // screen edges.
            val inset = InsetDrawable(back, 50)
            dialog!!.window!!.setBackgroundDrawable(inset)
        }
    }
    companion object {
        const val TAG = "CollabTutorialDialog"
        fun display(fragmentManager: FragmentManager) {
            CollabTutorialDialog().show(fragmentManager, TAG)
        }
    }
}
