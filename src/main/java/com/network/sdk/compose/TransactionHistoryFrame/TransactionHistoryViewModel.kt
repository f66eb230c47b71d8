/*
 * Fetches transactions from a CoreRepository one page at a time inside the view model's scope. It
 * exposes the accumulated list, a loading flag, an empty-history flag and an error message as
 * observable values. Each successful page is appended to the list, and an error clears it.
 * onLoadNextPage advances the page counter and asks for the next page.
 */
package com.network.sdk.compose.TransactionHistoryFrame

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.network.sdk.response.Transaction
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlinx.coroutines.launch

class TransactionHistoryViewModel : ViewModel() {

    // Transaction data to show the UI Change
    val transactions = MutableLiveData<List<Transaction>>(mutableListOf())
    val loading = MutableLiveData(true)
    val noHistoryFound = MutableLiveData(false)

    // API Error
    val error = MutableLiveData("")

    var page = 1

    fun getTransactionList(repo: CoreRepository, page: Int = 1) {
        viewModelScope.launch {
            //Show Loading
            loading.value = true
            val response = repo.getTransactions(page)
            loading.value = false //Hide Loading
            when (response.status) {
                Status.SUCCESS -> {
                    // Appends this page to the rows already loaded instead of replacing them.
                    transactions.postValue(transactions.value + response.payload!!)
                    // Only the first page decides emptiness, so an empty later page leaves the
                    // flag unchanged.
                    if (page == 1) {
                        noHistoryFound.value = response.payload.isEmpty()
                    }
                }

                Status.ERROR -> {
                    error.value = response.message
                    transactions.value = listOf()
                    noHistoryFound.value = true
                }

                else -> {}
            }


        }
    }

    fun onLoadNextPage(repo: CoreRepository) {
        // Loads more only when the list size is a multiple of page. With page 2, 20 items gives 0
        // and loads page 3, while 15 items gives 1 and stops.
        if (transactions.value.size % page <= 0) {
            page++
            getTransactionList(repo, page)
        }
    }

}
