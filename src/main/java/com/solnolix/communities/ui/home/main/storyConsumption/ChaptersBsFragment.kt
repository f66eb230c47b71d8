/*
 * Presents a chapter list in an expanded bottom sheet and passes the chosen row back to the
 * caller. newInstance stores the callback in a companion field and puts the titles and current
 * chapter in the arguments. onCreate reads them, onViewCreated fills the adapter, and a selection
 * is forwarded before the sheet closes. The shared callback is cleared in onDestroy, so it must be
 * set through newInstance before each showing.
 */
package com.solnolix.communities.ui.home.main.storyConsumption

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

import app.binding.RecyclerBaseBinding as ChpatersListBsLayoutBinding

class ChaptersBsFragment : BaseBottomSheetDialogFragment(),
    ChaptersAdapter.ChapterListInteractor {
    var chaptersAdapter: ChaptersAdapter? = null
    var chapters = arrayListOf<String>()
    var position = 0

    var bindingView: ChpatersListBsLayoutBinding? = null

    companion object {
        /**
         * This is held in the companion because a callback object cannot go into the arguments
         * Bundle, and it is shared by every instance of this sheet.
         */
        var interactor: ChaptersAdapter.ChapterListInteractor? = null

        fun newInstance(
            list: java.util.ArrayList<String>,
            interactor: ChaptersAdapter.ChapterListInteractor,
            currentChapter : Int,
        ): ChaptersBsFragment {
            this.interactor = interactor
            return ChaptersBsFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("chapters_list", list)
                    putInt("chapter_position", currentChapter)
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
        arguments?.apply {
            chapters = getStringArrayList("chapters_list") as ArrayList<String>
            position = getInt("chapter_position")
        }
        chaptersAdapter = ChaptersAdapter(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container, found by the Material dialog's design_bottom_sheet id, exists once
        // the dialog is shown. Forcing it expanded opens the full list rather than a partly
        // collapsed sheet.
        dialog.setOnShowListener { dialogInterface ->
            // here getting the bottomsheet view itself
            val bottomSheetView = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            // expanding the bottomSheet
            BottomSheetBehavior.from(bottomSheetView).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor = null
    }

    override fun onChapterSelected(chapter: Int) {
        // The selection is forwarded before dismiss, since dismissing leads to onDestroy, which
        // clears the shared callback.
        interactor?.onChapterSelected(chapter)
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        bindingView = ChpatersListBsLayoutBinding.inflate(
            inflater, container, false
        ).apply {

            // lifecycle owner
            lifecycleOwner = this@ChaptersBsFragment
        }

        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.recyclerView?.adapter = chaptersAdapter
        // Rows are offset by one from the list passed in. With ["A", "B"] the rows are
        // Introduction, A, B, so tapping A reports 1, and the passed currentChapter is read as a
        // row index in this list.
        chapters.add(0, "Introduction")
        chaptersAdapter?.submitList(chapters)
        chaptersAdapter?.selectedPosition = position
        bindingView?.imageView?.setOnClickListener {
            dismiss()
        }
    }
}
