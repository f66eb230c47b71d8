/*
 * Reads the assignment screen's arguments from a navigation Bundle, with id required and unluclass
 * optional. fromBundle throws when id is missing or null, or when unluclass is present but null.
 * An absent unluclass is stored as an explicit null entry. The getters cast the map entries, and
 * equals and hashCode compare both key presence and value for each of the two keys.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import com.network.sdk.response.unluClass.UnluClass;

import java.io.Serializable;
import java.util.HashMap;

public final class AssignmentFragmentArgs implements NavArgs {

    public final HashMap values;

    public AssignmentFragmentArgs() {
        values = new HashMap();
    }

    public static AssignmentFragmentArgs fromBundle(Bundle bundle) {
        AssignmentFragmentArgs plannerArgs = new AssignmentFragmentArgs();
        // id must be reported present by KoinInstanceHelper.hasArgument and must not be null;
        // otherwise IllegalArgumentException is thrown.
        if (KoinInstanceHelper.hasArgument(AssignmentFragmentArgs.class, bundle, "id")) {
            String id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            plannerArgs.values.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        // Unlike the compose screen's arguments, a missing unluclass is accepted. The else branch
        // still puts the key with null, so every instance from fromBundle holds the unluclass key
        // whether or not the Bundle sent one.
        if (bundle.containsKey("unluclass")) {
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || Serializable.class.isAssignableFrom(UnluClass.class)) {
                UnluClass unluclass = (UnluClass) bundle.get("unluclass");
                // A key that is present but holds null still throws, unlike an absent key, which
                // is accepted below.
                if (unluclass == null) {
                    throw new IllegalArgumentException("Argument \"unluclass\" is marked as non-null but was passed a null value.");
                }
                plannerArgs.values.put("unluclass", unluclass);
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The submission thread's action sends the id alone; the graph gives unluclass the default null.
            plannerArgs.values.put("unluclass", null);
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

        AssignmentFragmentArgs that = (AssignmentFragmentArgs) object;

        if (values.containsKey("id") != that.values.containsKey("id")) {
            return false;
        }

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }

        // Instances from fromBundle always hold this key, so this check only separates maps that
        // were filled some other way.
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
        // With unluclass null, the hash depends only on the id: 31 * (31 + id.hashCode()).
        int result = 1;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getUnluclass() != null ? getUnluclass().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssignmentFragmentArgs{" +
                "id=" + getId() +
                ", unluclass=" + getUnluclass() +
                "}";
    }
}
