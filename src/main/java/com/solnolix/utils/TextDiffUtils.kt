package com.solnolix.utils

/** Where an edit changed a text: the first index at which the two texts differ. */
object TextDiffUtils {
    fun indexOfFirstDifference(old: CharSequence, new: CharSequence): Int {
        val common = minOf(old.length, new.length)
        for (i in 0 until common) if (old[i] != new[i]) return i
        return common
    }

    fun firstDifferenceIndex(old: CharSequence, new: CharSequence) = indexOfFirstDifference(old, new)

    fun findFirstDifference(old: CharSequence, new: CharSequence) = indexOfFirstDifference(old, new)
}
