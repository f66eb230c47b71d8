/*
 * Reads the preview screen's navigation arguments out of a Bundle into a map and exposes them
 * through typed getters. fromBundle fills the map. classID is required and must be non-null, while
 * fromInfo and afterPayment default to false and allAccess defaults to null when their keys are
 * absent. After fromBundle returns, all four keys are present, so the unboxing getters never meet
 * a missing boolean.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.unluClass.AllAccessPass;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewClassFragmentArgs implements NavArgs {

    public final HashMap values = new HashMap();

    /**
     * Leaves values empty. The boolean getters unbox their entries, so an instance needs to come
     * from fromBundle before those getters are read.
     */
    public PreviewClassFragmentArgs() {
    }

    public static PreviewClassFragmentArgs fromBundle(final Bundle bundle) {
        final PreviewClassFragmentArgs result = new PreviewClassFragmentArgs();
        // classID is required. A missing key or a null string both end in
        // IllegalArgumentException, so any returned instance holds a non-null classID.
        if (support.KoinInstanceHelper.containsArgument(PreviewClassFragmentArgs.class, bundle, "classID")) {
            final java.lang.String classID;
            classID = bundle.getString("classID");
            if (classID == null) {
                throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
            }
            result.values.put("classID", classID);
        } else {
            throw new IllegalArgumentException("Required argument \"classID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromInfo")) {
            final boolean fromInfo;
            fromInfo = bundle.getBoolean("fromInfo");
            result.values.put("fromInfo", fromInfo);
        } else {
            // A missing flag is stored as false rather than left out, which keeps getFromInfo from
            // unboxing null.
            result.values.put("fromInfo", false);
        }
        if (bundle.containsKey("allAccess")) {
            final AllAccessPass allAccess;
            // The type check only guards the cast. bundle.get returns the object stored under
            // allAccess, a stored null passes through as null, and an object of another type fails
            // the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                allAccess = (AllAccessPass) bundle.get("allAccess");
            } else {
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.values.put("allAccess", allAccess);
        } else {
            // An absent allAccess is stored as an explicit null. containsKey therefore stays true,
            // and equals treats this exactly like a null value passed in the bundle.
            result.values.put("allAccess", null);
        }
        if (bundle.containsKey("afterPayment")) {
            final boolean afterPayment;
            afterPayment = bundle.getBoolean("afterPayment");
            result.values.put("afterPayment", afterPayment);
        } else {
            result.values.put("afterPayment", false);
        }
        return result;
    }

    public boolean getAfterPayment() {
        return (boolean) values.get("afterPayment");
    }

    public AllAccessPass getAllAccess() {
        return (AllAccessPass) values.get("allAccess");
    }

    public String getClassID() {
        return (String) values.get("classID");
    }

    public boolean getFromInfo() {
        return (boolean) values.get("fromInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PreviewClassFragmentArgs that = (PreviewClassFragmentArgs) object;
        // Each key is compared for presence before value, so two args objects are equal only when
        // they hold the same keys with equal values.
        if (values.containsKey("classID") != that.values.containsKey("classID")) {
            return false;
        }
        if (getClassID() != null ? !getClassID().equals(that.getClassID()) : that.getClassID() != null) {
            return false;
        }
        if (values.containsKey("fromInfo") != that.values.containsKey("fromInfo")) {
            return false;
        }
        if (getFromInfo() != that.getFromInfo()) {
            return false;
        }
        if (values.containsKey("allAccess") != that.values.containsKey("allAccess")) {
            return false;
        }
        if (getAllAccess() != null ? !getAllAccess().equals(that.getAllAccess()) : that.getAllAccess() != null) {
            return false;
        }
        if (values.containsKey("afterPayment") != that.values.containsKey("afterPayment")) {
            return false;
        }
        return getAfterPayment() == that.getAfterPayment();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Unlike the NavDirections classes, no action id is mixed in. For example, classID "a"
        // (hash 97) with false, null and false goes 1, 128, 3968, 123008, 3813248.
        result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
        result = 31 * result + (getFromInfo() ? 1 : 0);
        result = 31 * result + (getAllAccess() != null ? getAllAccess().hashCode() : 0);
        result = 31 * result + (getAfterPayment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreviewClassFragmentArgs{"
            + "classID=" + getClassID()
            + ", fromInfo=" + getFromInfo()
            + ", allAccess=" + getAllAccess()
            + ", afterPayment=" + getAfterPayment()
            + "}";
    }
}
