/*
 * Reads items[index], so an out-of-range index throws, yet it always returns null.
 */
package com.network.sdk.compose.Pdp

class TestimonialsItemsDefault(private val items:List<*> ): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
