/*
 * Navigation action identified by action_unlu_live_pdp_self, carrying a single required
 * workshopId. The constructor rejects null and stores the id, getArguments copies it into a Bundle
 * under the same key, and equals, hashCode and toString read it through getWorkshopId.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class LivePdpSelfFragmentArgs
        implements androidx.navigation.NavDirections {
public final HashMap arguments = new HashMap();
public LivePdpSelfFragmentArgs(
        String workshopId) {
    if (workshopId == null) {
        throw new IllegalArgumentException("Argument \"workshopId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("workshopId", workshopId);
    
}

@SuppressWarnings("unchecked")
@Override
public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The constructor always stores workshopId, so this branch is taken unless the public map has
    // been altered.
    if (arguments.containsKey("workshopId")) {
        String workshopId = (String) arguments.get("workshopId");
        __outBundle.putString("workshopId", workshopId);
    }
    return __outBundle;
}


    @Override
    public int getActionId() {
        return R.id.action_unlu_live_pdp_self;
    }


@SuppressWarnings("unchecked")
public String getWorkshopId() {
    return (String) arguments.get("workshopId");
}








@Override
public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LivePdpSelfFragmentArgs that = (LivePdpSelfFragmentArgs) object;
    if (arguments.containsKey("workshopId") != that.arguments.containsKey("workshopId")) {
        return false;
    }
    if (getWorkshopId() != null ? !getWorkshopId().equals(that.getWorkshopId()) : that.getWorkshopId() != null) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Passes the workshopId hash (0 when null), two multipliers of 31 and the action id to
    // HashCodeHelper.combineHash; only the id varies between instances, matching the single value
    // that equals compares.
    return HashCodeHelper.combineHash(getWorkshopId() != null ? getWorkshopId().hashCode() : 0, 31, 31,
            R.id.action_unlu_live_pdp_self);
}

@Override
public String toString() {
    return "ActionUnluLivePdpSelf(actionId=" + getActionId() + "){"
        + "workshopId=" + getWorkshopId()
        + "}";
}

}
