/*
 * Navigation action from the course product page to the course dashboard, carrying a single
 * required classId. The constructor rejects null and stores the id in the map, getArguments copies
 * it into a Bundle under the same key, and equals, hashCode and toString read it back through
 * getClassId.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class CoursePdpToDashboardFragmentArgs
        implements androidx.navigation.NavDirections {
public final HashMap arguments = new HashMap();
public CoursePdpToDashboardFragmentArgs(
        String classId) {
    if (classId == null) {
        throw new IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("classId", classId);
    
}

@SuppressWarnings("unchecked")
@Override
public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The constructor always stores classId, so this branch is taken unless the public map has
    // been altered.
    if (arguments.containsKey("classId")) {
        String classId = (String) arguments.get("classId");
        __outBundle.putString("classId", classId);
    }
    return __outBundle;
}


    @Override
    public int getActionId() {
        return R.id.action_unlu_course_pdp_to_course_dashboard;
    }


@SuppressWarnings("unchecked")
public String getClassId() {
    return (String) arguments.get("classId");
}

@Override
public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoursePdpToDashboardFragmentArgs that = (CoursePdpToDashboardFragmentArgs) object;
    if (arguments.containsKey("classId") != that.arguments.containsKey("classId")) {
        return false;
    }
    if (getClassId() != null ? !getClassId().equals(that.getClassId()) : that.getClassId() != null) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Passes the classId hash (0 when null), two multipliers of 31 and the action id to
    // HashCodeHelper.combineHash; only the classId varies between instances, matching the single
    // value that equals compares.
    return HashCodeHelper.combineHash(getClassId() != null ? getClassId().hashCode() : 0, 31, 31,
            R.id.action_unlu_course_pdp_to_course_dashboard);
}

@Override
public String toString() {
    return "ActionUnluCoursePdpToCourseDashboard(actionId=" + getActionId() + "){"
        + "classId=" + getClassId()
        + "}";
}

}
