/*
 * Rebuilds the single-class purchase screen's arguments from a navigation Bundle with four
 * optional entries: an UnluClass, a giftCourse flag, a classID and a boolparam flag. fromBundle
 * never throws for a missing key. It stores null for an absent object and false for an absent
 * flag, so every returned instance holds all four keys and the boolean getters never unbox null.
 * Equality, hashing and toString read the map through the getters.
 */
package com.solnolix.paymentRequests.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.unluClass.UnluClass;

import support.KoinInstanceHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class PurchaseUnluClassFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PurchaseUnluClassFragmentArgs fromBundle(Bundle bundle) {
        UnluClass unluClass;
        PurchaseUnluClassFragmentArgs purchaseUnluClassFragmentArgs = new PurchaseUnluClassFragmentArgs();
        // Presence of the class object is decided by KoinInstanceHelper.hasArgument, while the
        // other three keys use Bundle.containsKey directly.
        if (KoinInstanceHelper.hasArgument(PurchaseUnluClassFragmentArgs.class, bundle, "unluClass")) {
            // Checked against the UnluClass type, so this branch is the same on every call. The
            // cast throws ClassCastException if another type sits under the key.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || Serializable.class.isAssignableFrom(UnluClass.class)) {
                unluClass = (UnluClass) bundle.get("unluClass");
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            unluClass = null;
        }
        purchaseUnluClassFragmentArgs.arguments.put("unluClass", unluClass);
        if (bundle.containsKey("giftCourse")) {
            purchaseUnluClassFragmentArgs.arguments.put("giftCourse", Boolean.valueOf(bundle.getBoolean("giftCourse")));
        } else {
            purchaseUnluClassFragmentArgs.arguments.put("giftCourse", Boolean.FALSE);
        }
        if (bundle.containsKey("classID")) {
            // getString returns null when the key maps to a null or a value of another type, and
            // that null is stored unchanged.
            purchaseUnluClassFragmentArgs.arguments.put("classID", bundle.getString("classID"));
        } else {
            // An explicit null entry keeps the key present, so equals sees the same key set as
            // when the bundle held a null classID.
            purchaseUnluClassFragmentArgs.arguments.put("classID", null);
        }
        if (bundle.containsKey("boolparam")) {
            purchaseUnluClassFragmentArgs.arguments.put("boolparam", Boolean.valueOf(bundle.getBoolean("boolparam")));
        } else {
            purchaseUnluClassFragmentArgs.arguments.put("boolparam", Boolean.FALSE);
        }
        return purchaseUnluClassFragmentArgs;
    }

    public boolean getBoolparam() {
        return ((Boolean) this.arguments.get("boolparam")).booleanValue();
    }

    public String getClassID() {
        return (String) this.arguments.get("classID");
    }

    public boolean getGiftCourse() {
        return ((Boolean) this.arguments.get("giftCourse")).booleanValue();
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    public int hashCode() {
        // With all defaults (null, false, null, false) the result is ((31 × 31 + 0) × 31 + 0) × 31
        // + 0 = 923521. giftCourse true alone gives (961 + 1) × 31 × 31 = 924482.
        return (((((((getUnluClass() != null ? getUnluClass().hashCode() : 0) + 31) * 31) + (getGiftCourse() ? 1 : 0)) * 31) + (getClassID() != null ? getClassID().hashCode() : 0)) * 31) + (getBoolparam() ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PurchaseUnluClassFragmentArgs purchaseUnluClassFragmentArgs = (PurchaseUnluClassFragmentArgs) obj;
        if (this.arguments.containsKey("unluClass") != purchaseUnluClassFragmentArgs.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() == null ? purchaseUnluClassFragmentArgs.getUnluClass() != null : !getUnluClass().equals(purchaseUnluClassFragmentArgs.getUnluClass())) {
            return false;
        }
        if (this.arguments.containsKey("giftCourse") != purchaseUnluClassFragmentArgs.arguments.containsKey("giftCourse")) {
            return false;
        }
        if (getGiftCourse() != purchaseUnluClassFragmentArgs.getGiftCourse()) {
            return false;
        }
        if (this.arguments.containsKey("classID") != purchaseUnluClassFragmentArgs.arguments.containsKey("classID")) {
            return false;
        }
        // Equal or both-null class ids go on to the boolparam check; any other pairing returns
        // false below.
        if (getClassID() == null ? purchaseUnluClassFragmentArgs.getClassID() == null : getClassID().equals(purchaseUnluClassFragmentArgs.getClassID())) {
            return this.arguments.containsKey("boolparam") == purchaseUnluClassFragmentArgs.arguments.containsKey("boolparam") && getBoolparam() == purchaseUnluClassFragmentArgs.getBoolparam();
        }
        return false;
    }

    public String toString() {
        return "PurchaseUnluClassFragmentArgs{unluClass=" + getUnluClass() + ", giftCourse=" + getGiftCourse() + ", classID=" + getClassID() + ", boolparam=" + getBoolparam() + "}";
    }
}
