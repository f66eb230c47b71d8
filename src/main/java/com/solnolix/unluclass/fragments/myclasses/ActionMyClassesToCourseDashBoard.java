/*
 * Holds the single non-null classId argument for the navigation action from the my-classes list to
 * the course dashboard, and hands it to navigation as the action id plus a Bundle with one string.
 */
package com.solnolix.unluclass.fragments.myclasses;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionMyClassesToCourseDashBoard implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null classId throws IllegalArgumentException, so after construction the map holds a
     * non-null String under classId.
     */
    public ActionMyClassesToCourseDashBoard(String classId) {
        if (classId != null) {
            this.arguments.put("classId", classId);
            return;
        }
        throw new IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_myclasses_to_courseDashBoard;
    }

    public String getClassId() {
        return (String) this.arguments.get("classId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionMyClassesToCourseDashBoard.class != obj.getClass()) {
            return false;
        }
        ActionMyClassesToCourseDashBoard actionMyClassesToCourseDashBoard = (ActionMyClassesToCourseDashBoard) obj;
        // Key presence is compared first, then the value with equals, which is null-checked on
        // this side.
        if (this.arguments.containsKey("classId") != actionMyClassesToCourseDashBoard.arguments.containsKey("classId")) {
            return false;
        }
        return getClassId() == null ? actionMyClassesToCourseDashBoard.getClassId() == null : getClassId().equals(actionMyClassesToCourseDashBoard.getClassId());
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("classId")) {
            bundle.putString("classId", (String) this.arguments.get("classId"));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Uses the action id constant directly, which gives the same result as getActionId. With
        // classId "a", whose hash is 97, the result is (31 + 97) * 31 + action id = 3968 + action
        // id.
        return ((31 + (getClassId() != null ? getClassId().hashCode() : 0)) * 31) + R.id.action_myclasses_to_courseDashBoard;
    }

    @Override
    public String toString() {
        return "ActionMyclassesToCourseDashBoard(actionId=" + getActionId() + "){classId=" + getClassId() + "}";
    }
}
