/*
 * Carries an optional pre-reads array as the argument of the navigation action from the course
 * dashboard to the pre-reads screen. It is stored in a string-keyed map that getArguments turns
 * into a Bundle under the key pre_reads.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluLive.PreReads;
import com.solnolix.R;

import java.util.Arrays;
import java.util.HashMap;

public final class CourseDashboardToPreReadsArgs
        implements NavDirections {
    public final HashMap args = new HashMap();

    @SuppressWarnings("unchecked")
    public CourseDashboardToPreReadsArgs(PreReads[] preReads) {
        // There is no null check, so a null array is stored and later put into the Bundle as null.
        this.args.put("pre_reads", preReads);
    }

    @Override
    public int getActionId() {
        return R.id.action_course_dashboard_to_pre_reads_fragment;
    }

    public PreReads[] getPreReads() {
        return (PreReads[]) args.get("pre_reads");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.solnolix.fellowship.pdp.frgaments.CourseDashboardToPreReadsArgs that = (com.solnolix.fellowship.pdp.frgaments.CourseDashboardToPreReadsArgs) object;
        // A missing key and a key holding null both read back as null, so presence is compared
        // before the value.
        if (args.containsKey("pre_reads") != that.args.containsKey("pre_reads")) {
            return false;
        }
        if (getPreReads() != null ? !getPreReads().equals(that.getPreReads()) : that.getPreReads() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (args.containsKey("pre_reads")) {
            PreReads[] preReads = (PreReads[]) args.get("pre_reads");
            // putParcelableArray takes the PreReads array directly, so PreReads elements must be
            // Parcelable for this to compile.
            __result.putParcelableArray("pre_reads", preReads);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Combines the hash of the array contents (0 when null) with the action id, so directions
        // for different actions that hold equal arrays hash apart.
        result = 31 * result + Arrays.hashCode(getPreReads());
        result = 31 * result + R.id.action_course_dashboard_to_pre_reads_fragment;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionCourseDashboardToPreReadsFragment(actionId=" + R.id.action_course_dashboard_to_pre_reads_fragment + "){"
                + "preReads=" + getPreReads()
                + "}";
    }
}
