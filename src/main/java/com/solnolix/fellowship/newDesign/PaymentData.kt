package com.solnolix.fellowship.newDesign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The product that CompletePurchaseBS checks out: its name, prices, picture, deliverable type and id. */
@Parcelize
data class PaymentData(
    val type: String,
    val productName: String,
    val actualPrice: Int,
    val totalPrice: Int,
    val emiPrice: Int,
    val imageUrl: String,
    val delivarableType: Int,
    val productID: String
) : Parcelable
