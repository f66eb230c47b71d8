/*
 * Carries the arguments for the navigation action from the my-unlu-classes list to the class
 * preview: the class id, the fromInfo and afterPayment flags and an AllAccessPass. All four live
 * in one map that the getters, equals, hashCode, toString and getArguments read by key, and the
 * constructor fills every key, so no getter needs a default.
 */
package com.solnolix.unluclass.fragments.myclasses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMyUnluClassesToPreviewClass implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * No argument is null-checked, so a null classID or allAccessPass is stored as null and later
     * written to the Bundle as a null entry.
     */
    public ActionMyUnluClassesToPreviewClass(String classID, boolean fromInfo, AllAccessPass allAccessPass, boolean afterPayment) {
        this.arguments.put("classID", classID);
        this.arguments.put("fromInfo", Boolean.valueOf(fromInfo));
        this.arguments.put("allAccess", allAccessPass);
        this.arguments.put("afterPayment", Boolean.valueOf(afterPayment));
    }

    @Override
    public int getActionId() {
        return R.id.action_myUnluClassesFragment_to_previewClassFragment;
    }

    public boolean getAfterPayment() {
        // Unboxes without a presence check and relies on the constructor having stored a Boolean;
        // removing the key from the public map makes this throw NullPointerException.
        return ((Boolean) this.arguments.get("afterPayment")).booleanValue();
    }

    public AllAccessPass getAllAccess() {
        return (AllAccessPass) this.arguments.get("allAccess");
    }

    public String getClassID() {
        return (String) this.arguments.get("classID");
    }

    public boolean getFromInfo() {
        return ((Boolean) this.arguments.get("fromInfo")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionMyUnluClassesToPreviewClass.class != obj.getClass()) {
            return false;
        }
        ActionMyUnluClassesToPreviewClass actionMyUnluClassesToPreviewClass = (ActionMyUnluClassesToPreviewClass) obj;
        // Each argument is compared by key presence, then by value; the object arguments use
        // equals with a null check on this side, and the flags use ==.
        if (this.arguments.containsKey("classID") != actionMyUnluClassesToPreviewClass.arguments.containsKey("classID")) {
            return false;
        }
        if (getClassID() == null ? actionMyUnluClassesToPreviewClass.getClassID() != null : !getClassID().equals(actionMyUnluClassesToPreviewClass.getClassID())) {
            return false;
        }
        if (this.arguments.containsKey("fromInfo") != actionMyUnluClassesToPreviewClass.arguments.containsKey("fromInfo")) {
            return false;
        }
        if (getFromInfo() != actionMyUnluClassesToPreviewClass.getFromInfo()) {
            return false;
        }
        if (this.arguments.containsKey("allAccess") != actionMyUnluClassesToPreviewClass.arguments.containsKey("allAccess")) {
            return false;
        }
        if (getAllAccess() == null ? actionMyUnluClassesToPreviewClass.getAllAccess() != null : !getAllAccess().equals(actionMyUnluClassesToPreviewClass.getAllAccess())) {
            return false;
        }
        if (this.arguments.containsKey("afterPayment") != actionMyUnluClassesToPreviewClass.arguments.containsKey("afterPayment")) {
            return false;
        }
        return getAfterPayment() == actionMyUnluClassesToPreviewClass.getAfterPayment();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Keys are written only when present, and the constructor stores all four, so after
        // construction alone the Bundle gets four entries.
        if (this.arguments.containsKey("classID")) {
            bundle.putString("classID", (String) this.arguments.get("classID"));
        }
        if (this.arguments.containsKey("fromInfo")) {
            bundle.putBoolean("fromInfo", ((Boolean) this.arguments.get("fromInfo")).booleanValue());
        }
        if (this.arguments.containsKey("allAccess")) {
            AllAccessPass allAccessPass = (AllAccessPass) this.arguments.get("allAccess");
            // The branch depends on the declared type AllAccessPass, not on the object; a null
            // value goes through putParcelable as a null entry.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccessPass == null) {
                bundle.putParcelable("allAccess", Parcelable.class.cast(allAccessPass));
            } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                bundle.putSerializable("allAccess", Serializable.class.cast(allAccessPass));
            } else {
                // Thrown only for a non-null pass when AllAccessPass implements neither Parcelable
                // nor Serializable.
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("afterPayment")) {
            bundle.putBoolean("afterPayment", ((Boolean) this.arguments.get("afterPayment")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Folds the classID hash plus 31, then fromInfo, allAccess and afterPayment in the same
        // order as equals, multiplying by 31 at each step and ending with the action id. With a
        // null classID, both flags false and a null pass, the result is 31^5 + action id =
        // 28629151 + action id.
        return (((((((((getClassID() != null ? getClassID().hashCode() : 0) + 31) * 31) + (getFromInfo() ? 1 : 0)) * 31) + (getAllAccess() != null ? getAllAccess().hashCode() : 0)) * 31) + (getAfterPayment() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionMyUnluClassesFragmentToPreviewClassFragment(actionId=" + getActionId() + "){classID=" + getClassID() + ", fromInfo=" + getFromInfo() + ", allAccess=" + getAllAccess() + ", afterPayment=" + getAfterPayment() + "}";
    }
}
