/*
 * Renders one transaction as a card in a history list. A summary row shows a credit or debit icon,
 * the requester, the date and the amount. Tapping that row flips a remembered `expanded` flag, and
 * `AnimatedVisibility` then shows or hides a block of label/value rows built with
 * `TransactionDetailsInfo`. `TransactionItem` holds the only state in this code, and each call
 * keeps its own flag, so expanding one card leaves the others unchanged. `TransactionDetailsInfo`
 * holds no state and only lays out one label beside one value.
 */
package com.network.sdk.compose.TransactionHistoryFrame

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.response.Transaction

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.orEmpty
import org.jetbrains.compose.resources.rememberImageBitmap
import org.jetbrains.compose.resources.resource

/**
 * Lays out one detail line, with the label on the left and the value pushed to the right edge of
 * the row.
 */
@Composable
fun TransactionDetailsInfo(text:String,value:String){
    Spacer(modifier = Modifier.width(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With `weight(1f)`, the label is measured after the spacer and the value, and it gets
        // whatever width is left. A long label is cut to one line, so it cannot push the value out
        // of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.SansSerif,
            )
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The value has no weight and no line limit, so it takes its natural width and may wrap. A
        // long value can squeeze the label instead.
        Text(
            text = value,
            textAlign = TextAlign.End,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.SansSerif,
            )
        )
    }
}

/**
 * The opt-in is required because `resource` and `rememberImageBitmap` are marked experimental.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun TransactionItem(transaction: Transaction){

    // The card starts collapsed. The flag lives in `remember` rather than `rememberSaveable`, so
    // it resets when this item leaves composition or the activity is recreated.
    var expanded by remember { mutableStateOf(false) }
    // With `clip = true`, the shadow modifier also clips the card's content to its shape.
    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .fillMaxWidth()
            .shadow(elevation = 2.dp, clip = true)
    ) {


            // The summary row comes first and the animated block second, so the details appear
            // below the summary. Only the summary row is clickable, and its click modifier comes
            // before the bottom padding, so those 10dp also respond to taps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // --- TOP → Always Visible
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { expanded = !expanded }
                        .padding(bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // txn_type 1 is a credit, anything else (or none) a debit
                    Image(
                        bitmap = resource(if (transaction.txn_type == 1) "credit_icon.webp" else "debit_icon.webp")
                            .rememberImageBitmap()
                            .orEmpty(),
                        contentDescription = "Transaction Type",
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // The weighted middle column takes the leftover width, which keeps the amount
                    // at its natural width against the right edge.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 10.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The requester name may use up to three lines before it is cut.
                        Text(
                            text = "Request : ${transaction.requested_name}",
                            maxLines = 3,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily.SansSerif,
                            )
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        Text(
                            text = "Debited on : ${transaction.created_at}",
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily.SansSerif,
                            )
                        )
                    }

                    // The amount is placed after the rupee sign exactly as its `toString` gives
                    // it, with no rounding or digit grouping here.
                    Text(
                        text = "₹${transaction.amount}",
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.SansSerif,
                        )
                    )


                }

                // --- EXPANDABLE DETAILS ---
                AnimatedVisibility(visible = expanded) {
                    // This 20dp padding is added inside the outer column's 10dp, so the details
                    // sit further in than the summary row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A missing ID is shown as "n/a".
                        TransactionDetailsInfo(
                            text = "Transaction ID :",
                            value = transaction.id ?: "n/a"
                        )
                        // Currency and amount are joined with one space, so currency "INR" and
                        // amount 100 give "INR 100".
                        TransactionDetailsInfo(
                            text = "Payment :",
                            value = transaction.currency + " "+ transaction.amount
                        )
                        // The safe calls give null if `extra`, `order` or `type` is missing, and
                        // calling `toString()` on that null gives the text "null". This row
                        // therefore shows "null", while the ID row shows "n/a".
                        TransactionDetailsInfo(
                            text = "Paid With :",
                            value = transaction.extra?.order?.type.toString()
                        )
                        // Shows the same creation time as the summary row, converted with
                        // `toString()`, so a null value appears as "null".
                        TransactionDetailsInfo(
                            text = "Debited On :",
                            value = transaction.created_at.toString()
                        )
                    }
                }
            }


    }
}
