/*
 * Rebuilds the mentors screen's two required arguments, a Mentors array and a class object, from a
 * Bundle into a raw map, throwing when either is missing or null. The array's presence is checked
 * through a helper, while the class object's uses the Bundle's own containsKey. Both checks run in
 * fromBundle before the instance is returned. The getters read the map and feed equals, hashCode
 * and toString.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.unluClass.Mentors;
import com.network.sdk.response.unluClass.UnluClass;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class MentorsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")

    public static MentorsFragmentArgs fromBundle(Bundle bundle) {
        MentorsFragmentArgs __result = new MentorsFragmentArgs();
        if (KoinInstanceHelper.containsBundleKey(MentorsFragmentArgs.class, bundle, "mentorsList")) {
        } else {
            throw new IllegalArgumentException("Required argument \"mentorsList\" is missing and does not have an android:defaultValue");
        }
        // The Bundle returns Parcelable[], which cannot be cast to Mentors[] directly, so the
        // elements are copied into a new array of the right type; System.arraycopy throws
        // ArrayStoreException if any element is not a Mentors, and an empty array copies to a
        // zero-length array that is accepted.
        Parcelable[] parcelableArray = bundle.getParcelableArray("mentorsList");
        Mentors[] mentorsList;
        if (parcelableArray != null) {
            mentorsList = new Mentors[parcelableArray.length];
            System.arraycopy(parcelableArray, 0, mentorsList, 0, parcelableArray.length);
        } else {
            mentorsList = null;
        }
        // Reached when the key holds null or a value that is not a Parcelable array, since
        // getParcelableArray returns null in both cases.
        if (mentorsList == null) {
            throw new IllegalArgumentException("Argument \"mentorsList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mentorsList", mentorsList);
        if (bundle.containsKey("unluClass")) {
        } else {
            throw new IllegalArgumentException("Required argument \"unluClass\" is missing and does not have an android:defaultValue");
        }
        UnluClass unluClass;
        // The test is on the class, not the value, so it gives the same outcome on every call; the
        // untyped get is then cast, which throws ClassCastException if the stored object is of
        // another type.
        if (Parcelable.class.isAssignableFrom(UnluClass.class) || Serializable.class.isAssignableFrom(UnluClass.class)) {
            unluClass = (UnluClass) bundle.get("unluClass");
        } else {
            throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (unluClass == null) {
            throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("unluClass", unluClass);
        return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    Mentors[] getMentorsList() {
        return (Mentors[]) arguments.get("mentorsList");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    UnluClass getUnluClass() {
        return (UnluClass) arguments.get("unluClass");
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
        MentorsFragmentArgs that = (MentorsFragmentArgs) object;
        if (arguments.containsKey("mentorsList") != that.arguments.containsKey("mentorsList")) {
            return false;
        }
        if (getMentorsList() != null ? !getMentorsList().equals(that.getMentorsList()) : that.getMentorsList() != null) {
            return false;
        }
        if (arguments.containsKey("unluClass") != that.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the elements in order and gives 0 for a null array; for example
        // an empty array hashes to 1, so this step yields 31*1 + 1 = 32.
        result = 31 * result + Arrays.hashCode(getMentorsList());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MentorsFragmentArgs{"
                + "mentorsList=" + getMentorsList()
                + ", unluClass=" + getUnluClass()
                + "}";
    }
}
