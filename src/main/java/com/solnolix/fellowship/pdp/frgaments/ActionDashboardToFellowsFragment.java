/*
 * Describes the navigation action from the dashboard to the fellows screen, carrying one class id
 * string. The value lives in a map under "class_id", is copied into a Bundle by getArguments, and
 * drives equals, hashCode and toString.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionDashboardToFellowsFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionDashboardToFellowsFragment(String classId) {
        // getArguments copies this under the same "class_id" key, and the entry exists even when
        // classId is null.
        this.arguments.put("class_id", classId);
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboard_to_fellows_fragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        if (this.arguments.containsKey("class_id")) {
            __outBundle.putString("class_id", (String) this.arguments.get("class_id"));
        }
        return __outBundle;
    }

    public String getClassId() {
        return (String) this.arguments.get("class_id");
    }


    @Override

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionDashboardToFellowsFragment.class == object.getClass()) {
            ActionDashboardToFellowsFragment that = (ActionDashboardToFellowsFragment) object;
            if (this.arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
                return false;
            }
            // Two null class ids compare equal; a null against a value does not.
            if (getClassId() != null ? !getClassId().equals(that.getClassId()) : that.getClassId() != null) {
                return false;
            }

            return true;
        }
        return false;
    }
    @Override

    public int hashCode() {
        // A null class id contributes 0 as the first argument, followed by 31, 31 and the action
        // id.
        return HashCodeHelper.combine(getClassId() != null ? getClassId().hashCode() : 0, 31, 31,
                R.id.action_dashboard_to_fellows_fragment);
    }
    @Override
    public String toString() {
        return "ActionDashboardToFellowsFragment(actionId=" + getActionId() + "){"
                + "classId=" + getClassId()
                + "}";
    }

}
