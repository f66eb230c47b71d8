/*
 * Shows the users passed in through navigation arguments as a list and creates a group chat from
 * them once a name is entered. Tapping the subtitle view collects the users' ids and calls
 * createGroup. createGroup shows a progress dialog, waits for NewChatVM in lifecycleScope, then
 * either logs analytics and opens the chat window or shows the error. The dialog field is shared:
 * progressBar replaces it, and createGroup shows and dismisses it. Going back marks the previous
 * back-stack entry with "group_created" and pops to the chatroom fragment.
 */
package com.solnolix.communities.ui.chat.new_chat

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.SearchBinding2 as SearchBinding
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.CreateGroupData
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.data.UserData
import com.solnolix.communities.ui.chat.NewChatVM
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.showKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupChatNameSelectionFragment:
    BaseFragment<SearchBinding>(),
    CommunityMembersVh.UserSelectedInteractor {

    private val viewModel by viewModel<NewChatVM>()
    private val args by navArgs<GroupChatNameSelectionFragmentArgs>()
    var dialog: Dialog? = null

    private val adapter by lazy {CommunityMembersAdapter(
        false,
        this
    )}
    override fun bindViews() {
        (activity as MainActivity).hideBottomNavigation()
        // Copies the argument array into an ArrayList; stays null when no users were passed, and
        // the list submission and id loop below take that null.
        val usersList = args.user?.toCollection(ArrayList())
        bindingView.avatarImage.setOnClickListener{ onBack() }
        // For example, three users give "3 Members".
        bindingView.titleView.text = "${usersList?.size} Members"

        bindingView.resultList.adapter = adapter

        lifecycleScope.launch {
            adapter.submitList(usersList)
        }

        bindingView.subtitleView.setOnClickListener {
            val groupName = bindingView.searchInput.text

            // Null or empty input shows a snackbar and creates nothing.
            if (!groupName.isNullOrEmpty()) {
                val list = arrayListOf<String>()
                usersList?.forEach {
                    // Users with a null id are skipped, so the id list can be shorter than the
                    // member count.
                    it.user.id?.let { it1 -> list.add(it1) }
                }
                createGroup(CreateGroupData(bindingView.searchInput.text.toString(), "", "", list))
            } else {
                showSnackBarMsg("Enter group name", false)
            }
        }
        // Delays the keyboard by 300 ms rather than opening it at once.
        Handler(Looper.getMainLooper()).postDelayed({ bindingView.searchInput.showKeyboard() }, 300)
    }

    private fun createGroup(createGroupData: CreateGroupData) {
        // Builds a fresh dialog before showing it; if the fragment has no context, progressBar
        // returns early and the previous dialog value is shown instead.
        progressBar()
        dialog?.show()
        lifecycleScope.launch {
            viewModel.createGroup(createGroupData).run {
                val responseCode = code
                // If the fragment detached while the request was suspended, the result is dropped
                // and the dialog is left as is.
                val activity = this@GroupChatNameSelectionFragment.activity ?: return@launch
                checkForTokenExpireCondition(responseCode, activity, this@GroupChatNameSelectionFragment)
                when (status) {
                    Status.SUCCESS -> {
                            // The title and member count go both into the map and into the bundle
                            // block.
                            analytics.logAnalyticsData(
                                "DM_Created",
                                mapOf(
                                    "name" to payload?.title.toString(),
                                    "Member_Count" to payload?.members_count.toString()
                                )
                            ){
                                putString("name", payload?.title.toString())
                                putString("Member_Count", payload?.members_count.toString())
                            }
                            dialog?.dismiss()
                            findNavControllerSafely()?.navigate(
                                R.id.action_groupChatNameSelectionFragment_to_chatWindowFragment,
                                Bundle().apply {
                                    putString("message", null)
                                    // A missing group id is passed as an empty string.
                                    putString("groupId", payload?.id.orEmpty())
                                }
                            )
                    }
                    // Statuses other than SUCCESS and ERROR fall to the empty branch and leave the
                    // dialog open.
                    Status.ERROR -> {
                        dialog?.dismiss()
                        showErrorMeg(message, code, false)
                    }
                    else -> {}
                }
            }
        }

    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun layoutRes(): Int {
        return R.layout.fragment_group_chat_name_selection
    }

    override fun onBack() {
        findNavController().run {
            // The flag is written before popping so the entry it lands on can read it.
            previousBackStackEntry?.savedStateHandle?.set("group_created", true)
            popBackStack(R.id.chatroomFragment, false)
        }
    }

    /**
     * Both selection callbacks are empty, so they do nothing in this fragment.
     */
    override fun onUserSelected(user: UserData, checked: Boolean) {
    }


    override fun onCheckBoxSelected(user: UserData, checked: Boolean) {
    }

    fun progressBar() {
        val context = context ?: return
        // Uses the platform dialog theme with its title removed and a transparent window
        // background.
        dialog = Dialog(context, android.R.style.Theme_Dialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

        }
        dialog?.setContentView(R.layout.create_group_progress_bar)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
