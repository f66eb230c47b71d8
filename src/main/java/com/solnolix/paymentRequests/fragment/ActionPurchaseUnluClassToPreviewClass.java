/*
 * Navigation directions from the single-class purchase screen to the class preview, with the same
 * four arguments, bundle keys and equality rules as the all-access variant. The constructor
 * rejects a null classID before storing anything, so each instance it builds holds all four keys
 * and a non-null class id. getArguments turns the map into the Bundle passed to the destination,
 * and the other methods read from the map.
 */
package com.solnolix.paymentRequests.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPurchaseUnluClassToPreviewClass implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPurchaseUnluClassToPreviewClass(String classID, boolean fromInfo, AllAccessPass allAccessPass, boolean afterPayment) {
        // The null check guards the whole body. On null, no key is inserted and the constructor
        // throws, so no object is returned.
        if (classID != null) {
            this.arguments.put("classID", classID);
            this.arguments.put("fromInfo", Boolean.valueOf(fromInfo));
            // allAccessPass is not checked and may be stored as null.
            this.arguments.put("allAccess", allAccessPass);
            this.arguments.put("afterPayment", Boolean.valueOf(afterPayment));
            return;
        }
        throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_purchaseUnluClassFragment_to_previewClassFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("classID")) {
            // For objects built by the constructor and not changed afterwards, classID is
            // non-null, so the bundle gets a real string here.
            bundle.putString("classID", (String) this.arguments.get("classID"));
        }
        if (this.arguments.containsKey("fromInfo")) {
            bundle.putBoolean("fromInfo", ((Boolean) this.arguments.get("fromInfo")).booleanValue());
        }
        if (this.arguments.containsKey("allAccess")) {
            AllAccessPass allAccessPass = (AllAccessPass) this.arguments.get("allAccess");
            // Decided from the AllAccessPass type, not the instance. If that type is Parcelable,
            // every value, null included, goes through putParcelable. Otherwise a null still goes
            // through putParcelable, and a non-null value needs Serializable.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccessPass == null) {
                bundle.putParcelable("allAccess", Parcelable.class.cast(allAccessPass));
            } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                bundle.putSerializable("allAccess", Serializable.class.cast(allAccessPass));
            } else {
                // Thrown only for a non-null pass whose type implements neither interface, and
                // only when getArguments runs.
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
     * The classID string hash is multiplied by 31^4 = 923521, fromInfo by 31^3 = 29791 and
     * afterPayment by 31. Two directions that differ only in afterPayment therefore hash 31 apart.
     */
    public int hashCode() {
        // The last term is the action id, added after every argument. The
        // sum can exceed int range and wraps silently.
        return (((((((((getClassID() != null ? getClassID().hashCode() : 0) + 31) * 31) + (getFromInfo() ? 1 : 0)) * 31) + (getAllAccess() != null ? getAllAccess().hashCode() : 0)) * 31) + (getAfterPayment() ? 1 : 0)) * 31) + getActionId();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionPurchaseUnluClassToPreviewClass actionPurchaseUnluClassFragmentToPreviewClassFragment = (ActionPurchaseUnluClassToPreviewClass) obj;
        if (this.arguments.containsKey("classID") != actionPurchaseUnluClassFragmentToPreviewClassFragment.arguments.containsKey("classID")) {
            return false;
        }
        // The null branch only comes into play if the map is changed after construction, since the
        // constructor refuses a null class id.
        if (getClassID() == null ? actionPurchaseUnluClassFragmentToPreviewClassFragment.getClassID() != null : !getClassID().equals(actionPurchaseUnluClassFragmentToPreviewClassFragment.getClassID())) {
            return false;
        }
        if (this.arguments.containsKey("fromInfo") != actionPurchaseUnluClassFragmentToPreviewClassFragment.arguments.containsKey("fromInfo")) {
            return false;
        }
        if (getFromInfo() != actionPurchaseUnluClassFragmentToPreviewClassFragment.getFromInfo()) {
            return false;
        }
        if (this.arguments.containsKey("allAccess") != actionPurchaseUnluClassFragmentToPreviewClassFragment.arguments.containsKey("allAccess")) {
            return false;
        }
        // Delegates to AllAccessPass.equals, so whether two directions are equal depends on how
        // that type defines equality. Two null passes match.
        if (getAllAccess() == null ? actionPurchaseUnluClassFragmentToPreviewClassFragment.getAllAccess() != null : !getAllAccess().equals(actionPurchaseUnluClassFragmentToPreviewClassFragment.getAllAccess())) {
            return false;
        }
        return this.arguments.containsKey("afterPayment") == actionPurchaseUnluClassFragmentToPreviewClassFragment.arguments.containsKey("afterPayment") && getAfterPayment() == actionPurchaseUnluClassFragmentToPreviewClassFragment.getAfterPayment();
    }

    public String toString() {
        return "ActionPurchaseUnluClassFragmentToPreviewClassFragment(actionId=" + getActionId() + "){classID=" + getClassID() + ", fromInfo=" + getFromInfo() + ", allAccess=" + getAllAccess() + ", afterPayment=" + getAfterPayment() + "}";
    }
}
