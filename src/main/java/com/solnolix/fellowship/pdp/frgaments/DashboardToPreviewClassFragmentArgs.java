/*
 * Navigation action from the dashboard to the class preview, holding classID, fromInfo,
 * afterPayment and an optional allAccess pass in a map. The constructor requires a non-null
 * classID, takes fromInfo and sets afterPayment to false. allAccess has no constructor parameter
 * and gets a value only if it is put into the public map. getArguments writes all four keys to the
 * Bundle, with a null allAccess when the entry is absent, and the getters, equals, hashCode and
 * toString read the map.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class DashboardToPreviewClassFragmentArgs
        implements androidx.navigation.NavDirections {
public final HashMap arguments = new HashMap();
public DashboardToPreviewClassFragmentArgs(
        String classID,
            boolean fromInfo) {
    if (classID == null) {
        throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("classID", classID);
    this.arguments.put("fromInfo", Boolean.valueOf(fromInfo));
    // afterPayment starts false, and isAfterPayment returns that value unless the map entry is
    // replaced.
    this.arguments.put("afterPayment", Boolean.FALSE);
    
}

@SuppressWarnings("unchecked")
@Override
public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("classID")) {
        String classID = (String) arguments.get("classID");
        __outBundle.putString("classID", classID);
    }
    if (arguments.containsKey("fromInfo")) {
        boolean fromInfo = (boolean) arguments.get("fromInfo");
        __outBundle.putBoolean("fromInfo", fromInfo);
    }
    if (arguments.containsKey("allAccess")) {
        AllAccessPass allAccess = (AllAccessPass) arguments.get("allAccess");
        // The branch depends on whether AllAccessPass as a class implements Parcelable; a null
        // value is written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccess == null) {
            __outBundle.putParcelable("allAccess", Parcelable.class.cast(allAccess));
        } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
            __outBundle.putSerializable("allAccess", Serializable.class.cast(allAccess));
        } else {
            throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    } else {
        // With no allAccess entry the key is still written, holding null, so the receiving Bundle
        // reports the key as present.
        __outBundle.putSerializable("allAccess", null);
    }
    if (arguments.containsKey("afterPayment")) {
        boolean afterPayment = (boolean) arguments.get("afterPayment");
        __outBundle.putBoolean("afterPayment", afterPayment);
    }
    return __outBundle;
}


    @Override
    public int getActionId() {
        return R.id.action_dashboard_to_previewClassFragment;
    }


@SuppressWarnings("unchecked")
public String getClassID() {
    return (String) arguments.get("classID");
}

@SuppressWarnings("unchecked")
public boolean isFromInfo() {
    return (boolean) arguments.get("fromInfo");
}

/**
 * Returns null both when the entry is absent and when it holds null; equals tells these apart
 * through containsKey, but hashCode gives both the same contribution.
 */
@SuppressWarnings("unchecked")
public AllAccessPass getAllAccess() {
    return (AllAccessPass) arguments.get("allAccess");
}

/**
 * Unboxes the stored Boolean, so it throws NullPointerException if the entry is removed.
 */
@SuppressWarnings("unchecked")
public boolean isAfterPayment() {
    return (boolean) arguments.get("afterPayment");
}








/**
 * Two instances must agree on which keys are present as well as on their values, so one with
 * allAccess explicitly set to null differs from one without the key.
 */
@Override
public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DashboardToPreviewClassFragmentArgs that = (DashboardToPreviewClassFragmentArgs) object;
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
        return false;
    }
    if (getClassID() != null ? !getClassID().equals(that.getClassID()) : that.getClassID() != null) {
        return false;
    }
    if (arguments.containsKey("fromInfo") != that.arguments.containsKey("fromInfo")) {
        return false;
    }
    if (isFromInfo() != that.isFromInfo()) {
        return false;
    }
    if (arguments.containsKey("allAccess") != that.arguments.containsKey("allAccess")) {
        return false;
    }
    if (getAllAccess() != null ? !getAllAccess().equals(that.getAllAccess()) : that.getAllAccess() != null) {
        return false;
    }
    if (arguments.containsKey("afterPayment") != that.arguments.containsKey("afterPayment")) {
        return false;
    }
    if (isAfterPayment() != that.isAfterPayment()) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    int result = 1;
    result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
    result = 31 * result + (isFromInfo() ? 1 : 0);
    result = 31 * result + (getAllAccess() != null ? getAllAccess().hashCode() : 0);
    result = 31 * result + (isAfterPayment() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
}

@Override
public String toString() {
    return "ActionDashboardToPreviewClassFragment(actionId=" + getActionId() + "){"
        + "classID=" + getClassID()
        + ", fromInfo=" + isFromInfo()
        + ", allAccess=" + getAllAccess()
        + ", afterPayment=" + isAfterPayment()
        + "}";
}

}
