/*
 * Reads the arguments a user profile screen receives: fromBundle copies userId from a Bundle into
 * the map, and getUserId, equals, hashCode and toString all read that single entry.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import support.KoinInstanceHelper;

public final class UserProfileFragmentArgs implements NavArgs {
    /**
     * After fromBundle the userId key is always present, possibly with a null value.
     */
    public final HashMap arguments = new HashMap();

    public static UserProfileFragmentArgs fromBundle(Bundle bundle) {
        UserProfileFragmentArgs userProfileFragmentArgs = new UserProfileFragmentArgs();
        // When the check fails, null is stored instead of leaving the key out, so the key-presence
        // check in equals agrees for bundles with and without userId.
        if (KoinInstanceHelper.hasArgument(UserProfileFragmentArgs.class, bundle, "userId")) {
            userProfileFragmentArgs.arguments.put("userId", bundle.getString("userId"));
        } else {
            userProfileFragmentArgs.arguments.put("userId", (String) null);
        }
        return userProfileFragmentArgs;
    }

    public final String getUserId() {
        return (String) this.arguments.get("userId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || UserProfileFragmentArgs.class != other.getClass()) {
            return false;
        }
        UserProfileFragmentArgs that = (UserProfileFragmentArgs) other;
        if (this.arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
            return false;
        }
        // Null-safe comparison, so two null user ids are equal.
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null userId hashes to 31 + 0 = 31.
        return 31 + (getUserId() != null ? getUserId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserProfileFragmentArgs{userId=" + getUserId() + "}";
    }
}
