/*
 * Two layout directions, vertical and horizontal, offered as a closed choice.
 */
package com.network.sdk.compose.Utils

enum class ChipOrientation{
    Vertical, Horizontal
}
