/*
 * Rebuilds the navigation argument "user" from a Bundle into a map and exposes it as a UserData
 * array, with equality, hashing and a log string over that single entry. fromBundle is the only
 * shown path that fills the map; an instance from the no-arg constructor holds nothing, so getUser
 * returns null on it.
 */
package com.solnolix.communities.ui.chat.new_chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import com.solnolix.communities.data.UserData;

import java.util.Arrays;
import java.util.HashMap;

public final class GroupChatNameSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public GroupChatNameSelectionFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static GroupChatNameSelectionFragmentArgs fromBundle(Bundle bundle) {
        UserData[] user;
        GroupChatNameSelectionFragmentArgs groupChatNameSelectionFragmentArgs = new GroupChatNameSelectionFragmentArgs();
        // A missing key ends in the IllegalArgumentException below; a key that is present but
        // holds a null array is accepted and stored as null.
        if (KoinInstanceHelper.hasArgument(GroupChatNameSelectionFragmentArgs.class, bundle, "user")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("user");
            if (parcelableArray != null) {
                user = new UserData[parcelableArray.length];
                // A Parcelable[] cannot be cast to UserData[] directly, so its elements are
                // copied; System.arraycopy throws ArrayStoreException if any element is not a
                // UserData.
                System.arraycopy(parcelableArray, 0, user, 0, parcelableArray.length);
            } else {
                user = null;
            }
            groupChatNameSelectionFragmentArgs.arguments.put("user", user);
            return groupChatNameSelectionFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }

    public final UserData[] getUser() {
        return (UserData[]) this.arguments.get("user");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || GroupChatNameSelectionFragmentArgs.class != object.getClass()) {
            return false;
        }
        GroupChatNameSelectionFragmentArgs groupChatNameSelectionFragmentArgs = (GroupChatNameSelectionFragmentArgs) object;
        if (this.arguments.containsKey("user") != groupChatNameSelectionFragmentArgs.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null) {
            if (!getUser().equals(groupChatNameSelectionFragmentArgs.getUser())) {
                return false;
            }
        } else if (groupChatNameSelectionFragmentArgs.getUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null array, so an absent or null user hashes to 31.
        return 31 + Arrays.hashCode(getUser());
    }

    @Override
    public final String toString() {
        return "GroupChatNameSelectionFragmentArgs{user=" + getUser() + "}";
    }
}
