/*
 * Receives the list of filters after they are applied, with each entry's selection flag.
 */
package com.solnolix.communities

import com.solnolix.communities.data.FiltersData

interface OnCallBackAppliedFilter {
    fun onCallBackAppliedFilter(filters: ArrayList<FiltersData>)
}
