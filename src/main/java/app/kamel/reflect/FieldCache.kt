/*
 * Holds one shared mutable slot for a Lookup of four nullable reflective Method handles, null
 * until assigned.
 */
package app.kamel.reflect

import java.lang.reflect.Method

object FieldCache {
    var cache: Lookup? = null

    class Lookup(
        val getFieldParameters: Method?,
        val setFieldParameters: Method?,
        val getMethodParameters: Method?,
        val getConstructorParameters: Method?
    )
}
