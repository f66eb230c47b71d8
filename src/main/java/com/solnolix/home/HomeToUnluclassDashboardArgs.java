/*
 * Carries the arguments for navigation action R.id.home_to_unluclass_dashboard: the constructor
 * sets a class ID, and the getters also read three optional entries from the same map. Navigation
 * reads getActionId and getArguments. getArguments turns the map into a Bundle, writing false for
 * an absent flag and null for an absent allAccess. equals, hashCode and toString all read through
 * the getters, so an absent flag and a stored false look the same to them, except where equals
 * also compares which keys are present.
 */
package com.solnolix.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class HomeToUnluclassDashboardArgs implements NavDirections {
    /**
     * Raw map read by the getters, getArguments and equals. A key stored with a null value differs
     * from an absent key only in getArguments and equals.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Always stores classID, even when it is null, so the key is present and getArguments writes
     * it.
     */
    @SuppressWarnings("unchecked")
    public HomeToUnluclassDashboardArgs(String classID) {
        this.arguments.put("classID", classID);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.home_to_unluclass_dashboard;
    }

    public String getClassID() {
        return (String) this.arguments.get("classID");
    }

    public boolean getFromInfo() {
        // Boolean.TRUE.equals returns false for an absent key, a null value or a non-Boolean
        // value, so this flag defaults to false without unboxing anything.
        return Boolean.TRUE.equals(this.arguments.get("fromInfo"));
    }

    public AllAccessPass getAllAccess() {
        return (AllAccessPass) this.arguments.get("allAccess");
    }

    public boolean getAfterPayment() {
        return Boolean.TRUE.equals(this.arguments.get("afterPayment"));
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("classID")) {
            bundle.putString("classID", (String) this.arguments.get("classID"));
        }
        if (this.arguments.containsKey("fromInfo")) {
            // A present entry is cast and unboxed, so it must be a non-null Boolean. An absent
            // entry is written as false, which matches getFromInfo.
            bundle.putBoolean("fromInfo", ((Boolean) this.arguments.get("fromInfo")).booleanValue());
        } else {
            bundle.putBoolean("fromInfo", false);
        }
        if (this.arguments.containsKey("allAccess")) {
            AllAccessPass allAccessPass = (AllAccessPass) this.arguments.get("allAccess");
            // A null value takes the Parcelable branch because Parcelable.class.cast(null) returns
            // null, so no type check can fail for it. A non-null value goes to whichever interface
            // AllAccessPass implements, with Parcelable checked first.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccessPass == null) {
                bundle.putParcelable("allAccess", Parcelable.class.cast(allAccessPass));
            } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                bundle.putSerializable("allAccess", Serializable.class.cast(allAccessPass));
            } else {
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent entry is still written, as null, so the bundle always holds an allAccess
            // key.
            bundle.putSerializable("allAccess", null);
        }
        if (this.arguments.containsKey("afterPayment")) {
            bundle.putBoolean("afterPayment", ((Boolean) this.arguments.get("afterPayment")).booleanValue());
        } else {
            bundle.putBoolean("afterPayment", false);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HomeToUnluclassDashboardArgs.class != obj.getClass()) {
            return false;
        }
        HomeToUnluclassDashboardArgs homeToUnluclassDashboardArgs = (HomeToUnluclassDashboardArgs) obj;
        // Key presence is compared before each value, so both objects must agree on which entries
        // were stored, not just on what the getters return.
        if (this.arguments.containsKey("classID") != homeToUnluclassDashboardArgs.arguments.containsKey("classID")) {
            return false;
        }
        if (getClassID() == null ? homeToUnluclassDashboardArgs.getClassID() != null : !getClassID().equals(homeToUnluclassDashboardArgs.getClassID())) {
            return false;
        }
        if (this.arguments.containsKey("fromInfo") != homeToUnluclassDashboardArgs.arguments.containsKey("fromInfo") || getFromInfo() != homeToUnluclassDashboardArgs.getFromInfo() || this.arguments.containsKey("allAccess") != homeToUnluclassDashboardArgs.arguments.containsKey("allAccess")) {
            return false;
        }
        if (getAllAccess() == null ? homeToUnluclassDashboardArgs.getAllAccess() != null : !getAllAccess().equals(homeToUnluclassDashboardArgs.getAllAccess())) {
            return false;
        }
        if (this.arguments.containsKey("afterPayment") != homeToUnluclassDashboardArgs.arguments.containsKey("afterPayment") || getAfterPayment() != homeToUnluclassDashboardArgs.getAfterPayment()) {
            return false;
        }
        return true;
    }

    /**
     * With a null classID, both flags false and a null allAccess, the result is (0 + 31) * 31 * 31
     * * 31 * 31 = 28629151 plus the action id. Larger hashes wrap silently in int arithmetic.
     */
    public int hashCode() {
        // The final term is the action id that toString reports.
        return (((((((((getClassID() != null ? getClassID().hashCode() : 0) + 31) * 31) + (getFromInfo() ? 1 : 0)) * 31) + (getAllAccess() != null ? getAllAccess().hashCode() : 0)) * 31) + (getAfterPayment() ? 1 : 0)) * 31) + getActionId();
    }

    public String toString() {
        return "HomeToUnluclassDashboard(actionId=" + getActionId() + "){classID=" + getClassID() + ", fromInfo=" + getFromInfo() + ", allAccess=" + getAllAccess() + ", afterPayment=" + getAfterPayment() + "}";
    }
}
