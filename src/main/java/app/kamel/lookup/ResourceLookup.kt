package app.kamel.lookup

/**
 * Given an Int reference, reports whether it is loadable and returns its key or string.
 */
interface ResourceLookup {
    fun isLoadable(reference: Int): Boolean
    fun getKey(reference: Int): String
    fun getString(reference: Int): String
}
