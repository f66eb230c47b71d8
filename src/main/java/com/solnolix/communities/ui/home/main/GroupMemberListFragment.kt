/*
 * Shows either the posts or the members of the space given by args.spaceId in one RecyclerView,
 * picking the adapter from args.type. bindViews sets up the layout managers, click listeners and
 * two load-state collectors, then setAdapterAndApiCallWithType attaches the chosen adapter, starts
 * collecting paged data from GroupMemberVM and binds the count header. Filters picked in
 * FeedPostFiltersBottomSheet come back through a callback into feedAdapter, which is shown in a
 * wrapping flexbox list. Profile taps open the login popup when no access token is stored, and
 * otherwise navigate to a profile with the user id in a Bundle.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.OnCallBackAppliedFilter
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.FeedPostFiltersBottomSheet
import com.solnolix.communities.ui.home.adapter.FeedFilterAdapter
import com.solnolix.communities.ui.home.adapter.header.GroupMemberAdapter
import com.solnolix.communities.ui.home.adapter.header.GroupMemberViewHolder
import com.solnolix.communities.ui.home.model.GroupMemberVM
import com.solnolix.communities.ui.home.search.SearchPostPagingAdapter
import com.solnolix.utils.gone
import com.solnolix.utils.getUserFirstCharacter
import com.solnolix.utils.getUserProfile
import com.solnolix.utils.visible
import app.binding.CommunityFeedBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements GroupMemberInteractor so member rows can report profile taps back through
 * onProfileClicked.
 */
class GroupMemberListFragment : BaseFragment<CommunityFeedBase>(),
    GroupMemberViewHolder.GroupMemberInteractor {
    private val viewModel: GroupMemberVM by viewModel()
    val args: GroupMemberListFragmentArgs by navArgs()

    /**
     * Starting list for feedAdapter; the bottom sheet callback later replaces the adapter's data
     * through setData.
     */
    private val emptyList: ArrayList<FiltersData> = arrayListOf()
    private var feedAdapter = FeedFilterAdapter(emptyList)

    /**
     * Created lazily with this fragment as the row interactor, so it is only built the first time
     * it is used.
     */
    private val adapter: GroupMemberAdapter by lazy {
        GroupMemberAdapter(this)
    }

    private val postAdapter: SearchPostPagingAdapter by lazy {
        SearchPostPagingAdapter()
    }

    override fun layoutRes(): Int = R.layout.group_member_fragment

    override fun bindViews() {
        // The header shows a count of zero until the view model's count LiveData emits.
        bindingView.countText.text = getString(R.string.members, 0)

        val manager = FlexboxLayoutManager(requireContext())
        manager.flexWrap = FlexWrap.WRAP

        bindingView.filterRecycler.layoutManager = manager
        bindingView.filterRecycler.adapter = feedAdapter
        bindingView.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        setAdapterAndApiCallWithType()

        // Tapping a post navigates to a profile using the tapped item's id.
        postAdapter.interactor = {
            findNavController().navigate(
                GroupMemberToProfileDirections(
                    it.id!!
                )
            )
        }

        bindingView.filterButton.setOnClickListener {
            feedPostFiltersBottomSheet()
        }
        bindingView.filterIcon.setOnClickListener {
            feedPostFiltersBottomSheet()
        }

        // With no access token a default icon is shown; otherwise a bitmap is built from the first
        // character of the stored name or username.
        if (database.accessToken.isNullOrBlank()) {
            bindingView.profileImage.setImageResource(R.drawable.ic_default_user)
        } else {
            bindingView.profileImage.setImageBitmap(
                getUserProfile(
                    getUserFirstCharacter(
                        name = database.name,
                        username = database.username
                    )
                )
            )
        }
        bindingView.profileImage.setOnClickListener {
            if (database.accessToken.isNullOrBlank())
                openLoginPopUp()
            else
                findNavController().navigate(
                    R.id.action_groupMemberListFragment_to_otherUserProfileFragment,
                    Bundle().apply { putString("userId", database.userId!!) }
                )
        }
        bindingView.backButton.setOnClickListener { findNavController().navigateUp() }
        bindingView.swipeRefresh.setOnRefreshListener { onRefresh() }

        // Shows or hides the loader only when the list's emptiness changes, tracked in the
        // RecyclerView tag old_state_value. The tag starts as null, so the first NotLoading event
        // always differs from it. For example, a first load of 0 items stores true and shows the
        // loader; a later load of 20 items stores false, stops the refresh spinner and hides the
        // loader; further appends keep false and change nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadStates: CombinedLoadStates ->
                if (loadStates.refresh is LoadState.NotLoading ||
                    loadStates.append is LoadState.NotLoading
                ) {
                    val isListEmpty = adapter.itemCount == 0
                    if (bindingView.recyclerView.getTag(R.id.old_state_value) != isListEmpty) {
                        bindingView.recyclerView.setTag(R.id.old_state_value, isListEmpty)

                        if (isListEmpty) {
                            bindingView.homeLoader.visible()
                        } else {
                            bindingView.swipeRefresh.isRefreshing = false
                            bindingView.homeLoader.gone()
                        }
                    }
                }
            }
        }

        // Same emptiness check for the posts adapter, and it writes the same tag on the same
        // RecyclerView as the members collector.
        viewLifecycleOwner.lifecycleScope.launch {
            postAdapter.loadStateFlow.collect { loadStates: CombinedLoadStates ->
                if (loadStates.refresh is LoadState.NotLoading ||
                    loadStates.append is LoadState.NotLoading
                ) {
                    val isListEmpty = postAdapter.itemCount == 0
                    if (bindingView.recyclerView.getTag(R.id.old_state_value) != isListEmpty) {
                        bindingView.recyclerView.setTag(R.id.old_state_value, isListEmpty)

                        if (isListEmpty) {
                            bindingView.homeLoader.visible()
                        } else {
                            bindingView.swipeRefresh.isRefreshing = false
                            bindingView.homeLoader.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the filter sheet with the chips currently in feedAdapter as its selected list;
     * applying filters in the sheet calls back and overwrites feedAdapter's data.
     */
    private fun feedPostFiltersBottomSheet() {
        val onCallBackAppliedFilter: OnCallBackAppliedFilter =
            object : OnCallBackAppliedFilter {
                override fun onCallBackAppliedFilter(filters: ArrayList<FiltersData>) {
                    feedAdapter.setData(filters)
                }
            }

        val adapterList = feedAdapter.items

        val filterFrg = FeedPostFiltersBottomSheet(
            onCallBackAppliedFilter = onCallBackAppliedFilter,
            selectedList = adapterList,
            isTagFilter = false,
            isSortByFilter = false
        )

        filterFrg.show(requireActivity().supportFragmentManager, "FeedPostFiltersBottomSheet")
    }

    /**
     * Runs in the fragment's lifecycleScope rather than the view's, so it checks that the view
     * still exists before submitting. collectLatest drops work on an older PagingData as soon as a
     * newer one is emitted.
     */
    private fun initPosts() {
        lifecycleScope.launch {
            viewModel.getPostsLists(tag = args.spaceId).collectLatest {
                if (view != null)
                    postAdapter.submitData(it)
            }
        }
    }

    private fun initSpaceMembers() {
        lifecycleScope.launch {
            viewModel.getMembersList(tag = args.spaceId).collectLatest {
                if (view != null)
                    adapter.submitData(it)
            }
        }
    }

    /**
     * After 500 ms the refresh spinner is cleared and the adapter and data load are set up again.
     * Each refresh launches a new collector and registers a new count observer.
     */
    private fun onRefresh() {
        bindingView.swipeRefresh.postDelayed({
            bindingView.swipeRefresh.apply {
                isRefreshing = false
            }

            setAdapterAndApiCallWithType()
        }, 500)
    }

    private fun setAdapterAndApiCallWithType() {
        // "Posts" attaches the post adapter; every other value, including null, attaches the
        // members adapter.
        when (args.type) {
            "Posts" -> {
                bindingView.recyclerView.adapter = postAdapter
                initPosts()
            }

            "Members" -> {
                bindingView.recyclerView.adapter = adapter
                initSpaceMembers()
            }

            null -> {
                bindingView.recyclerView.adapter = adapter
                initSpaceMembers()
            }

            else -> {
                bindingView.recyclerView.adapter = adapter
                initSpaceMembers()
            }
        }

        // Posted to the view's message queue and observed with viewLifecycleOwner, so updates stop
        // when the view is destroyed.
        view?.post {
            // Shows the total count reported by the view model
            viewModel.count.observe(viewLifecycleOwner) {
                // Only the exact value "Members" uses the members label. Any other type, including
                // null, uses the posts label even when the members list is shown.
                if (args.type == "Members")
                    bindingView.countText.text = getString(R.string.members, it)
                else
                    bindingView.countText.text = getString(R.string.posts, it)
            }
        }
    }

    /**
     * A null userId is ignored; otherwise the same login check as the header avatar is applied
     * before navigating.
     */
    override fun onProfileClicked(userId: String?) {
        if (userId == null) {
            return
        }

        if (database.accessToken.isNullOrBlank())
            openLoginPopUp()
        else
            findNavController().navigate(
                R.id.action_groupMemberListFragment_to_otherUserProfileFragment,
                Bundle().apply { putString("userId", userId) }
            )
    }

}
