/*
 * Shows, in a bottom sheet, a paged list of the users who liked either a post or a comment.
 * instance() stores the caller's listener in the companion and puts the id and the post/comment
 * flag in the arguments. onViewCreated reads them back, attaches a paging adapter and feeds it
 * from the matching view-model flow. A load-state listener toggles an empty view, and tapping a
 * user's picture dismisses the sheet and forwards the user id to the stored listener, which
 * onDestroy clears.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter.OnDpClick
import com.solnolix.communities.ui.bottom_sheet.model.PostLikedVM
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import app.binding.ClassListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostLikedByBSFragment : BottomSheetDialogFragment(), OnDpClick {

    companion object {
        /**
         * Shared by every instance, so a later instance() call replaces the listener of any sheet
         * still showing.
         */
        var onDpClick: OnDpClick? = null

        /**
         * The argument keys "postId" and "isPost" must match the ones read back in onViewCreated.
         */
        fun instance(postId: String, isPost: Boolean, onDpClick: OnDpClick): PostLikedByBSFragment {
            this.onDpClick = onDpClick
            val fragment = PostLikedByBSFragment()
            val bundle = Bundle()
            bundle.putString("postId", postId)
            bundle.putBoolean("isPost", isPost)
            fragment.arguments = bundle

            return fragment
        }
    }

    private var bindingView: ClassListBinding? = null
    private val viewModel: PostLikedVM by viewModel()

    var postId: String? = null
    var navigationAdapter: PostLikedByAdapter? = null
    var isPost: Boolean = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's listener, so it closes.
        if (onDpClick == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.liked_by_bt_sheet, container, false)
        bindingView?.lifecycleOwner = this

        return bindingView?.root
    }

    override fun onUserDpClick(userId: String?) {
        dismiss()
        // The listener can already be null, for example on a sheet re-created without instance(),
        // so it is checked before use.
        if (onDpClick != null) onDpClick!!.onUserDpClick(userId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing it here means the companion no longer refers to the caller, and a sheet
        // re-created later finds null in onCreate.
        onDpClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            val userArgs = arguments
            postId = userArgs!!.getString("postId")
            isPost = userArgs!!.getBoolean("isPost")
        }

        navigationAdapter = PostLikedByAdapter(this)
        bindingView?.classList?.adapter = navigationAdapter

        // Shown until a load reports items; the list's tag starts out null, so the first idle
        // state with zero items still counts as a change.
        bindingView?.emptyContainer?.visible()

        viewLifecycleOwner.lifecycleScope.launch {
            navigationAdapter?.addLoadStateListener { combinedLoadStates ->
                if (combinedLoadStates.refresh is LoadState.NotLoading || combinedLoadStates.append is LoadState.NotLoading) {
                    // A null adapter counts as 0 items, which is treated as empty.
                    val isEmpty = (navigationAdapter?.itemCount ?: 0) < 1
                    // the list's tag holds the last empty state, so the empty view is only toggled on a change
                    val isOldState = bindingView?.classList?.getTag(R.id.old_state_value) == isEmpty
                    if (!isOldState) {
                        bindingView?.classList?.setTag(R.id.old_state_value, isEmpty)
                        if (isEmpty) {
                            bindingView?.emptyContainer?.visible()
                        } else {
                            bindingView?.emptyContainer?.gone()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // isPost stays false when there are no arguments, so the comment-likes flow is the
            // default.
            if (!isPost) {
                // With a null postId nothing is collected and the empty view stays visible.
                postId?.let { id ->
                    viewModel.getCommentLikedUser(id).collectLatest {
                        // collectLatest cancels a submitData still running for an older PagingData
                        // when a newer one arrives.
                        navigationAdapter?.submitData(it)
                    }
                }
            }else{
                postId?.let { id ->
                    viewModel.getPostLikedUser(id).collectLatest {
                        navigationAdapter?.submitData(it)
                    }
                }
            }
        }
    }

}
