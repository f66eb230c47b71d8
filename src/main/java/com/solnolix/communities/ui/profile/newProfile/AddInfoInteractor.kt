/*
 * Callback for reporting an added item, passing its section type and whichever of the three lists
 * apply, any of which may be null.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.network.sdk.response.Offering
import com.network.sdk.response.WorkHighlight
import java.util.ArrayList

interface AddInfoInteractor {
    fun onItemAdded(
        type: Int,
        offeringList: ArrayList<Offering>?,
        workHighlightList: ArrayList<WorkHighlight>?,
        goalsList: ArrayList<Requirements>?
    )
}
