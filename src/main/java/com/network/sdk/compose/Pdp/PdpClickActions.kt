/*
 * Models two click events: a tapped mentor, and enroll-now carrying details of any type.
 */
package com.network.sdk.compose.Pdp

import com.network.sdk.response.unluClass.Mentors

sealed class PdpClickActions {

    data class onMentorsCLicked(val mentors: Mentors) :
        PdpClickActions()

    data class onEnrollNowClicked(val details: Any) : PdpClickActions()

}
