/*
 * Wraps one required payment id as a Parcelable value.
 */
package com.solnolix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyTransactionRequest(
    val payment_id: String,
) : Parcelable
