/*
 * Callback that receives the attachment URL of a tapped card.
 */
package com.solnolix.fellowship.unluFellowshipHome

interface MugafiNextlevelInteractor {
    fun onCardClicked(url: String)
}
