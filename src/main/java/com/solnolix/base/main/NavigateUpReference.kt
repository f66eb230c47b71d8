/*
 * Function wrapper that delegates to the activity's onSupportNavigateUp and returns its result.
 */
package com.solnolix.base.main

internal class NavigateUpReference(private val activity : MainActivity) : () -> Boolean{
    override fun invoke(): Boolean {
        return activity.onSupportNavigateUp()
    }
}
