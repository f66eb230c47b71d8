/*
 * Shows community members page by page, filters them as the user types, and opens a direct chat
 * when a member is picked. bindViews wires the search field, the list and the click handlers, then
 * starts the first load through getMembers. getMembers resets the shared userList and the view
 * model's page and name, then calls fetchNextPage. Each successful result from
 * viewModel.communityMembers appends to userList and moves the page on, and reaching the bottom of
 * the list asks for the next page under the same name. Picking a member runs createPersonalChat in
 * lifecycleScope, logs an analytics event and navigates to the chat window with the returned group
 * id.
 */
package com.solnolix.communities.ui.chat.new_chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.data.UserData
import com.solnolix.communities.ui.chat.NewChatVM
import com.solnolix.utils.Utils
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.onBottomReached
import com.solnolix.utils.processResourceLiveData
import app.binding.SearchBarBinding as FragmentStartNewChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

class StartNewChatFragment : BaseFragment<FragmentStartNewChatBinding>(), CommunityMembersVh.UserSelectedInteractor {

    /**
     * Created on first use in bindViews, with this fragment as the interactor, so taps on members
     * reach onUserSelected.
     */
    private val adapter by lazy { CommunityMembersAdapter(false, this) }
    /**
     * Holds every page loaded for the current search; only getMembers clears it, so later pages
     * append to it.
     */
    private val userList = ArrayList<UserData>()
    private val viewModel: NewChatVM by viewModel()

    override fun layoutRes() = R.layout.fragment_start_new_chat

    override fun bindViews() {
        (activity as MainActivity).hideBottomNavigation()
        // The search icon acts as a back button here.
        bindingView.searchIcon.setOnClickListener {
            onBack()
        }
        bindingView.titleText.setOnClickListener {
            // Opens group creation without an existing group
            val bundle = Bundle()
            bundle.putBoolean("addNewMembers", false)
            bundle.putString("groupId", null)
            findNavController().navigate(R.id.action_startNewChatFragment_to_groupChatFragment, bundle)
        }

        // Every text change restarts the search from page 1 through textWatcher.
        bindingView.queryInput.addTextChangedListener(textWatcher)

        bindingView.queryInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // If the fragment has no activity, the listener still returns true, so the
                    // search action is consumed without hiding the keyboard.
                    Utils.hideKeyboard(activity ?: return@setOnEditorActionListener true)
                    true
                }

                else -> false
            }
        }
        bindingView.itemList.adapter = adapter
        getMembers("")
        processResourceLiveData(viewModel.communityMembers) {
            when (status) {
                Status.SUCCESS -> {
                    // The loadData flag is reset on both success and error.
                    viewModel.loadData = false
                    // The page moves on only when items arrived: page 1 returning 20 members sets
                    // page to 2, while an empty result leaves the page unchanged.
                    if ((payload?.size ?: 0) > 0) {
                        viewModel.page++
                    }
                    payload?.forEach {
                        userList.add(UserData(it))
                    }
                    adapter.submitList(userList)
                }

                Status.ERROR -> {
                    viewModel.loadData = false
                    showErrorMeg(
                        message,
                        code,
                        false
                    )
                }

                else -> {}
            }
        }
        // Later pages reuse the name stored by the last getMembers call.
        bindingView.itemList.onBottomReached { viewModel.fetchNextPage() }
    }

    fun getMembers(name: String) {
        // The list is cleared and page and name are set before fetchNextPage, so the request
        // starts from page 1 of the new query.
        userList.clear()
        viewModel.page = 1
        viewModel.name = name
        viewModel.fetchNextPage()
    }


    fun searchWithKey(key: String) {
        getMembers(key)
    }


    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            searchWithKey(text.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onUserSelected(
        user: UserData,
        isChecked: Boolean
    ) {
        // A member without an id is ignored; this check is what the !! on the next call relies on.
        if (user.user.id == null) return
        lifecycleScope.launch {
            val response = viewModel.createPersonalChat(user.user.id!!)
            when (response.status) {
                Status.SUCCESS -> {
                    // The same three values go both into the map and into the bundle, and a null
                    // name or mini_about becomes the text "null" through toString.
                    analytics.logAnalyticsData(
                        "DM_Created",
                        mapOf(
                            "name" to (response.payload?.group?.other_user?.full_name
                                .toString()),
                            "Category" to (response.payload?.group?.other_user?.mini_about.toString()),
                            "source" to "chat"
                        )
                    ) {
                        putString(
                            "name",
                            response.payload?.group?.other_user?.full_name.toString()
                        )
                        putString(
                            "Category",
                            response.payload?.group?.other_user?.mini_about.toString()
                        )
                        putString("source", "chat")
                    }
                    val groupId = response.payload?.group?.id!!
                    // When findNavControllerSafely yields null, no navigation happens.
                    findNavControllerSafely()?.let { controller ->
                        val bundle = Bundle()
                        bundle.putString("message", null)
                        bundle.putString("groupId", groupId)
                        controller.navigate(R.id.action_startNewChat_to_chatWindowFragment, bundle)
                    }
                }

                Status.ERROR -> {
                    // On failure the user stays on this screen and sees the response message.
                    showSnackBarMsg(
                        response.message,
                        false
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Checkbox selection has no effect on this screen.
     */
    override fun onCheckBoxSelected(user: UserData, isChecked: Boolean) {}
}
