/*
 * Supplies transaction history from the repository in two ways: a Paging flow that asks for one
 * page number per load, and a one-shot refresh that writes results into LiveData fields. The
 * paging path reports through isListEmpty whether the first page came back empty, which the
 * fragment observes to choose between its empty state and the list. Both paths call
 * repository.getTransactions and branch on its status.
 */
package com.solnolix.payment.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.Transaction
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TransactionHistoryViewModel(val repository: CoreRepository) : ViewModel() {
    /**
     * Only the paging callback in getTransactionList writes it; isListEmpty() hands out this same
     * mutable object.
     */
    private val isListEmpty = MutableLiveData<Boolean>()

    fun isListEmpty() = isListEmpty

    /**
     * Ten items for both the first and later loads; without placeholders, items not yet loaded are
     * not counted in the list.
     */
    val pagingConfig =
        PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)

    suspend fun getTransactionList(): Flow<PagingData<Transaction>> {
        // Each call builds a new Pager whose initial key is 1, and the factory makes a new
        // NetworkCallsApi source per generation.
        return Pager(this.pagingConfig, 1) {
            NetworkCallsApi(networkCall = { pageNumber: Int ->
                val response = repository.getTransactions(pageNumber)
                when (response.status) {
                    Status.SUCCESS -> {
                        // Example: page 1 with an empty payload posts true; page 3 with an empty
                        // payload posts false.
                        if (pageNumber == 1 && response.payload.isNullOrEmpty())
                            // postValue because this runs off the main thread; only the first
                            // page can mark the list empty.
                            isListEmpty().postValue(true)
                        else
                            isListEmpty().postValue(false)
                        Response.success(response.payload)
                    }
                    // An error posts nothing to isListEmpty, so its previous value stands.
                    Status.ERROR -> Response.error(response.code, response.message, null)
                }
            })
        }.flow
    }

    /**
     * These four fields serve refreshTransactions only; the paging path does not touch them.
     */
    val transactions = MutableLiveData<List<Transaction>>()
    val loading = MutableLiveData<Boolean>()
    val noHistoryFound = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    fun refreshTransactions(page: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly around the
            // suspending call.
            loading.value = true
            val response = repository.getTransactions(page)
            loading.value = false
            when (response.status) {
                Status.SUCCESS -> {
                    transactions.postValue(response.payload!!)
                    noHistoryFound.value = response.payload?.isEmpty()
                }
                Status.ERROR -> {
                    error.value = response.message
                    // On error the list is cleared and noHistoryFound is set, with the message in
                    // error.
                    transactions.value = emptyList()
                    noHistoryFound.value = true
                }
            }
        }
    }
}
