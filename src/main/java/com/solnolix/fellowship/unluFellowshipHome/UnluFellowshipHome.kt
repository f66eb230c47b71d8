package com.solnolix.fellowship.unluFellowshipHome

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.CourseListBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.fellowship.adapters.UnluProgCategoryListAdapter
import com.solnolix.fellowship.viewholder.UnluProgCategoryListVH
import com.solnolix.utils.Utils
import com.solnolix.utils.navigateToCourseDashBoard
import com.solnolix.utils.navigateToUnluPdpFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fellowships' home (page 0 of the Learn pager): the paged list of programs, then the "next level" cards.
 */
class UnluFellowshipHome : BaseFragment<CourseListBinding>(), UnluProgCategoryListVH.UnluProgCategoryListInteractor,
    MugafiNextlevelInteractor {

    private val viewModel: UnluCourseCategoriesViewModel by viewModel()
    private val classesAdapter by lazy { UnluProgCategoryListAdapter(this, false) }
    private val nextLevelAdapter by lazy { MnlAdapter(this) }

    override fun layoutRes() = R.layout.course_listing_page

    override fun bindViews() {
        // In course_listing_page: recyclerView is the program list, membersList the next-level cards,
        // chatInfoLayout and titleText the retry box and button, contentContainer the progress view.
        bindingView.recyclerView.adapter = classesAdapter
        bindingView.membersList.adapter = nextLevelAdapter
        viewModel.apiCallFailed.observe(viewLifecycleOwner) { failed ->
            bindingView.chatInfoLayout.visibility = if (failed) View.VISIBLE else View.GONE
        }
        bindingView.titleText.setOnClickListener {
            bindingView.chatInfoLayout.visibility = View.GONE
            classesAdapter.retry()
        }
        if (viewModel.unluCLasses == null) viewModel.getClassesList()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unluCLasses?.collectLatest { classesAdapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            nextLevelAdapter.submitList(viewModel.getUnlList())
            bindingView.contentContainer.visibility = View.GONE
        }
    }

    override fun onItemClicked(data: UnluClass) {
        // A program that is bought and live opens its dashboard; any other opens its program page.
        if (data.is_purchased == true && data.is_live == true) {
            data._id?.let { navigateToCourseDashBoard(it) }
        } else {
            data.slug?.let { navigateToUnluPdpFragment(it) }
        }
    }

    override fun onCardClicked(url: String) = Utils.navigateToBrowser(requireContext(), url)
}
