/*
 * Reads the fellows screen's single required argument, a class id, out of a Bundle into a raw map
 * and exposes it through a getter that equals, hashCode and toString all use. In the code here
 * only fromBundle fills the map, so a plain new instance has an empty map and getClassId returns
 * null.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import support.KoinInstanceHelper;

public final class FellowsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")

    public static FellowsFragmentArgs fromBundle(Bundle bundle) {
        FellowsFragmentArgs __result = new FellowsFragmentArgs();
        // The empty branch makes this a guard only: when the helper reports the key missing the
        // method throws, while a present key mapped to null passes here and fails at the null
        // check below.
        if (KoinInstanceHelper.containsBundleKey(FellowsFragmentArgs.class, bundle, "class_id")) {
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        String class_id;
        class_id = bundle.getString("class_id");
        if (class_id == null) {
            throw new IllegalArgumentException("Argument \"class_id\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("class_id", class_id);
        return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getClassId() {
        return (String) arguments.get("class_id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FellowsFragmentArgs that = (FellowsFragmentArgs) object;
        if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
            return false;
        }
        if (getClassId() != null ? !getClassId().equals(that.getClassId()) : that.getClassId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 plus the id's hash, or just 31 when the id is null.
        result = 31 * result + (getClassId() != null ? getClassId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FellowsFragmentArgs{"
                + "classId=" + getClassId()
                + "}";
    }
}
