/*
 * Shows the user's enrolled classes as a paged list and sends taps on an item to a class preview,
 * a course dashboard or a video player. bindViews creates the adapter and attaches its load-state
 * listener, and only then does fetchDataFromServer start feeding the view model's enrolledClasses
 * flow into it. The list's emptiness after each settled load decides whether the progress bar is
 * shown. The field scrollY is shared between a scroll listener that records it and a layout
 * listener that reapplies it.
 */
package com.solnolix.unluclass.fragments.myclasses

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState

import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.unluclass.adapters.MyClassesAdapter
import com.solnolix.unluclass.holders.myclasses.MyClassesViewHolder
import com.solnolix.utils.Constants
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToCourseDashBoard
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.visible

import app.binding.ScrollListBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyUnluClassesFragment : BaseFragment<ScrollListBinding>(),
    MyClassesViewHolder.MyClassInteractor {

    private val viewModel by viewModel<MyUnluClassViewModel>()

    private var adapter: MyClassesAdapter?= null
    /**
     * Holds the last recorded scroll offset in pixels, and 0 means there is nothing to restore.
     */
    var scrollY = 0
    private var allAccessPass: AllAccessPass? = null

    override fun layoutRes(): Int = R.layout.fragment_my_unlu_classes

    override fun bindViews() {

        adapter = MyClassesAdapter(this)
        bindingView.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.addLoadStateListener {
                // A load counts as settled when either refresh or append is idle. For example, a
                // finished refresh with zero items sets listEmpty to true and shows the progress
                // bar.
                if (it.refresh is LoadState.NotLoading || it.append is LoadState.NotLoading) {
                    val listEmpty = (adapter?.itemCount ?: 0) <= 0
                    // The last shown state is kept in the view's tag to skip redundant updates
                    if (bindingView.recyclerView.getTag(R.id.old_state_value) != listEmpty) {
                        bindingView.recyclerView.setTag(R.id.old_state_value, listEmpty)
                        if (listEmpty) {
                            bindingView.progressBar.visible()
                        } else {
                            bindingView.progressBar.gone()
                        }
                    }
                }
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The inclusive pop also removes this screen, and the callback is bound to the
                // fragment's lifecycle.
                findNavController().popBackStack(R.id.myUnluClassesFragment, true)
            }
        })
        fetchDataFromServer()
    }

    private fun fetchDataFromServer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an in-progress submitData when a newer PagingData is emitted,
            // so only the latest generation reaches the adapter.
            viewModel.enrolledClasses.collectLatest {
                adapter?.submitData(it)
            }
        }
        bindingView.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            scrollY = bindingView.scrollView.scrollY
        }
        // Restores the last scroll position after layout
        bindingView.scrollView.viewTreeObserver?.addOnGlobalLayoutListener {
            // Only a positive offset is written back, so the first layout keeps the view's default
            // position.
            if (scrollY > 0) {
                bindingView.scrollView.scrollY = scrollY
            }
        }
    }

    override fun onClassImageClicked(unluClass: UnluClass?) {
        // A class opens the preview screen with allAccessPass, and a course opens its dashboard
        // only when _id is non-null. A null item or any other class_type does nothing.
        if(unluClass?.class_type == Constants.TYPE_UNLU_CLASS){
            navigateToPreviewClassFragment(unluClass._id,false, allAccessPass, false)
        }
        else if(unluClass?.class_type == Constants.TYPE_UNLU_COURSE){
            unluClass._id?.let {
                navigateToCourseDashBoard(it)
            }
        }
    }

    /**
     * Routes the same way as onClassImageClicked, so tapping the name or the image leads to the
     * same screen.
     */
    override fun onCelebNameClicked(unluClass: UnluClass?) {
        if(unluClass?.class_type == Constants.TYPE_UNLU_CLASS){
            navigateToPreviewClassFragment(unluClass._id,false, allAccessPass, false)
        }
        else if(unluClass?.class_type == Constants.TYPE_UNLU_COURSE){
            unluClass._id?.let {
                navigateToCourseDashBoard(it)
            }
        }
    }

    /**
     * Only a class with a non-null preview_url starts playback, at speed 1.0. Courses and other
     * types are ignored.
     */
    override fun onPreviewImgClicked(unluClass: UnluClass?) {
        if(unluClass?.class_type == Constants.TYPE_UNLU_CLASS){
            unluClass.preview_url?.let {
                navigateToVideoFragment(it, unluClass = unluClass, fromEpisodes = false, currentPlaybackSpeed = 1.0f)
            }
        }
    }

}
