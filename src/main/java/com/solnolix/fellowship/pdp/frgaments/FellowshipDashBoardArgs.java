/*
 * Holds the arguments the fellowship dashboard receives through navigation, which is only a
 * required "classId". fromBundle reads it from a Bundle and rejects a missing or null value, so
 * args built that way always carry a non-null class id; equals, hashCode and toString then use it.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import support.KoinInstanceHelper;

public final class FellowshipDashBoardArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so getClassId returns null until an entry is added; fromBundle is the
     * path that fills it.
     */
    public FellowshipDashBoardArgs() {
    }

    @NonNull
    public static FellowshipDashBoardArgs fromBundle(@NonNull Bundle bundle) {
        FellowshipDashBoardArgs secondFragmentArgs = new FellowshipDashBoardArgs();
        if (KoinInstanceHelper.hasArgument(FellowshipDashBoardArgs.class, bundle, "classId")) {
            String classId = bundle.getString("classId");
            // A null string is rejected here; when hasArgument reports false, the method instead
            // throws the missing-argument error below.
            if (classId == null) {
                throw new IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.");
            }
            secondFragmentArgs.arguments.put("classId", classId);
            return secondFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue");
    }


    public String getClassId() {
        return (String) this.arguments.get("classId");
    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && FellowshipDashBoardArgs.class == object.getClass()) {
            FellowshipDashBoardArgs that = (FellowshipDashBoardArgs) object;
            if (this.arguments.containsKey("classId") != that.arguments.containsKey("classId")) {
                return false;
            }
            if (getClassId() != null) {
                if (!getClassId().equals(that.getClassId())) {
                    return false;
                }
            } else if (that.getClassId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }


    public int hashCode() {
        // A null class id gives 31; otherwise the result is 31 plus the string's hash, and that
        // int sum wraps on overflow.
        return 31 + (getClassId() != null ? getClassId().hashCode() : 0);
    }


    public String toString() {
        return "FellowshipDashBoardArgs{classId=" + getClassId() + "}";
    }
}
