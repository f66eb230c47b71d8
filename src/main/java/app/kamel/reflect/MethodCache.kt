/*
 * Shared mutable slot for a Lookup of two nullable Method handles, null until set.
 */
package app.kamel.reflect

import java.lang.reflect.Method

object MethodCache {
    var cache: Lookup? = null

    class Lookup(
        val first: Method?,
        val second: Method?
    )
}
