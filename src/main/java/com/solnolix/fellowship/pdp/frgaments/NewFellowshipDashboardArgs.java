/*
 * Reads the arguments delivered to the new fellowship dashboard from a Bundle into a string-keyed
 * map, where classId is a required non-null string. equals, hashCode and toString are based on
 * that single value.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class NewFellowshipDashboardArgs
        implements NavArgs {
    public final HashMap args = new HashMap();

    public static NewFellowshipDashboardArgs fromBundle(Bundle bundle) {
        com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboardArgs __result = new com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboardArgs();
        // The class loader is set on the Bundle before any value is read, because a Bundle needs
        // one to restore stored Parcelable or Serializable objects.
        bundle.setClassLoader(com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboardArgs.class.getClassLoader());
        // An absent key and a present but null value both throw IllegalArgumentException, so a
        // returned object always holds a non-null classId.
        if (bundle.containsKey("classId")) {
            String classId;
            classId = bundle.getString("classId");
            if (classId == null) {
                throw new IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.");
            }
            __result.args.put("classId", classId);
        } else {
            throw new IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getClassId() {
        return (String) args.get("classId");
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
        com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboardArgs that = (com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboardArgs) object;
        if (args.containsKey("classId") != that.args.containsKey("classId")) {
            return false;
        }
        if (getClassId() != null ? !getClassId().equals(that.getClassId()) : that.getClassId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a classId the result is 31 + classId.hashCode(). With no classId it is 31.
        result = 31 * result + (getClassId() != null ? getClassId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "NewFellowshipDashboardArgs{" +
                "classId=" + getClassId() +
                "}";
    }
}
