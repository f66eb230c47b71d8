/*
 * Three kinds of More tab entry: section title, option grid, login.
 */
package com.network.sdk.compose.MoreTab

enum class MoreOptionsType {
    TITLE, GRID, LOGIN
}
