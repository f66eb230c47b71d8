/*
 * Shows a chat group's details: the image, member count, title, creation text and description from
 * the navigation arguments, plus up to ten members fetched through ChatRoomVM. bindViews wires
 * each view click to an extension function in the companion object, which opens an option,
 * confirmation or member sheet and then calls one of the fragment's private network methods. Each
 * network method launches a coroutine on lifecycleScope and checks the response for token expiry.
 * On success it then reloads the member list, flips the mute flag, or pops back to
 * chatroomFragment after setting "group_created" on the previous back stack entry. Results from
 * the edit and add-member screens arrive through the current back stack entry's saved state, where
 * onViewCreated observes them.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GroupInfoBindingBase
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.AdminUser
import com.network.sdk.response.community.chat.ChatGroup
import com.network.sdk.response.community.chat.GroupMember
import com.network.sdk.response.community.chat.MemberList
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ConfirmationCallBack
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.chat.chat_home.ChatRoomVM
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatMemberViewHolder
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatMembersAdapter
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.copyToClipBoard
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.setProfileImg
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment acts as its own GroupMemberInteractor, so the members adapter reports row taps back
 * here through onProfileClicked.
 */
class ChatDetailsFragment : BaseFragment<GroupInfoBindingBase>(), ChatMemberViewHolder.GroupMemberInteractor {
    /**
     * groupId is nullable, so every action that needs it returns early and does nothing when it is
     * absent.
     */
    val args: ChatDetailsFragmentArgs by navArgs()
    private val viewModel: ChatRoomVM by viewModel()
    /**
     * Set only when an edited group info result arrives. It decides how onBack leaves, and keeps
     * bindViews from seeding title and description from the arguments again.
     */
    private var isAnyChange = false
    private var title: String? = null
    private var description: String? = null
    /**
     * Starts from args.isMuted in bindViews and is changed only by a successful mute or unmute, so
     * the options sheet always gets the latest state known to this fragment instance.
     */
    private var isGroupMute = false
    /**
     * Created lazily once per fragment instance, so it outlives view recreation, and bindViews
     * attaches the same adapter to each new RecyclerView.
     */
    private val adapter by lazy { ChatMembersAdapter(this) }

    /**
     * These are extensions declared inside the companion object, so they can call the fragment's
     * private members such as leaveGroup, muteGroup and onUserProfileAction.
     */
    companion object {
        fun ChatDetailsFragment.onBackClick() {
            onBack()
        }

        /**
         * The sheet reports a numeric id. 19 asks for confirmation before leaving, 8 unmutes, 9
         * mutes, 10 opens the edit screen and 11 opens the add-member screen. Any other id is
         * ignored.
         */
        fun ChatDetailsFragment.onOptionsClick() {
            ChatWindowOptionMenuBS.newInstance(3, isGroupMute, object : ChatWindowOptionMenuBS.OnMenuClick {
                override fun onMenuClick(id: Int) {
                    when (id) {
                        19 -> onLeaveGroupClick()

                        8 -> {
                            // This return leaves only onMenuClick, so a missing group id makes the
                            // choice a no-op.
                            val groupId = args.groupId ?: return
                            unMuteGroup(groupId)
                        }

                        9 -> {
                            val groupId = args.groupId ?: return
                            muteGroup(groupId)
                        }

                        10 -> onEditGroupInfoClick()

                        11 -> onAddMembersClick()
                    }
                }
            })
                    .show(requireActivity().supportFragmentManager, "ChatWindowOptionMenuBS")
        }

        /**
         * The group id is read only after the user confirms, and leaveGroup is skipped if it is
         * missing.
         */
        fun ChatDetailsFragment.onLeaveGroupClick() {
            val confirmationMessage = getString(R.string.are_you_sure_you_want_to_leave)
            ConfirmationBSFragment(confirmationMessage, object : ConfirmationCallBack {
                override fun onConfirm() {
                    val id = args.groupId ?: return
                    leaveGroup(id)
                }
            })
                    .show(requireActivity().supportFragmentManager, "DismissBSFragment")
        }

        fun ChatDetailsFragment.onGroupIdLongClick(): Boolean {
            context?.copyToClipBoard(args.groupId.toString())
            // Returning true consumes the long press.
            return true
        }

        /**
         * Opens the member picker with addNewMembers set. A true value later stored under
         * GROUP_MEMBER_ADD in this entry's saved state is observed in onViewCreated and reloads
         * the list.
         */
        fun ChatDetailsFragment.onAddMembersClick() {
            findNavControllerSafely()?.navigate(
                    R.id.action_chatDetailsFragment_to_groupChatFragment,
                    Bundle().apply {
                        putBoolean("addNewMembers", true)
                        putString("groupId", args.groupId)
                    }
            )
        }

        fun ChatDetailsFragment.onEditGroupInfoClick() {
            val id = args.groupId ?: return
            // Passes the current title and description fields, so a second edit starts from the
            // values of the first edit rather than from the arguments.
            findNavControllerSafely()?.navigate(ChatDetailsToEditGroupInfoAction(id, title, description))
        }

        /**
         * Unlike openMemberOptionsBs, this path passes false where that one passes args.isAdmin,
         * and it does not skip the signed-in user's own row. The chosen id still goes to
         * onUserProfileAction.
         */
        fun ChatDetailsFragment.onViewAllMembersClick() {
            val id = args.groupId ?: return
            ViewAllMemberBS.newInstance(id, object : ChatMemberViewHolder.GroupMemberInteractor {
                override fun onProfileClicked(item: GroupMember?) {
                    val isManager = item?.permissions?.manage_members == true
                    val userName = item?.user?.full_name ?: ""
                    ChatWindowOptionMenuBS.newInstance(4, false, isManager, userName, object : ChatWindowOptionMenuBS.OnMenuClick {
                        override fun onMenuClick(id: Int) {
                            onUserProfileAction(id, item)
                        }
                    }).show(requireActivity().supportFragmentManager, "ChatWindowOptionMenuBS")
                }
            })
                    .show(requireActivity().supportFragmentManager, "ViewAllMemberBS")
        }
    }

    override fun layoutRes() = R.layout.fragment_chat_details

    /**
     * After an edit, this sets "group_created" on the previous entry and pops to chatroomFragment
     * (kept, not popped), skipping any screens between. Otherwise the base class handles back.
     */
    override fun onBack() {
        if (isAnyChange) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("group_created", true)
            findNavController().popBackStack(R.id.chatroomFragment, false)
        } else {
            super.onBack()
        }
    }

    override fun bindViews() {
        // Seeded from the arguments. An edit result replaces description and title later, and a
        // view made again (back from another screen) keeps them.
        isGroupMute = args.isMuted
        if (!isAnyChange) {
            description = args.description
            title = args.name
        }
        // Both the back button and the options sheet route through the same extension functions,
        // so onBack's isAnyChange check applies to each exit path.
        bindingView.backBtn.setOnClickListener { onBackClick() }
        updateUi()

        bindingView.title.setOnLongClickListener { onGroupIdLongClick() }
        bindingView.addMemberBtn.setOnClickListener { onAddMembersClick() }
        bindingView.editGroupInfo.setOnClickListener { onEditGroupInfoClick() }
        bindingView.leaveGroupBtn.setOnClickListener { onLeaveGroupClick() }
        bindingView.viewAllMembers.setOnClickListener { onViewAllMembersClick() }
        bindingView.memberOption.setOnClickListener { onOptionsClick() }

        // A new layout manager is set on each bind because the RecyclerView belongs to the newly
        // inflated view.
        bindingView.memberRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        bindingView.memberRecycler.adapter = adapter
        // The list is fetched on every bind, so coming back to this screen reloads the members.
        getGroupMemberList()
    }


    /**
     * Only title and description come from fields that an edit can replace. The image, count and
     * creation line always come from the arguments, so for membersCount 5 the count reads "5
     * MEMBERS" even after members are added or removed.
     */
    private fun updateUi() {
        setProfileImg(bindingView.chatImage, args.profilePic, "#")
        bindingView.membersCount.text =
                "${args.membersCount} MEMBERS"
        bindingView.title.text = title
        bindingView.dateTxt.text =
                "Created on ${args.createdBy?.let { getFormattedTimeWithIsoTimeStamp(it, true, false) }}"
        // Exactly one of groupInfoTxt and editGroupInfo is visible. Which one depends on the
        // current description, which an edit result replaces.
        bindingView.groupInfoTxt.visibility =
                if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        bindingView.editGroupInfo.visibility =
                if (description.isNullOrEmpty()) View.VISIBLE else View.GONE
        bindingView.groupInfoTxt.text = description
        bindingView.groupInfoTxt.setShowingLine(2)
        bindingView.groupInfoTxt.setShowLessTextColor(Color.parseColor("#FF8467"))
        bindingView.groupInfoTxt.setShowMoreColor(Color.parseColor("#FF8467"))
    }

    /**
     * The progress dialog is shown before the coroutine starts, and each SUCCESS or ERROR branch
     * dismisses it.
     */
    private fun getGroupMemberList() {
        progressDialog?.show()
        lifecycleScope.launch {
            val groupId = args.groupId ?: return@launch
            viewModel.getGroupMemberList(groupId, "").also { resp ->
                checkForTokenExpireCondition(resp.code, resp.message, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        dismissLoadingDialog()
                        // For 25 members, the first 10 are shown and viewAllMembers is visible.
                        // For 10 or fewer, all are shown and the button is hidden. A null payload
                        // submits an empty list, which clears the rows while viewAllMembers keeps
                        // its previous visibility.
                        val members = arrayListOf<GroupMember>()
                        resp.payload?.let { list ->
                            bindingView.viewAllMembers.isVisible = list.size > 10
                            if (list.size > 10) {
                                members.addAll(list.take(10))
                            } else {
                                members.addAll(list)
                            }
                        }
                        // PagingData.from wraps the fixed list, so the paging adapter shows it as
                        // a single page with nothing more to load.
                        adapter.submitData(PagingData.from(members))
                    }

                    Status.ERROR -> {
                        dismissLoadingDialog()
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    /**
     * A successful leave exits exactly as onBack does after an edit: "group_created" on the
     * previous entry, then a pop to chatroomFragment.
     */
    private fun leaveGroup(id: String) {
        lifecycleScope.launch {
            viewModel.leaveGroup(id).also { resp ->
                checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("group_created", true)
                        findNavController().popBackStack(R.id.chatroomFragment, false)
                    }

                    Status.ERROR -> {
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    /**
     * Success changes only the local flag and shows a snackbar. The screen itself shows no mute
     * state, so the change is visible only the next time the options sheet opens.
     */
    private fun muteGroup(id: String) {
        lifecycleScope.launch {
            viewModel.muteGroup(id).also { resp ->
                checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        isGroupMute = true
                        showSnackBarMsg("Group Muted")
                    }

                    Status.ERROR -> {
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    private fun unMuteGroup(id: String) {
        lifecycleScope.launch {
            viewModel.unMuteGroup(id).also { resp ->
                checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        isGroupMute = false
                        showSnackBarMsg("Group UnMuted")
                    }

                    Status.ERROR -> {
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    /**
     * On success the member list is fetched again, so the rows reflect the new permissions
     * returned by the server.
     */
    private fun addAdmin(userId: String, groupId: String) {
        lifecycleScope.launch {
            viewModel.addAdmin(groupId, AdminUser(userId)).also { resp ->
                checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        getGroupMemberList()
                        showSnackBarMsg("Group Admin Added")
                    }

                    Status.ERROR -> {
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    private fun removeAdmin(userId: String, groupId: String) {
        lifecycleScope.launch {
            viewModel.removeAdmin(groupId, AdminUser(userId)).also { resp ->
                checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        getGroupMemberList()
                        showSnackBarMsg("Group Admin removed")
                    }

                    Status.ERROR -> {
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    /**
     * The single user id is wrapped in a list because removeMember takes a MemberList.
     */
    private fun removeUser(userId: String, groupId: String) {
        lifecycleScope.launch {
            val userIds = ArrayList<String>()
            userIds.add(userId)
            viewModel.removeMember(groupId, MemberList(userIds)).also { resp ->
                checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatDetailsFragment)
                when (resp.status) {
                    Status.SUCCESS -> {
                        getGroupMemberList()
                        showSnackBarMsg("Member removed")
                    }

                    Status.ERROR -> {
                        showErrorMeg(resp.message, resp.code, false)
                    }
                }
            }
        }
    }

    /**
     * Handles ids from the member sheet. 13 opens the profile, or the login popup when there is no
     * access token. 12 opens or creates a personal chat. 15 asks for confirmation and removes the
     * member. 14 and 16 add and remove admin rights. Other ids are ignored.
     */
    private fun onUserProfileAction(id: Int, item: GroupMember?) {
        when (id) {
            13 -> {
                val accessToken = database.accessToken
                if (accessToken.isNullOrBlank()) {
                    openLoginPopUp()
                } else {
                    // With no user id, nothing happens and no navigation takes place.
                    item?.user?.id?.let { userId ->
                        findNavControllerSafely()?.navigate(
                                R.id.action_chatDetailsFragment_to_otherUserProfileFragment,
                                Bundle().apply { putString("userId", userId) }
                        )
                    }
                }
            }

            12 -> {
                lifecycleScope.launch {
                    val userId = item?.user?.id!!
                    viewModel.createPersonalChat(userId).also { resp ->
                        when (resp.status) {
                            Status.SUCCESS -> {
                                // Navigates to the chat window using the group id returned by
                                // createPersonalChat, with a null message.
                                val groupId = resp.payload?.group?.id!!
                                val name = item?.user?.full_name
                                findNavControllerSafely()?.navigate(
                                        R.id.action_chatDetailsFragment_to_chatWindowFragment,
                                        Bundle().apply {
                                            putString("message", null)
                                            putString("groupId", groupId)
                                        }
                                )
                            }

                            // Unlike the other calls here, this response does not go through
                            // checkForTokenExpireCondition.
                            Status.ERROR -> {
                                showSnackBarMsg(resp.message, false)
                            }
                        }
                    }
                }
            }

            15 -> {
                val message = getString(R.string.are_you_sure_you_want_to_remove)
                val bs = ConfirmationBSFragment(message, object : ConfirmationCallBack {
                    override fun onConfirm() {
                        // Both ids are read only on confirm, and removeUser is skipped if either
                        // is missing.
                        val userId = item?.user?.id ?: return
                        val groupId = args.groupId ?: return
                        removeUser(userId, groupId)
                    }
                })
                bs.show(requireActivity().supportFragmentManager, "DismissBSFragment")

            }

            14 -> {
                val userId = item?.user?.id
                val groupId = args.groupId
                // Runs only when both ids are present. Otherwise the choice is silently dropped,
                // and removeAdmin below follows the same rule.
                if (userId != null && groupId != null) {
                    addAdmin(userId, groupId)
                }
            }

            16 -> {
                val userId = item?.user?.id
                val groupId = args.groupId
                if (userId != null && groupId != null) {
                    removeAdmin(userId, groupId)
                }
            }
        }
    }


    /**
     * Returns without opening any sheet when the tapped row's user_id equals database.userId, so
     * members cannot act on themselves from the list. The second sheet argument comes from
     * args.isAdmin, not from the tapped member.
     */
    private fun ChatDetailsFragment.openMemberOptionsBs(groupMember: GroupMember?) {
        if (database.userId == groupMember?.user_id) return
        val isAdmin = args.isAdmin
        val isManager = groupMember?.permissions?.manage_members == true
        val userName = groupMember?.user?.full_name ?: ""
        ChatWindowOptionMenuBS.newInstance(4, isAdmin, isManager, userName, object : ChatWindowOptionMenuBS.OnMenuClick {
            override fun onMenuClick(id: Int) {
                onUserProfileAction(id, groupMember)
            }
        }).show(requireActivity().supportFragmentManager, "ChatWindowOptionMenuBS")
    }

    /**
     * Called by the members adapter for a row tap.
     */
    override fun onProfileClicked(item: GroupMember?) {
        openMemberOptionsBs(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are registered again with each new
        // view and stop when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<ChatGroup>("isGroupInfoCHanged")?.observe(viewLifecycleOwner) { res ->
                description = res.description
                title = res.title
                // Setting the flag makes onBack tell the chatroom to refresh, and stops bindViews
                // from overwriting the edited values with the arguments.
                isAnyChange = true
                updateUi()
                // Removing the key after handling it keeps a later view of this fragment from
                // receiving the same result again.
                savedStateHandle.remove<ChatGroup>("isGroupInfoCHanged")
            }
            savedStateHandle.getLiveData<Boolean>("GROUP_MEMBER_ADD")?.observe(viewLifecycleOwner) {
                // Only a true value reloads the list, but the key is removed in either case.
                if (it) getGroupMemberList()
                savedStateHandle.remove<Boolean>("GROUP_MEMBER_ADD")
            }
        }
        // Set after the view is bound so that links inside the description text respond to taps.
        bindingView.groupInfoTxt.movementMethod = LinkMovementMethod.getInstance()
    }
}
