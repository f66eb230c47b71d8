/*
 * Shows, in a bottom sheet, the paged episodes of one class and hands a tapped episode back to the
 * caller. The caller's callback travels through a static companion field rather than the
 * arguments, while the class id goes through the arguments into the view model. onCreate copies
 * the id; onViewCreated wires the load-state listener, starts collecting the paging flow and sets
 * the click handler; onDestroy clears the static callback.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState

import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.unluclass.fragments.previewclass.adapter.LessonsAdapter
import com.solnolix.utils.gone
import com.solnolix.utils.ifInSwipeRefreshSyncLoaderWithPagingAdapterElseJustWork
import com.solnolix.utils.visible

import app.binding.ListLoadingBinding as FragmentAllLessonsBSBinding

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

class AllLessonsBSFrag : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * One callback is held for the whole process, so opening a second sheet replaces the first
         * one's.
         */
        @JvmStatic
        var intercator: AllLessonsInteractor? = null

        fun newInstance(
            classId: String,
            interactor: AllLessonsInteractor
        ): AllLessonsBSFrag {
            intercator = interactor
            // The id rides in the arguments so it is kept when the system re-creates the sheet,
            // unlike the callback.
            return AllLessonsBSFrag().apply {
                arguments = Bundle().apply {
                    putString("class_id", classId)
                }
            }
        }
    }

    var bindingView: FragmentAllLessonsBSBinding? = null
    private val lessonsViewModel: AllLesonsViewModal by viewModel<AllLesonsViewModal>()
    private val lessonsAdapter = LessonsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (intercator == null) dismissAllowingStateLoss()
        arguments?.let {
            // A missing "class_id" leaves classId null, and the non-null assertion in
            // onViewCreated then throws.
            lessonsViewModel.classId = it.getString("class_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = FragmentAllLessonsBSBinding.inflate(
            inflater, container, false
        )
        bindingView?.lifecycleOwner = this@AllLessonsBSFrag
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        bindingView?.recyclerView?.ifInSwipeRefreshSyncLoaderWithPagingAdapterElseJustWork(
            true,
            lessonsAdapter,
            bindingView?.progressBar
        )

        lessonsAdapter.addLoadStateListener { state ->

            val isNotLoading = state.refresh is LoadState.NotLoading
                    || state.append is LoadState.NotLoading

            // Either flag being NotLoading is enough, so a finished refresh triggers the check
            // even while append is still loading.
            if (isNotLoading) {
                // The last shown state is kept as a tag so visibility only changes when it flips
                val oldValue =
                    bindingView?.recyclerView?.getTag(R.id.old_state_value) as? Boolean
                // For example, after a refresh that yields zero episodes, value is true and the
                // progress bar is made visible; once items arrive it flips to false and the bar is
                // hidden.
                val value = lessonsAdapter.itemCount <= 0

                if (oldValue == null || oldValue != value) {
                    bindingView?.recyclerView?.setTag(R.id.old_state_value, value)
                    if (value)
                        bindingView?.progressBar?.visible()
                    else
                        bindingView?.progressBar?.gone()
                }
            }

        }

        // collectLatest cancels a still-running submitData when the view model emits new
        // PagingData.
        lifecycleScope.launchWhenCreated {
            lessonsViewModel.getEpisodesForUnluClass(lessonsViewModel.classId!!)
                .collectLatest {
                    lessonsAdapter.submitData(it)
                }
        }

        bindingView?.recyclerView?.adapter = lessonsAdapter
        lessonsAdapter.onItemClick = { episode ->
            intercator?.onEpisodeClickedViaBs(episode)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared field keeps a destroyed sheet from holding on to the caller; a sheet
        // re-created afterwards finds null and closes in onCreate.
        intercator = null
    }

    interface AllLessonsInteractor {
        fun onEpisodeClickedViaBs(data: UnluClassEpisode)
    }

}
