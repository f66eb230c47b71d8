/*
 * Shows a paged list of fellows for the class id given in the navigation arguments, passing paging
 * data from FellowsViewModel into FellowsAdapter. bindViews attaches the adapter, starts loading,
 * and watches the adapter's load states to show a loading dialog while the settled list is empty.
 * View model errors dismiss that dialog and show a toast. The fragment is also the adapter's
 * interactor: editing your own profile opens one EditProfileDialog and reloads the list on
 * success, and tapping another user opens their profile.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ui.profile.EditProfileDialog
import com.solnolix.communities.ui.profile.EditProfileDialogInteractor
import com.solnolix.utils.getSafeLifeCycleOwner

import app.binding.ImageListBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FellowsFragment : BaseFragment<ImageListBinding>(), FellowsAdapter.FellowsInteractor {

    val viewModel by viewModel<FellowsViewModel>()

    val args: FellowsFragmentArgs by navArgs()

    val adapter by lazy { FellowsAdapter(this, database.userId ?: "") }

    /**
     * Keeps the running collection so each reload cancels the previous one instead of two flows
     * submitting data to the same adapter.
     */
    private var fellowsJob: Job? = null

    override fun layoutRes(): Int {
        return R.layout.fellows_layout
    }

    override fun bindViews() {
        bindingView.itemList.adapter = adapter
        getFellowsList()
        bindingView.headerImage.setOnClickListener { findNavController().navigateUp() }
        viewModel.error.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            showToastShort(it.message)
        }
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            // Once paging has settled, toggle the loading dialog on whether the list is empty
            adapter.loadStateFlow.collectLatest { state ->
                if (state.refresh !is LoadState.NotLoading && state.append !is LoadState.NotLoading) return@collectLatest
                val listEmpty = adapter.itemCount <= 0
                // The tag holds the last empty flag, so the dialog toggles only on a change; two
                // settled states with 0 items show it once.
                if (bindingView.itemList.getTag(R.id.old_state_value) == listEmpty) return@collectLatest
                bindingView.itemList.setTag(R.id.old_state_value, listEmpty)
                if (listEmpty) showLoadingDialog() else dismissLoadingDialog()
            }
        }
    }

    fun getFellowsList() {
        fellowsJob?.cancel()
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        fellowsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFellowsList(args.classId).collectLatest { pagedData ->
                adapter.submitData(pagedData)
            }
        }
    }

    override fun onMyProfileEditClicked() {
        // Returns early if an EditProfileDialog is already attached, so repeated taps don't stack
        // dialogs.
        parentFragmentManager.fragments.forEach { fragment ->
            if (fragment is EditProfileDialog) return
        }
        EditProfileDialog.display(parentFragmentManager, object : EditProfileDialogInteractor {
            override fun onSuccess() {
                showToastShort("Changes updated")
                // Reloads so the list reflects the edited profile.
                getFellowsList()
            }
        })
    }

    override fun onOthersProfileClicked(id: String) {
        val controller = findNavController()
        val arguments = hashMapOf<String, Any?>("userId" to id)
        val bundle = Bundle()
        if (arguments.containsKey("userId")) {
            bundle.putString("userId", arguments["userId"] as String?)
        }
        controller.navigate(R.id.action_fellows_fragment_to_user_profile_fragment, bundle)
    }

}
