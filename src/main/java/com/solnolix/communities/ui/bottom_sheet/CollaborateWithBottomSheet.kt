/*
 * Bottom sheet that shows a post's collaboration threads in a paged vertical list. The caller must
 * set postId through setArgs before the view is created. After a re-creation, onCreate takes it
 * back from the saved state, and onSaveInstanceState stores it only once it has been set.
 * onViewCreated attaches a CollabWithAdapter, built with this sheet as its action listener and
 * with the PlayerUtils instance held here. It then collects the view model's paging flow into that
 * adapter while the view lives.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.ui.bottom_sheet.adapter.CollabWithAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.OnCollabWithAction
import com.solnolix.communities.ui.collab_thread.CollabThreadVM
import com.solnolix.communities.ui.home.PlayerUtils
import app.binding.RecyclerListBinding3
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollaborateWithBottomSheet : BottomSheetDialogFragment(), OnCollabWithAction {
    private var bindingView: RecyclerListBinding3? = null
    private val viewModel by viewModel<CollabThreadVM>()
    /**
     * Read in onViewCreated; if neither setArgs nor restored state has set it, that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postId: String
    val playerUtils = PlayerUtils()
    var adapter: CollabWithAdapter = CollabWithAdapter(this@CollaborateWithBottomSheet, playerUtils)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    fun setArgs(postId: String) {
        this.postId = postId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("postId")?.let { postId = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard keeps a sheet shown without setArgs from throwing while its state is saved.
        if (::postId.isInitialized) outState.putString("postId", postId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = RecyclerListBinding3.inflate(inflater, container, false)
        // Gives the binding this fragment as the lifecycle for any lifecycle-aware values it
        // observes.
        bindingView?.lifecycleOwner = this@CollaborateWithBottomSheet
        return bindingView?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindingView?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bindingView?.recyclerView?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still running when newer PagingData arrives, and
            // the launch scope ends with the view.
            viewModel.getCollabThreadList(postId).collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    override fun onProfile(profileId: String) {

    }

    override fun onVideoMute(position: Int) {

    }

    override fun onClickVideo(path: String) {

    }

    override fun onCollabCredits(postId: String) {
    }

    override fun onSinglePostCall(postId: String, postUserId: String) {}
}
