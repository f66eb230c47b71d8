/*
 * Navigation directions from the all-access purchase screen to the class preview, carrying a class
 * id, two flags and an optional AllAccessPass. The constructor fills the map with all four keys,
 * and getArguments writes them into a Bundle under the same keys. The getters, equals, hashCode
 * and toString all read back from that map. Unlike the single-class variant, this one accepts a
 * null classID.
 */
package com.solnolix.paymentRequests.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPurchaseUnluClassAllAccessToPreviewClass implements NavDirections {
    /**
     * Maps argument names to boxed values. The boolean getters unbox whatever is stored, so they
     * rely on the constructor having inserted a Boolean for each flag.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No argument is checked: a null classID or null allAccessPass is stored as is and later
     * written to the bundle as null.
     */
    public ActionPurchaseUnluClassAllAccessToPreviewClass(String classID, boolean fromInfo, AllAccessPass allAccessPass, boolean afterPayment) {
        this.arguments.put("classID", classID);
        this.arguments.put("fromInfo", Boolean.valueOf(fromInfo));
        this.arguments.put("allAccess", allAccessPass);
        this.arguments.put("afterPayment", Boolean.valueOf(afterPayment));
    }

    @Override
    public int getActionId() {
        return R.id.action_purchaseUnluClassAllAccessFragment_to_previewClassFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("classID")) {
            bundle.putString("classID", (String) this.arguments.get("classID"));
        }
        if (this.arguments.containsKey("fromInfo")) {
            bundle.putBoolean("fromInfo", ((Boolean) this.arguments.get("fromInfo")).booleanValue());
        }
        if (this.arguments.containsKey("allAccess")) {
            AllAccessPass allAccessPass = (AllAccessPass) this.arguments.get("allAccess");
            // The checks run against the AllAccessPass type, not the instance, so every call takes
            // the same branch for a given value. A null value always goes through putParcelable,
            // which stores an explicit null entry under the key.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccessPass == null) {
                bundle.putParcelable("allAccess", Parcelable.class.cast(allAccessPass));
            } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                bundle.putSerializable("allAccess", Serializable.class.cast(allAccessPass));
            } else {
                // Reached only for a non-null pass whose type implements neither interface, so the
                // failure happens when getArguments runs, not at construction.
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("afterPayment")) {
            bundle.putBoolean("afterPayment", ((Boolean) this.arguments.get("afterPayment")).booleanValue());
        }
        return bundle;
    }

    public boolean getAfterPayment() {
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

    /**
     * Each argument is folded in with multiplier 31; a null object contributes 0 and a flag
     * contributes 1 or 0. Before the action id is added, fromInfo true adds 29791 over false, and
     * afterPayment true adds 31.
     */
    public int hashCode() {
        // The last term is the action id. Example: with classID and allAccess null
        // and both flags false, the arguments give 31^5 = 28629151. Adding 2131362012 overflows
        // int to -2134976133.
        return (((((((((getClassID() != null ? getClassID().hashCode() : 0) + 31) * 31) + (getFromInfo() ? 1 : 0)) * 31) + (getAllAccess() != null ? getAllAccess().hashCode() : 0)) * 31) + (getAfterPayment() ? 1 : 0)) * 31) + getActionId();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionPurchaseUnluClassAllAccessToPreviewClass actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment = (ActionPurchaseUnluClassAllAccessToPreviewClass) obj;
        if (this.arguments.containsKey("classID") != actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.arguments.containsKey("classID")) {
            return false;
        }
        // Null-safe comparison: two null class ids match, while a null on only one side returns
        // false.
        if (getClassID() == null ? actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.getClassID() != null : !getClassID().equals(actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.getClassID())) {
            return false;
        }
        if (this.arguments.containsKey("fromInfo") != actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.arguments.containsKey("fromInfo")) {
            return false;
        }
        if (getFromInfo() != actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.getFromInfo()) {
            return false;
        }
        if (this.arguments.containsKey("allAccess") != actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.arguments.containsKey("allAccess")) {
            return false;
        }
        if (getAllAccess() == null ? actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.getAllAccess() != null : !getAllAccess().equals(actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.getAllAccess())) {
            return false;
        }
        // As with the earlier arguments, presence is compared before value, and the && stops
        // before the value comparison when presence differs.
        return this.arguments.containsKey("afterPayment") == actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.arguments.containsKey("afterPayment") && getAfterPayment() == actionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment.getAfterPayment();
    }

    public String toString() {
        // The label spells out the fragment names and does not match the class name, so a search
        // through logs should use this text.
        return "ActionPurchaseUnluClassAllAccessFragmentToPreviewClassFragment(actionId=" + getActionId() + "){classID=" + getClassID() + ", fromInfo=" + getFromInfo() + ", allAccess=" + getAllAccess() + ", afterPayment=" + getAfterPayment() + "}";
    }
}
