/*
 * Holds one screenplay element: a kind of entry and its text.
 */
package com.solnolix.compose_examples

data class Meta(
    var type: String,
    var text: String
)
