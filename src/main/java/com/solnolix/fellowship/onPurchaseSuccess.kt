/*
 * Callback through which a purchase success is reported along with an id.
 */
package com.solnolix.fellowship

interface onPurchaseSuccess {
    fun purchaseSuccess(id: String)
}
