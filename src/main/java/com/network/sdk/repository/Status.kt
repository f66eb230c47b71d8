/*
 * The two outcomes a Response can carry.
 */
package com.network.sdk.repository

enum class Status {
    SUCCESS,
    ERROR
}
