/*
 * Contract for types exposing an integer value, which each implementer supplies.
 */
package com.network.sdk.response

interface LabeledEnum {
    val value: Int
}
