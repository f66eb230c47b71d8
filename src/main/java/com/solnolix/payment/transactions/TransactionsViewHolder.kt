/*
 * Fills one transaction row. On every call, bind looks up the row's views inside the held view and
 * copies fields of a possibly null Transaction into them. It chooses the icon by txn_type and
 * formats the creation time through getDateString.
 */
package com.solnolix.payment.transactions

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.Transaction
import com.solnolix.R
import com.solnolix.utils.getDateString

class TransactionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * With a null item, the name, id and type fields get null, which a TextView shows as empty,
     * and the icon falls to the else branch.
     */
    fun bind(item: Transaction?) = view.run {
        val transactionTypeImage = findViewById<AppCompatImageView>(R.id.transaction_type_image)
        val requestedCelebName = findViewById<AppCompatTextView>(R.id.requested_celeb_name)
        val transactionAmount = findViewById<AppCompatTextView>(R.id.transaction_amount)
        val transactionTxnId = findViewById<AppCompatTextView>(R.id.transaction_id_request_detail)
        val payment = findViewById<AppCompatTextView>(R.id.payment)
        val paymentType = findViewById<AppCompatTextView>(R.id.payment_type)
        val txtDebitedDate = findViewById<TextView>(R.id.txt_debited_date)
        // 2 = credit, 1 = debit, anything else shows no icon
        item?.txn_type.run {
            when (this) {
                2 -> {
                    transactionTypeImage.setImageResource(R.drawable.credit_icon)
                }
                1 -> {
                    transactionTypeImage.setImageResource(R.drawable.debit_icon)
                }
                else -> {
                    transactionTypeImage.setImageResource(0)
                }
            }

        }
        // created_at is turned into a Long before formatting, and a missing item or timestamp
        // passes null to getDateString.
        txtDebitedDate.text = getDateString(item?.created_at?.toLong())
        requestedCelebName.text = item?.requested_name
        // Currency, a space and the amount's text are joined, so currency "USD" with an amount
        // printing as "250" shows "USD 250". The payment field below repeats the same string.
        transactionAmount.text = item?.currency.plus(" ").plus(item?.amount.toString())
        transactionTxnId.text = item?.id
        payment.text = item?.currency.plus(" ").plus(item?.amount.toString())
        paymentType.text = item?.extra?.order?.type

    }
}
