/*
 * Lets the user pick up to 30 community members, either to start a new group chat or to add
 * members to an existing group, depending on the addNewMembers navigation argument. Member pages
 * come from NewChatVM: each search change restarts the list at page 1, and reaching the bottom of
 * the list fetches the next page. Each page is wrapped as UserData and marked selected when its id
 * is already in selectedUser. Adapter callbacks update selectedUser, which notifyChip redraws as
 * removable chips and also uses to style the action button. The action button either posts the
 * selected ids to the group and flags the previous screen, or passes the selection as an array to
 * the naming screen.
 */
package com.solnolix.communities.ui.chat.new_chat

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.MemberList
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.data.UserData
import com.solnolix.communities.ui.chat.NewChatVM
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.onBottomReached
import com.solnolix.utils.processResourceLiveData
import app.binding.FragmentGroupChatUserSelectionBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupChatUserSelectionFragment :
    BaseFragment<FragmentGroupChatUserSelectionBinding>(),
    CommunityMembersVh.UserSelectedInteractor {

    /**
     * Passing this registers the fragment as the interactor that receives checkbox and row
     * selection callbacks.
     */
    private val adapter by lazy { CommunityMembersAdapter(true, this) }

    private val viewModel by viewModel<NewChatVM>()
    /**
     * Rows for the current search across all loaded pages. getMembers clears it, and each
     * successful page appends to it.
     */
    private val userList = ArrayList<UserData>()
    /**
     * Current selection, kept across searches so chips and checkmarks survive a new query. The
     * selection callbacks stop it from growing past 30.
     */
    private val selectedUser = ArrayList<UserData>()

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every keystroke restarts the query from page 1 with the full field text. Nothing
            // here delays or merges rapid changes.
            searchWithKey(s.toString())
        }
    }

    private val args: GroupChatUserSelectionFragmentArgs by navArgs()

    override fun layoutRes(): Int = R.layout.fragment_group_chat_user_selection

    /**
     * Order matters: listeners and chips are set up first, then the first page is requested with
     * an empty name, then the results are observed.
     */
    override fun bindViews() {
        (activity as MainActivity).hideBottomNavigation()
        bindingView.backBtn.setOnClickListener { onBack() }
        bindingView.title.text = getString(
            when {
                args.addNewMembers -> R.string.add_new_memeber
                else -> R.string.create_new_group
            }
        )

        bindingView.actionBtn.text = getString(
            when {
                args.addNewMembers -> R.string.add
                else -> R.string.continue_btn
            }
        )

        bindingView.searchEt.addTextChangedListener(textWatcher)
        bindingView.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // The search key only hides the keyboard, because the text watcher has already run
                // the search. A detached fragment reports the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(activity ?: return true)
                    handled = true
                }
                return handled
            }
        })

        bindingView.membersRv.adapter = this.adapter
        // With nothing selected, the button does nothing in either mode.
        bindingView.actionBtn.setOnClickListener {
            if (args.addNewMembers) {
                if (selectedUser.size > 0) {
                    addMember()
                }
            } else {
                if (selectedUser.size > 0) {
                    // Converted to an array so the selection can travel inside the navigation
                    // bundle.
                    val selectedUserPayload = selectedUser.toTypedArray()
                    findNavController().navigate(
                        R.id.action_groupChatFragment_to_groupChatNameSelectionFragment, bundleOf(
                            "user" to selectedUserPayload
                        )
                    )
                }
            }
        }
        notifyChip()
        getMembers("")
        processResourceLiveData(viewModel.communityMembers) {
            when (status) {
                Status.SUCCESS -> {
                    viewModel.loadData = false
                    // The page advances only when results arrived. For example, after page 3 comes
                    // back empty, page stays 3 and the next bottom reach asks for 3 again.
                    if ((payload?.size ?: 0) > 0) {
                        viewModel.page++
                    }
                    payload?.let {
                        for (item in it) {
                            // Example: if selectedUser holds id "7" and this page returns id "7",
                            // the new row is created with isSelected true, so its checkmark
                            // reappears after a search.
                            if (selectedUser.size > 0) {
                                // keep the selection of users that were already chosen
                                val user: UserData = UserData(item)
                                for (selectedData in selectedUser) {
                                    if (selectedData.user.id == item.id) {
                                        user.isSelected = true
                                    }
                                }
                                userList.add(user)
                            } else {
                                userList.add(UserData(item))
                            }
                        }
                    }
                    // The same userList instance is submitted on every page, now holding all rows
                    // loaded so far.
                    adapter.submitList(userList)
                }
                Status.ERROR -> {
                    viewModel.loadData = false
                    showErrorMeg(message, code, false)
                }
                else -> {
                }
            }
        }
        // Reuses viewModel.page and viewModel.name, so paging continues the current search.
        bindingView.membersRv.onBottomReached {
            viewModel.fetchNextPage()
        }
    }

    private fun addMember() {
        lifecycleScope.launch {
            // Without a groupId the coroutine ends before the progress dialog is shown.
            val groupId = args.groupId ?: return@launch
            progressDialog?.show()
            val memberIds = mutableListOf<String>()
            // Selected users with a null id are left out of the request.
            selectedUser.forEach {
                it.user.id?.let { id ->
                    memberIds.add(id)
                }
            }
            val response = viewModel.addMember(groupId, MemberList(memberIds))
            val activity = activity ?: return@launch
            // The token check runs on every response, before the status is handled.
            checkForTokenExpireCondition(
                response.code,
                response.message,
                activity,
                this@GroupChatUserSelectionFragment
            )
            when (response.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    findNavController().apply {
                        // The flag is written to the previous entry before popping, so that screen
                        // can read GROUP_MEMBER_ADD when it resumes.
                        previousBackStackEntry?.savedStateHandle?.set("GROUP_MEMBER_ADD", true)
                        popBackStack()
                    }
                }
                Status.ERROR -> {
                    dismissLoadingDialog()
                    showErrorMeg(response.message, response.code, false)
                }
                else -> {
                }
            }
        }
    }

    private fun addUserChip(user: UserData, chipGroup: ChipGroup) {
        // If context becomes null at any of the later steps, the function returns before the chip
        // is added to the group.
        val chip = Chip(context)
        chip.text = user.user.full_name
        chip.closeIcon = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_baseline_close_24
        )
        chip.isCloseIconVisible = true
        chip.closeIconTint = ContextCompat.getColorStateList(
            context ?: return,
            R.color.white_
        )
        chip.chipBackgroundColor = ContextCompat.getColorStateList(
            context ?: return,
            R.color.community_black_color
        )
        chip.typeface = Typeface.create(
            ResourcesCompat.getFont(
                context ?: return,
                R.font.circular_book
            ), Typeface.NORMAL
        )
        chip.setTextColor(ContextCompat.getColorStateList(context ?: return, R.color.white_))
        chipGroup.addView(chip)
        // Removing a chip drops the user from selectedUser, unchecks that user's loaded rows, then
        // rebuilds all chips.
        chip.setOnClickListener {
            chipGroup.removeView(chip)
            removeUser(user)
            removeUserAndNotify(user)
            notifyChip()
        }
    }

    /**
     * Resets paging for a new query. Page 1 is requested first, and a non-empty result moves page
     * to 2 for the next bottom reach.
     */
    private fun getMembers(name: String) {
        userList.clear()
        viewModel.name = name
        viewModel.page = 1
        viewModel.fetchNextPage()
    }

    private fun notifyChip() {
        // Chips are rebuilt from scratch each time, so the chip row always matches selectedUser.
        bindingView.user.removeAllViews()
        selectedUser.forEach {
            addUserChip(it, bindingView.user)
        }
        // The divider and the enabled button look depend only on whether anything is selected.
        bindingView.line.visibility = if (selectedUser.size > 0) View.VISIBLE else View.GONE
        bindingView.actionBtn.setBackgroundResource(
            when {
                selectedUser.size > 0 -> R.drawable.community_post_btn_bg
                else -> R.drawable.community_post_disable_btn_bg
            }
        )
    }

    override fun onCheckBoxSelected(user: UserData, checked: Boolean) {
        if (checked) {
            // With 30 users already selected, a 31st is rejected with a snackbar, but the chips
            // are still redrawn.
            if (selectedUser.size < 30) {
                selectedUser.add(user)
            } else {
                showSnackBarMsg("Max 30 user")
            }
        } else {
            removeUser(user)
        }
        notifyChip()
    }

    /**
     * Handles a row tap with the same cap and removal rules as the checkbox callback.
     */
    override fun onUserSelected(user: UserData, checked: Boolean) {
        if (checked) {
            if (selectedUser.size < 30) {
                selectedUser.add(user)
            } else {
                showSnackBarMsg("Max 30 user")
            }
        } else {
            removeUser(user)
        }
        notifyChip()
    }

    /**
     * Matches by user id rather than by object, so every entry for that id is removed, including
     * duplicates.
     */
    private fun removeUser(user: UserData) {
        // Iterating from the end lets removeAt change selectedUser without shifting the
        // indices still to be visited.
        for (index in selectedUser.indices.reversed()) {
            if (user.user.id == selectedUser[index].user.id) {
                selectedUser.removeAt(index)
            }
        }
    }

    private fun removeUserAndNotify(user: UserData) {
        // Clears isSelected on each loaded row with the matching id and refreshes only that row in
        // the adapter.
        for ((index, value) in userList.withIndex()) {
            if (user.user.id == value.user.id) {
                userList[index].isSelected = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Entry point for the text watcher. It restarts the member list for the given key.
     */
    fun searchWithKey(key: String) {
        getMembers(key)
    }
}
