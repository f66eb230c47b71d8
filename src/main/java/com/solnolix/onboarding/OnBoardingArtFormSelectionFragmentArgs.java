/*
 * Reads the single required navigation argument "name" from a Bundle and returns it through
 * getName. fromBundle is the only shown way to fill the map. The public no-argument constructor
 * leaves the map empty, so getName on such an instance returns null.
 */
package com.solnolix.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import support.KoinInstanceHelper;

public final class OnBoardingArtFormSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public OnBoardingArtFormSelectionFragmentArgs() {
    }

    public static OnBoardingArtFormSelectionFragmentArgs fromBundle(Bundle bundle) {
        OnBoardingArtFormSelectionFragmentArgs onBoardingArtFormSelectionFragmentArgs = new OnBoardingArtFormSelectionFragmentArgs();
        // When KoinInstanceHelper.hasArgument returns false for "name", fromBundle throws
        // IllegalArgumentException and builds no args object.
        if (!KoinInstanceHelper.hasArgument(OnBoardingArtFormSelectionFragmentArgs.class, bundle, "name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        // A key that passed the check may still hold null. That null is stored, so the key still
        // counts as present in equals.
        String name = bundle.getString("name");
        onBoardingArtFormSelectionFragmentArgs.arguments.put("name", name);
        return onBoardingArtFormSelectionFragmentArgs;
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OnBoardingArtFormSelectionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OnBoardingArtFormSelectionFragmentArgs onBoardingArtFormSelectionFragmentArgs = (OnBoardingArtFormSelectionFragmentArgs) obj;
        // An instance from the empty constructor has no name key, so it never equals one built by
        // fromBundle, even when that one's name is null.
        if (this.arguments.containsKey("name") != onBoardingArtFormSelectionFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? onBoardingArtFormSelectionFragmentArgs.getName() != null : !getName().equals(onBoardingArtFormSelectionFragmentArgs.getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null name hashes to 31 + 0 = 31, and so does an empty-constructor instance, although
        // equals tells the two apart.
        return 31 + (getName() != null ? getName().hashCode() : 0);
    }

    public String toString() {
        return "OnBoardingArtFormSelectionFragmentArgs{name=" + getName() + "}";
    }
}
