/*
 * Rebuilds the pre-reads screen's one required argument, an array of PreReads, from a Bundle into
 * a raw map. It throws when the key is missing or when its value is null or not a Parcelable
 * array. The getter returns the stored array object itself, and equals, hashCode and toString all
 * go through it.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.unluLive.PreReads;

import java.util.Arrays;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class PreReadsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")

    public static PreReadsFragmentArgs fromBundle(Bundle bundle) {
        PreReadsFragmentArgs __result = new PreReadsFragmentArgs();
        if (KoinInstanceHelper.containsBundleKey(PreReadsFragmentArgs.class, bundle, "pre_reads")) {
        } else {
            throw new IllegalArgumentException("Required argument \"pre_reads\" is missing and does not have an android:defaultValue");
        }
        // Copying into a new PreReads[] produces the typed array that the getter casts to;
        // System.arraycopy throws ArrayStoreException when an element is some other Parcelable
        // type, while null elements copy through.
        Parcelable[] parcelableArray = bundle.getParcelableArray("pre_reads");
        PreReads[] preReads;
        if (parcelableArray != null) {
            preReads = new PreReads[parcelableArray.length];
            System.arraycopy(parcelableArray, 0, preReads, 0, parcelableArray.length);
        } else {
            preReads = null;
        }
        if (preReads == null) {
            throw new IllegalArgumentException("Argument \"pre_reads\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("pre_reads", preReads);
        return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    PreReads[] getPreReads() {
        return (PreReads[]) arguments.get("pre_reads");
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
        PreReadsFragmentArgs that = (PreReadsFragmentArgs) object;
        if (arguments.containsKey("pre_reads") != that.arguments.containsKey("pre_reads")) {
            return false;
        }
        if (getPreReads() != null ? !getPreReads().equals(that.getPreReads()) : that.getPreReads() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For an array of two elements a and b, Arrays.hashCode gives 31*(31+hash(a))+hash(b),
        // which is then added to 31.
        result = 31 * result + Arrays.hashCode(getPreReads());
        return result;
    }

    @Override
    public String toString() {
        return "PreReadsFragmentArgs{"
                + "preReads=" + getPreReads()
                + "}";
    }
}
