/*
 * Shows the user's transaction history as a paged list, switching between the list, an empty
 * state, a loader and a no-internet layout. bindViews first attaches the adapter, then starts
 * loading only if the network flag is true at that moment, collecting the view model's paging
 * stream into the adapter. The view model's isListEmpty LiveData drives the empty-state-or-list
 * choice and always hides the loader. Back presses pop this destination.
 */
package com.solnolix.payment.transactions

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import app.binding.BaseTransactionHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionHistoryFragment : BaseFragment<BaseTransactionHistoryBinding>() {
    private val viewModel by viewModel<TransactionHistoryViewModel>()
    /**
     * Held for the fragment's lifetime, so it outlives a recreated view and is reattached in
     * initViews.
     */
    private val adapter = TransactionHistoryAdapter()
    /**
     * Latches to true the first time the observer takes its else branch and is never reset for
     * this fragment instance.
     */
    var listEmptyFlag = false

    companion object {
        @JvmStatic
        fun newInstance() = TransactionHistoryFragment()
    }

    override fun layoutRes(): Int = R.layout.fragment_transaction_history

    private fun fetchUiDataFromServer() {
        // Tied to the view lifecycle so collection stops with the view; submitData suspends while
        // a generation is active, so collectLatest cancels it when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTransactionList().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun subscribeEvents() {
        // A null network value counts as offline, since only an explicit true starts a fetch.
        if (UnloApplication.isNetworkAvailable.value == true) {
            bindingView.emptyStateContainer.isVisible = false
            // The loader is left as the layout sets it here; the isListEmpty observer hides it
            // once a first page reports back.
            fetchUiDataFromServer()
            bindingView.noInternetLayout.isVisible = false
            bindingView.rvTransactions.isVisible = true
        } else {
            // Offline, no fetch starts, so only the no-internet layout is shown.
            bindingView.emptyStateContainer.isVisible = false
            bindingView.loader.isVisible = false
            bindingView.rvTransactions.isVisible = false
            bindingView.noInternetLayout.isVisible = true
        }
    }

    override fun bindViews() {
        (activity as MainActivity).hideBottomNavigation()
        // Runs first so the RecyclerView has its layout manager and adapter before any page is
        // submitted.
        initViews()
        subscribeEvents()
        bindingView.emptyState.rootCard.setOnClickListener {
            findNavController().navigate(R.id.masterClass)
        }
        // Example: emissions true, false, true show the empty state, then the list, then keep the
        // list because the flag is already set.
        viewModel.isListEmpty().observe(viewLifecycleOwner) {
            // The empty state is shown only until a non-empty result has been seen once
            if (it && !listEmptyFlag) {
                bindingView.emptyStateContainer.isVisible = true
                bindingView.rvTransactions.isVisible = false
            } else {
                listEmptyFlag = true
                bindingView.emptyStateContainer.isVisible = false
                bindingView.rvTransactions.isVisible = true
            }
            // Hidden on every emission, empty or not.
            bindingView.loader.isVisible = false
        }
        // Bound to the fragment's lifecycle and enabled from the start, so it overrides the
        // default back handling while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Inclusive pop removes this destination as well, returning to the one beneath
                    // it.
                    findNavController().popBackStack(
                        R.id.transaction_history_destination,
                        true
                    )
                }
            }
        )
    }

    fun initViews() {
        bindingView.rvTransactions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bindingView.rvTransactions.adapter = adapter
        bindingView.emptyState.iconImage.setImageResource(R.drawable.ic_smiley)
        bindingView.emptyState.titleText.setText(R.string.no_transaction_found)
    }
}
