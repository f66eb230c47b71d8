/*
 * Shows search results for a tag as two sections, people and posts, and tells the previous screen
 * about the exit when the user leaves. bindViews asks the view model for people first, and the
 * people observer asks for posts only after the people request succeeds. The posts observer then
 * closes the loading dialog. Two flags shared by both observers decide when the page swaps to the
 * no-result view. Every way out (toolbar icons, system back, onBack) goes through sendBundleBack.
 */
package com.solnolix.communities.ui.home.search

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ui.home.adapter.SearchPostAdapter
import com.solnolix.communities.ui.home.adapter.header.GroupMemberViewHolder
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import app.binding.SearchResultsBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultFragment : BaseFragment<SearchResultsBaseBinding>(),
    GroupMemberViewHolder.GroupMemberInteractor {

    private val args: SearchResultFragmentArgs by navArgs()
    private val viewModel by viewModel<SearchresultVM>()
    private val peopleAdapter by lazy { SearchMembersAdapter(this) }
    private val postAdapter by lazy { SearchPostAdapter() }
    /**
     * Set to true only when that section's search succeeds with an empty list. Nothing resets it
     * to false.
     */
    private var emptyPeoplesList = false
    private var emptyPostsList = false

    /**
     * Both sections start hidden, so neither shows until its own response arrives.
     */
    private fun initObserver() {
        bindingView.peopleView.gone()
        bindingView.postView.gone()
        viewModel.peoplesMutableData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Posts are requested here, after people succeed. A people error therefore
                    // never triggers the posts search.
                    viewModel.getPost(args.tag.trim())
                    if (it.payload?.results?.isEmpty() == true) {
                        emptyPeoplesList = true
                        // If posts have not reported empty yet, this keeps the scroll view visible
                        // rather than showing the no-result view.
                        showNoResultView()
                        bindingView.peopleView.gone()
                        return@observe
                    }
                    peopleAdapter.submitList(it.payload?.results)
                    bindingView.peopleView.visible()
                }
                Status.ERROR -> {
                    bindingView.peopleView.gone()
                    showErrorMeg(it.message, it.code, success = false)
                }
                else -> {}
            }
        }
        // Ending the loading dialog here fits the order above: the posts response is the last one
        // expected.
        viewModel.postsMutableData.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.payload?.results?.isEmpty() == true) {
                        emptyPostsList = true
                        bindingView.postView.gone()
                        showNoResultView()
                        return@observe
                    }
                    postAdapter.submitList(it.payload?.results)
                    bindingView.postView.visible()
                }

                Status.ERROR -> {
                    bindingView.postView.gone()
                    showErrorMeg(it.message, it.code, success = false)
                }

                else -> {}
            }
        }
    }

    override fun bindViews() {
        bindingView.tagText.text = args.tag.trim()

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendBundleBack()
                }
            })

        bindingView.apply {

            backIcon.setOnClickListener {
                sendBundleBack()
            }

            closeButton.setOnClickListener {
                sendBundleBack()
            }

            toolbarClose.setOnClickListener {
                sendBundleBack()
            }

        }

        // The observers are added after this call. LiveData still delivers the latest value once
        // an observer becomes active.
        viewModel.getPeoples(args.tag.trim())
        progressDialog?.show()

        bindingView.peopleRecycler.adapter = peopleAdapter
        bindingView.postRecycler.adapter = postAdapter
        // Tapping a post opens the single-post screen with that post's id.
        postAdapter.interactor = {
            findNavControllerSafely()?.navigate(
                SearchResultFragmentDirections.actionSearchResultFragmentToSinglePostFragment(
                    it.id!!
                )
            )
        }


        bindingView.apply {

            // The members and posts buttons open the same destination with the same spaceId. Only
            // the "type" string tells them apart.
            membersButton.setOnClickListener {
                val controller = findNavController()
                val bundle = Bundle()
                bundle.putString("spaceId", args.tag.trim())
                bundle.putString("type", "Members")
                controller.navigate(
                    R.id.action_searchResultFragment_to_groupMemberListFragment,
                    bundle
                )
            }

            postsButton.setOnClickListener {
                val controller = findNavController()
                val bundle = Bundle()
                bundle.putString("spaceId", args.tag.trim())
                bundle.putString("type", "Posts")
                controller.navigate(
                    R.id.action_searchResultFragment_to_groupMemberListFragment,
                    bundle
                )
            }

        }

        initObserver()

    }

    // Hands a flag back to the previous screen, then leaves this one.
    private fun sendBundleBack() {
        // The flag is stored under "key" in the previous entry's savedStateHandle before popping.
        // Once popped, previousBackStackEntry would point to a different entry.
        val bundle = bundleOf("mFlag" to true)
        findNavControllerSafely()?.previousBackStackEntry?.savedStateHandle?.set(
            "key", bundle
        )
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * The no-result view replaces the scroll view only when both flags are true. For example,
     * empty people with non-empty posts keeps the scroll view showing.
     */
    private fun showNoResultView() {
        if (emptyPeoplesList && emptyPostsList) {
            bindingView.nestedScrollview.gone()
            bindingView.noResultView.visible()
        } else {
            bindingView.nestedScrollview.visible()
            bindingView.noResultView.gone()
        }
    }

    override fun layoutRes() = R.layout.search_result_fragment

    override fun onBack() {
        sendBundleBack()
    }

    override fun onProfileClicked(userId: String?) {
        // A null userId ends the method without navigating.
        val arg = userId ?: return
        val controller = findNavController()
        val bundle = Bundle()
        bundle.putString("userId", arg)
        controller.navigate(
            R.id.action_searchResultFragment_to_otherUserProfileFragment, bundle
        )
    }
}
