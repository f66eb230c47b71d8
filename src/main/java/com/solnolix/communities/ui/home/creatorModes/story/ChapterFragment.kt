/*
 * Edits one Chapter in place: the second input writes its title and the first its body as the user
 * types, starting from the chapter in the fragment arguments. While resumed, the fragment
 * registers itself with its ChapterFragmentController so the controller can call forceSave. On
 * pause it pushes the current chapter through onItemUpdated and then unregisters. The controller
 * is set only by newInstance, and every controller call is skipped while it is null.
 */
package com.solnolix.communities.ui.home.creatorModes.story

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.network.sdk.response.community.Chapter
import com.solnolix.R
import com.solnolix.base.BaseFragment
import app.binding.DualEditTextBinding

class ChapterFragment : BaseFragment<DualEditTextBinding>(), ReverseController {
    var chapter: Chapter? = null
    override fun layoutRes(): Int {
        return R.layout.chapter_laout
    }

    var controller: ChapterFragmentController? = null

    override fun bindViews() {
        // Arguments must hold a chapter under the "chapter" key, as newInstance stores it;
        // otherwise binding stops with an exception.
        if (!(
                arguments != null && arguments!!.containsKey(
                    "chapter"
                )
                )
        ) {
            throw Exception("chapter cannot be null")
        }
        chapter = arguments?.getParcelable("chapter")
        bindingView.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                chapter?.title = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        bindingView.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                chapter?.body = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The watchers are attached before the stored text is restored, so setText runs them and
        // writes the same value back into the chapter; empty fields are left blank.
        if (!chapter?.title.isNullOrEmpty()) {
            bindingView.secondInput.setText(chapter?.title, TextView.BufferType.EDITABLE)
        }
        if (!chapter?.body.isNullOrEmpty()) {
            bindingView.firstInput.setText(chapter?.body, TextView.BufferType.EDITABLE)
        }

    }

    override fun onPause() {
        super.onPause()
        // chapter!! relies on bindViews having read a chapter; the update is sent before
        // unregistering so the controller gets the latest edits.
        controller?.onItemUpdated(chapter!!)
        controller?.removeFragmentInterface(this)
    }

    override fun onResume() {
        super.onResume()
        controller?.addFragmentInterface(this)
    }

    override fun forceSave() {
        controller?.onItemUpdated(chapter!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the edited chapter under the same key the arguments use.
        outState.putParcelable("chapter", chapter)
    }

    companion object {
        fun newInstance(chapter: Chapter, controller: ChapterFragmentController): ChapterFragment {
            val fragment = ChapterFragment()
            val bundle = Bundle()
            bundle.putParcelable("chapter", chapter)
            fragment.arguments = bundle
            fragment.controller = controller
            return fragment
        }

    }

    interface ChapterFragmentController {
        fun onItemUpdated(chapter: Chapter)
        fun removeFragmentInterface(page: ReverseController)
        fun addFragmentInterface(page: ReverseController)
    }
}
