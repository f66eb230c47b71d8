/*
 * Wraps exactly one Meta, matching one object of the sample JSON.
 */
package com.solnolix.compose_examples

data class Scene(
    var meta: Meta
)
