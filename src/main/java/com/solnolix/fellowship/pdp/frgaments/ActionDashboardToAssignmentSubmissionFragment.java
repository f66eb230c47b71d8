/*
 * Describes the navigation action to the assignment submission screen with a single "id" argument,
 * which is kept in a map and copied into a Bundle by getArguments. equals compares whether the id
 * is present and what it holds, and hashCode feeds the id's hash together with the action id into
 * HashCodeHelper.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionDashboardToAssignmentSubmissionFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionDashboardToAssignmentSubmissionFragment(String id) {
        // The key is put even when id is null, so getArguments still emits "id" with a null
        // string.
        this.arguments.put("id", id);
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboard_to_assignment_submission_fragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        if (this.arguments.containsKey("id")) {
            __outBundle.putString("id", (String) this.arguments.get("id"));
        }
        return __outBundle;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }


    @Override

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionDashboardToAssignmentSubmissionFragment.class == object.getClass()) {
            ActionDashboardToAssignmentSubmissionFragment that = (ActionDashboardToAssignmentSubmissionFragment) object;
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Null-safe comparison: two null ids are equal, while a null id and a non-null id are
            // not.
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
                return false;
            }

            return true;
        }
        return false;
    }
    @Override

    public int hashCode() {
        // Unlike the two-argument directions, the id hash is passed as is, without adding 31 and
        // multiplying by 31; a null id contributes 0.
        return HashCodeHelper.combine(getId() != null ? getId().hashCode() : 0, 31, 31,
                R.id.action_dashboard_to_assignment_submission_fragment);
    }
    @Override
    public String toString() {
        return "ActionDashboardToAssignmentSubmissionFragment(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + "}";
    }

}
