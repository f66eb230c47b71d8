/*
 * Binds paged Transaction items to rows inflated from transaction_history_item.
 */
package com.solnolix.payment.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.network.sdk.response.Transaction
import com.solnolix.R

/** The paged rows of the transaction history, one TransactionsViewHolder each. */
class TransactionHistoryAdapter : PagingDataAdapter<Transaction, TransactionsViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.transaction_history_item, parent, false)
    )

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        // getItem returns null for a placeholder not yet loaded, and bind receives that null.
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Transaction>() {
            // Rows are matched by id, so a transaction whose fields change is rebound in place
            // rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem == newItem
        }
    }
}
