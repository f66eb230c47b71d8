/*
 * Shows the spaces belonging to the user named in the navigation arguments as a vertical list,
 * with a wrapping row of filter chips above it. bindViews sets up both RecyclerViews, starts the
 * first load and wires the filter, back and pull-to-refresh controls. initSpaceMembers shows the
 * progress dialog, asks the view model inside lifecycleScope, then fills the list or shows the
 * error message. The chip list lives in feedAdapter. It is handed to the filter sheet as the
 * current selection and replaced by whatever the sheet returns.
 */
package com.solnolix.communities.ui.home.main

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.OnCallBackAppliedFilter
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.FeedPostFiltersBottomSheet
import com.solnolix.communities.ui.home.adapter.FeedFilterAdapter
import com.solnolix.communities.ui.home.adapter.header.MyGroupHeaderItemAdapter
import com.solnolix.communities.ui.home.model.MyGroupMemberVM
import com.solnolix.utils.getUserFirstCharacter
import com.solnolix.utils.getUserProfile
import app.binding.GroupMembersBaseBinding as MyGroupMemberListBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGroupMemberListFragment: BaseFragment<MyGroupMemberListBinding>() {

    private val viewModel: MyGroupMemberVM by viewModel()
    /**
     * Initial backing list for the chip adapter, so the filter row starts empty.
     */
    private val emptyList: ArrayList<FiltersData> = ArrayList()
    private var feedAdapter: FeedFilterAdapter = FeedFilterAdapter(emptyList)
    private var adapter : MyGroupHeaderItemAdapter = MyGroupHeaderItemAdapter(ArrayList())
    val args: MyGroupMemberListFragmentArgs by navArgs()

    private fun feedPostFiltersBottomSheet() {
        // The callback replaces every chip at once with the filters the sheet returns.
        val onFilterApplied = object : OnCallBackAppliedFilter {
            override fun onCallBackAppliedFilter(filters: ArrayList<FiltersData>) {
                feedAdapter.setData(filters)
            }
        }
        val existingFilters = feedAdapter.items
        FeedPostFiltersBottomSheet(
            onFilterApplied,
            existingFilters,
            isTagFilter = false,
            isSortByFilter = false
        ).show(
            requireActivity().supportFragmentManager, "FeedPostFiltersBottomSheet"
        )
    }

    private fun initSpaceMembers() {
        progressDialog?.show()
        lifecycleScope.launch {
            val result = viewModel.getUserSpaces(args.userId)
            // The dialog is dismissed before checking the status, so it closes on success, error
            // or any other result.
            progressDialog?.dismiss()
            when (result.status) {
                Status.SUCCESS -> {
                    // A success with a null payload leaves the current list unchanged.
                    result.payload?.let {
                        adapter.refreshAdapter(it)
                    }
                }
                Status.ERROR -> {
                    showSnackBarMsg(result.message, false)
                }
                else -> {
                }
            }
        }
    }
    private fun onRefresh() {
        // After 500 ms the pull spinner is cleared and the list reloads. The reload shows its own
        // progress dialog in place of the spinner.
        bindingView.swipeRefreshLayout.postDelayed({
            bindingView.swipeRefreshLayout.isRefreshing = false
            initSpaceMembers()
        }, 500)
    }

    override fun bindViews() {
        bindingView.titleText.text = "My Groups"
        val layoutManager = FlexboxLayoutManager(requireContext())
        // WRAP lets the chips flow onto new lines instead of staying on one row.
        layoutManager.flexWrap = FlexWrap.WRAP
        bindingView.filterRecyclerView.layoutManager = layoutManager
        bindingView.filterRecyclerView.adapter = feedAdapter

        bindingView.groupRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bindingView.groupRecyclerView.adapter = adapter

        initSpaceMembers()

        bindingView.filterButton.setOnClickListener {
            feedPostFiltersBottomSheet()
        }
        bindingView.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // A non-blank access token is treated as signed in. The avatar is then a bitmap built from
        // the first character of the stored name or username. A null or blank token gets the
        // default user icon.
        val accessToken = database.accessToken
        if (accessToken != null && accessToken.isNotBlank()) {
            val userPic = getUserFirstCharacter(database.name, database.username)
            val profilePic = getUserProfile(userPic)
            bindingView.profileImage.setImageBitmap(profilePic)
        } else {
            bindingView.profileImage.setImageResource(R.drawable.ic_default_user)
        }

        // The filter icon opens the same sheet as the filter button.
        bindingView.filterIcon.setOnClickListener {
            feedPostFiltersBottomSheet()
        }

        bindingView.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun layoutRes(): Int = R.layout.my_group_member_fragment
}
