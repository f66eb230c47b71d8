/*
 * Lets the user pick filters in up to four chip-style groups (feed type, tags, sort order, role)
 * and hands the picked entries to a callback when Apply is tapped. Each group has its own adapter
 * built from a fixed list of FiltersData entries, and the constructor flags decide which groups
 * are shown. onViewCreated wires the shown groups, then marks the entries found in the caller's
 * earlier selection. Clear rebuilds all four lists unselected. Apply gathers the selected entries
 * from all four adapters, hidden groups included, passes them on and dismisses.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.OnCallBackAppliedFilter
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.adapter.FeedItemAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.RoleItemAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.SortByItemAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.TagsItemAdapter
import app.binding.FeedPostFilterBtSheetBinding

class FeedPostFiltersBottomSheet(
    private val onCallBackAppliedFilter: OnCallBackAppliedFilter? = null,
    private val selectedList: ArrayList<FiltersData> = arrayListOf(),
    private val isTagFilter: Boolean = true,
    private val isSortByFilter: Boolean = true,
    private val isRoleByFilter: Boolean = true,
    private val isFeedFilter: Boolean = true
) : BottomSheetDialogFragment() {

    private var bindingView: FeedPostFilterBtSheetBinding? = null
    /**
     * Clears and refills this same list object on every Apply tap, and it is handed to the
     * callback by reference.
     */
    var listOfFilter: ArrayList<FiltersData> = ArrayList()
    /**
     * Each adapter starts from its own fresh list, so selection flags are never shared between
     * groups or between sheet instances.
     */
    private var feedAdapter: FeedItemAdapter = FeedItemAdapter(getAllFeedItems())
    private var tagsAdapter: TagsItemAdapter = TagsItemAdapter(getAllTagItems())
    private var sortByAdapter: SortByItemAdapter = SortByItemAdapter(getAllSortByItems())
    private var roleByAdapter: RoleItemAdapter = RoleItemAdapter(getAllRoleItems())

    /**
     * Swaps in fresh unselected lists but neither touches listOfFilter nor calls the callback, so
     * the caller's earlier result stays in effect until Apply.
     */
    private fun clearList() {
        feedAdapter.setData(getAllFeedItems())
        tagsAdapter.setData(getAllTagItems())
        sortByAdapter.setData(getAllSortByItems())
        roleByAdapter.setData(getAllRoleItems())
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (onCallBackAppliedFilter == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate<FeedPostFilterBtSheetBinding>(
            inflater,
            R.layout.feed_post_filter_bt_sheet,
            container,
            false,
            null
        )
        if (bindingView != null) {
            bindingView!!.lifecycleOwner = this
        }
        return if (bindingView != null) bindingView!!.root else null
    }

    /**
     * Ids are 201-203 here, 301-303 for roles, 401-405 for sort and 101-103 for tags.
     * selectPreviousItem matches on id across all four groups, so an id reused in two groups would
     * mark both.
     */
    private fun getAllFeedItems() : ArrayList<FiltersData> {
        val list = ArrayList<FiltersData>()
        list.add(FiltersData(201, false, "Posts"))
        list.add(FiltersData(202, false, "Events"))
        list.add(FiltersData(203, false, "Announcements"))
        return list
    }

    private fun getAllRoleItems() : ArrayList<FiltersData> {
        val list = ArrayList<FiltersData>()
        list.add(FiltersData(301, false, "Admin"))
        list.add(FiltersData(302, false, "Member"))
        list.add(FiltersData(303, false, "Moderator"))
        return list
    }

    private fun getAllSortByItems() : ArrayList<FiltersData> {
        val list = ArrayList<FiltersData>()
        list.add(FiltersData(401, false, "Latest"))
        list.add(FiltersData(402, false, "New Activity"))
        list.add(FiltersData(403, false, "Oldest"))
        list.add(FiltersData(404, false, "Popular"))
        list.add(FiltersData(405, false, "Likes"))
        return list
    }

    private fun getAllTagItems() : ArrayList<FiltersData> {
        val list = ArrayList<FiltersData>()
        list.add(FiltersData(101, false, "Contributor"))
        list.add(FiltersData(102, false, "Alumnus"))
        list.add(FiltersData(103, false, "Learner"))
        return list
    }

    /**
     * Builds a new manager on each call, because a RecyclerView layout manager can be attached to
     * only one RecyclerView.
     */
    private fun getFlexboxLayout() : FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(
            requireContext()
        ).apply {
            flexWrap = com.google.android.flexbox.FlexWrap.WRAP
        }
        return flexboxLayoutManager
    }

    private fun selectPreviousItem() {
        // With an empty earlier selection, the adapters keep their unselected defaults and no
        // refresh is sent.
        if (selectedList.size > 0) {
            // Each earlier entry is looked up by id in all four adapters, and its isSelected flag
            // is copied. For example, an entry with id 402 marked selected turns on "New Activity"
            // in the sort group and matches nothing elsewhere. An entry passed in unselected
            // leaves its match unselected.
            selectedList.forEach { filter ->
                feedAdapter.filterList.filter { it.id == filter.id }.forEach { it.isSelected = filter.isSelected }
                tagsAdapter.filterList.filter { it.id == filter.id }.forEach { it.isSelected = filter.isSelected }
                sortByAdapter.filterList.filter { it.id == filter.id }.forEach { it.isSelected = filter.isSelected }
                roleByAdapter.filterList.filter { it.id == filter.id }.forEach { it.isSelected = filter.isSelected }
            }

            // The flags were changed in place on the adapters' items, so a full refresh is needed
            // for the chips to redraw.
            feedAdapter.notifyDataSetChanged()
            tagsAdapter.notifyDataSetChanged()
            sortByAdapter.notifyDataSetChanged()
            roleByAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFeedFilter) {
            bindingView?.feedSection?.visibility = View.VISIBLE
            bindingView?.feedRecyclerView?.layoutManager = getFlexboxLayout()
            bindingView?.feedRecyclerView?.adapter = feedAdapter
        } else {
            // A hidden group's adapter still exists, and Apply still reads it, so entries marked
            // from selectedList in this group are returned as well.
            bindingView?.feedSection?.visibility = View.GONE
        }

        if (isTagFilter) {
            bindingView?.tagsSection?.visibility = View.VISIBLE
            bindingView?.tagsRecyclerView?.layoutManager = getFlexboxLayout()
            bindingView?.tagsRecyclerView?.adapter = tagsAdapter
        } else {
            bindingView?.tagsSection?.visibility = View.GONE
        }

        if (isSortByFilter) {
            bindingView?.sortBySection?.visibility = View.VISIBLE
            bindingView?.sortByRecyclerView?.layoutManager = getFlexboxLayout()
            bindingView?.sortByRecyclerView?.adapter = sortByAdapter
        } else {
            bindingView?.sortBySection?.visibility = View.GONE
        }

        if (isRoleByFilter) {
            bindingView?.roleSection?.visibility = View.VISIBLE
            bindingView?.roleRecyclerView?.layoutManager = getFlexboxLayout()
            bindingView?.roleRecyclerView?.adapter = roleByAdapter
        } else {
            bindingView?.roleSection?.visibility = View.GONE
        }

        bindingView?.clearButton?.setOnClickListener {
            clearList()
        }
        bindingView?.applyButton?.setOnClickListener {
            // Results come out in the order feed, tags, sort, role, each in its list order;
            // picking "Oldest" and then "Events" gives ids 202 and 403 in that order.
            listOfFilter.clear()
            listOfFilter.addAll(feedAdapter.filterList.filter { it.isSelected })
            listOfFilter.addAll(tagsAdapter.filterList.filter { it.isSelected })
            listOfFilter.addAll(sortByAdapter.filterList.filter { it.isSelected })
            listOfFilter.addAll(roleByAdapter.filterList.filter { it.isSelected })
            // The callback runs before dismissal; if it is null, Apply only closes the sheet.
            onCallBackAppliedFilter?.onCallBackAppliedFilter(listOfFilter)
            dismiss()
        }

        // Runs after the adapters are attached, so the refresh inside it reaches the lists being
        // shown.
        selectPreviousItem()
    }



}
