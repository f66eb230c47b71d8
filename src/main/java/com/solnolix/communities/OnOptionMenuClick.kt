/*
 * Reports which option menu entry was clicked by its integer id.
 */
package com.solnolix.communities

interface OnOptionMenuClick {
    fun onClick(id: Int)
}
