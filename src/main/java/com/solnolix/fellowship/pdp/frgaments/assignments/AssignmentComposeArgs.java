/*
 * Rebuilds the two required arguments of the assignment compose screen from a navigation Bundle.
 * fromBundle validates the id and then the unluclass, throwing on a missing or null value, so any
 * instance it returns holds both as non-null. The getters cast the map entries back, and equals,
 * hashCode and toString are built from those getters.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import com.network.sdk.response.unluClass.UnluClass;

import java.io.Serializable;
import java.util.HashMap;

public final class AssignmentComposeArgs implements NavArgs {

    public final HashMap values;

    /**
     * The no-argument constructor leaves the map empty, so every getter returns null until entries
     * are put.
     */
    public AssignmentComposeArgs() {
        values = new HashMap();
    }

    public static AssignmentComposeArgs fromBundle(Bundle bundle) {
        AssignmentComposeArgs plannerArgs = new AssignmentComposeArgs();
        // Whether id is present is decided by KoinInstanceHelper.hasArgument rather than by
        // bundle.containsKey. Because id is validated first, a Bundle missing both values reports
        // the id.
        if (KoinInstanceHelper.hasArgument(AssignmentComposeArgs.class, bundle, "id")) {
            String id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            plannerArgs.values.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("unluclass")) {
            // The test is on the declared type, so the same branch is taken for every call. The
            // cast to UnluClass throws ClassCastException if some other type sits under the key.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || Serializable.class.isAssignableFrom(UnluClass.class)) {
                UnluClass unluclass = (UnluClass) bundle.get("unluclass");
                if (unluclass == null) {
                    throw new IllegalArgumentException("Argument \"unluclass\" is marked as non-null but was passed a null value.");
                }
                plannerArgs.values.put("unluclass", unluclass);
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"unluclass\" is missing and does not have an android:defaultValue");
        }
        return plannerArgs;
    }

    public String getId() {
        return (String) values.get("id");
    }

    public UnluClass getUnluclass() {
        return (UnluClass) values.get("unluclass");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AssignmentComposeArgs that = (AssignmentComposeArgs) object;
        // Key presence is compared before the value, so an absent key and a key holding null are
        // not equal.
        if (values.containsKey("id") != that.values.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (values.containsKey("unluclass") != that.values.containsKey("unluclass")) {
            return false;
        }
        if (getUnluclass() != null ? !getUnluclass().equals(that.getUnluclass()) : that.getUnluclass() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null getter contributes 0, so an empty map hashes to 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getUnluclass() != null ? getUnluclass().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssignmentComposeArgs{" +
                "id=" + getId() +
                ", unluclass=" + getUnluclass() +
                "}";
    }
}
