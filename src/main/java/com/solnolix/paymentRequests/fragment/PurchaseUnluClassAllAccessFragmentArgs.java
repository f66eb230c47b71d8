/*
 * Rebuilds the all-access purchase screen's arguments from a navigation Bundle. fromBundle reads
 * an optional AllAccessPass under "requestBanner", a required classID and an optional flag
 * "boolparam", and stores them in the map; the getters and equality methods read from there. A
 * missing classID makes fromBundle throw, so every instance it returns holds all three keys.
 */
package com.solnolix.paymentRequests.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.unluClass.AllAccessPass;

import support.KoinInstanceHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class PurchaseUnluClassAllAccessFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PurchaseUnluClassAllAccessFragmentArgs fromBundle(Bundle bundle) {
        AllAccessPass allAccessPass;
        PurchaseUnluClassAllAccessFragmentArgs purchaseUnluClassAllAccessFragmentArgs = new PurchaseUnluClassAllAccessFragmentArgs();
        // Presence is checked through KoinInstanceHelper.hasArgument. When it reports false, the
        // pass is stored as null rather than left out.
        if (KoinInstanceHelper.hasArgument(PurchaseUnluClassAllAccessFragmentArgs.class, bundle, "requestBanner")) {
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                // The cast throws ClassCastException if the bundle holds some other type under
                // this key.
                allAccessPass = (AllAccessPass) bundle.get("requestBanner");
            } else {
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            allAccessPass = null;
        }
        purchaseUnluClassAllAccessFragmentArgs.arguments.put("requestBanner", allAccessPass);
        // requestBanner is already in the map when this check runs. If the check fails, the object
        // is dropped along with the exception.
        if (bundle.containsKey("classID")) {
            purchaseUnluClassAllAccessFragmentArgs.arguments.put("classID", bundle.getString("classID"));
            // A missing flag defaults to false, so getBoolparam never unboxes null on an object
            // from fromBundle.
            if (bundle.containsKey("boolparam")) {
                purchaseUnluClassAllAccessFragmentArgs.arguments.put("boolparam", Boolean.valueOf(bundle.getBoolean("boolparam")));
            } else {
                purchaseUnluClassAllAccessFragmentArgs.arguments.put("boolparam", Boolean.FALSE);
            }
            return purchaseUnluClassAllAccessFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"classID\" is missing and does not have an android:defaultValue");
    }

    public boolean getBoolparam() {
        return ((Boolean) this.arguments.get("boolparam")).booleanValue();
    }

    public String getClassID() {
        return (String) this.arguments.get("classID");
    }

    public AllAccessPass getRequestBanner() {
        return (AllAccessPass) this.arguments.get("requestBanner");
    }

    public int hashCode() {
        // With everything null or false the result is ((0 + 31) × 31 + 0) × 31 + 0 = 29791; a true
        // boolparam adds 1.
        return (((((getRequestBanner() != null ? getRequestBanner().hashCode() : 0) + 31) * 31) + (getClassID() != null ? getClassID().hashCode() : 0)) * 31) + (getBoolparam() ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PurchaseUnluClassAllAccessFragmentArgs purchaseUnluClassAllAccessFragmentArgs = (PurchaseUnluClassAllAccessFragmentArgs) obj;
        // Presence is compared before value, so a map missing requestBanner differs from one
        // storing null for it.
        if (this.arguments.containsKey("requestBanner") != purchaseUnluClassAllAccessFragmentArgs.arguments.containsKey("requestBanner")) {
            return false;
        }
        if (getRequestBanner() == null ? purchaseUnluClassAllAccessFragmentArgs.getRequestBanner() != null : !getRequestBanner().equals(purchaseUnluClassAllAccessFragmentArgs.getRequestBanner())) {
            return false;
        }
        if (this.arguments.containsKey("classID") != purchaseUnluClassAllAccessFragmentArgs.arguments.containsKey("classID")) {
            return false;
        }
        // This test is written positively: equal or both-null class ids go on to compare the flag,
        // and any other pairing falls through to return false.
        if (getClassID() == null ? purchaseUnluClassAllAccessFragmentArgs.getClassID() == null : getClassID().equals(purchaseUnluClassAllAccessFragmentArgs.getClassID())) {
            return this.arguments.containsKey("boolparam") == purchaseUnluClassAllAccessFragmentArgs.arguments.containsKey("boolparam") && getBoolparam() == purchaseUnluClassAllAccessFragmentArgs.getBoolparam();
        }
        return false;
    }

    public String toString() {
        return "PurchaseUnluClassAllAccessFragmentArgs{requestBanner=" + getRequestBanner() + ", classID=" + getClassID() + ", boolparam=" + getBoolparam() + "}";
    }
}
