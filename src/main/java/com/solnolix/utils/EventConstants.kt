/*
 * Holds shared string and flag constants; CURRENCY is a plain val, so unlike the others it is not
 * a compile-time constant.
 */
package com.solnolix.utils

/**
 * Defines constants related to Facebook events
 */
class EventConstants {
    companion object {
        val CURRENCY = "INR"
        const val EVENT_ACTUAL_PRICE = "actual_price"
        const val EVENT_BUY_NOW = "Buy Now"
        const val EVENT_DISCOUNTED_PRICE = "discounted_price"
        const val ENABLE_FACEBOOK_EVENTS = true
    }
}
