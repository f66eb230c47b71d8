/*
 * Carries the arguments for the navigation action from the course dashboard to the mentors screen:
 * a mentors array and a required class object. The constructor stores both in a string-keyed map
 * and the getters cast them back out. getArguments copies the map into a Bundle under the same
 * keys for the navigation controller to deliver. equals, hashCode and toString are computed from
 * the map contents, and hashCode and toString also include the action id.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.Mentors;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class CourseDashboardToMentorsArgs
        implements NavDirections {
    /**
     * Raw map from argument key to value. The keys double as the Bundle keys in getArguments, so
     * renaming one here changes what the destination receives.
     */
    public final HashMap args = new HashMap();

    @SuppressWarnings("unchecked")
    public CourseDashboardToMentorsArgs(Mentors[] mentorsList, UnluClass unluClass) {
        this.args.put("mentorsList", mentorsList);
        if (unluClass == null) {
            throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
        }
        this.args.put("unluClass", unluClass);
    }

    @Override
    public int getActionId() {
        return R.id.action_course_dashboard_to_mentors_fragment;
    }

    public Mentors[] getMentorsList() {
        return (Mentors[]) args.get("mentorsList");
    }

    public UnluClass getUnluClass() {
        return (UnluClass) args.get("unluClass");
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
        com.solnolix.fellowship.pdp.frgaments.CourseDashboardToMentorsArgs that = (com.solnolix.fellowship.pdp.frgaments.CourseDashboardToMentorsArgs) object;
        // Key presence is compared first because get returns null both for a missing key and for a
        // key mapped to null.
        if (args.containsKey("mentorsList") != that.args.containsKey("mentorsList")) {
            return false;
        }
        if (getMentorsList() != null ? !getMentorsList().equals(that.getMentorsList()) : that.getMentorsList() != null) {
            return false;
        }
        if (args.containsKey("unluClass") != that.args.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (args.containsKey("mentorsList")) {
            Mentors[] mentorsList = (Mentors[]) args.get("mentorsList");
            __result.putParcelableArray("mentorsList", mentorsList);
        }
        if (args.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) args.get("unluClass");
            // The test is on the declared class, not the instance. A null value takes the
            // Parcelable branch because casting null succeeds, and a type that is neither
            // Parcelable nor Serializable fails here, when the navigation runs.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in each value as 31 * result + hash, in a fixed order, with
        // Arrays.hashCode giving 0 for a null array, then adds the action id.
        result = 31 * result + Arrays.hashCode(getMentorsList());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + R.id.action_course_dashboard_to_mentors_fragment;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionCourseDashboardToMentorsFragment(actionId=" + R.id.action_course_dashboard_to_mentors_fragment + "){"
                + "mentorsList=" + getMentorsList()
                + ", unluClass=" + getUnluClass()
                + "}";
    }
}
