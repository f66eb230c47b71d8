/*
 * Reads the optional userId argument for the Unlu profile screen from a navigation Bundle into
 * argumentMap. It then exposes that value through value-based equals, hashCode and toString.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import support.KoinInstanceHelper;

public final class UnluUserProfileArgs implements NavArgs {
    public final HashMap argumentMap = new HashMap();

    public static UnluUserProfileArgs fromBundle(Bundle bundle) {
        UnluUserProfileArgs unluUserProfileArgs = new UnluUserProfileArgs();
        // When the helper reports no userId, the key is still put with a null value. Every
        // instance from fromBundle therefore holds the key, and the containsKey check in equals
        // can differ only for an instance made with the implicit constructor.
        if (KoinInstanceHelper.hasArgument(UnluUserProfileArgs.class, bundle, "userId")) {
            unluUserProfileArgs.argumentMap.put("userId", bundle.getString("userId"));
        } else {
            unluUserProfileArgs.argumentMap.put("userId", null);
        }
        return unluUserProfileArgs;
    }

    public final String getUserId() {
        return (String) this.argumentMap.get("userId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UnluUserProfileArgs unluUserProfileArgs = (UnluUserProfileArgs) obj;
        if (this.argumentMap.containsKey("userId") != unluUserProfileArgs.argumentMap.containsKey("userId")) {
            return false;
        }
        if (getUserId() == null ? unluUserProfileArgs.getUserId() == null : getUserId().equals(unluUserProfileArgs.getUserId())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null userId hashes to 0 + 31 = 31. Any other userId hashes to its string hash plus 31.
        return (getUserId() != null ? getUserId().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        return "UnluUserProfileArgs{userId=" + getUserId() + "}";
    }
}
