/*
 * Rebuilds two navigation arguments, addNewMembers and groupId, from a Bundle into a map and reads
 * them back typed, with equality, hashing and a log string over both. fromBundle checks
 * addNewMembers first and then groupId, and throws IllegalArgumentException for the first one that
 * is missing.
 */
package com.solnolix.communities.ui.chat.new_chat;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class GroupChatUserSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public GroupChatUserSelectionFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static GroupChatUserSelectionFragmentArgs fromBundle(Bundle bundle) {
        boolean addNewMembers;
        GroupChatUserSelectionFragmentArgs groupChatUserSelectionFragmentArgs = new GroupChatUserSelectionFragmentArgs();
        if (KoinInstanceHelper.hasArgument(GroupChatUserSelectionFragmentArgs.class, bundle, "addNewMembers")) {
            addNewMembers = bundle.getBoolean("addNewMembers");
            groupChatUserSelectionFragmentArgs.arguments.put("addNewMembers", Boolean.valueOf(addNewMembers));
            // Only presence is checked here: a groupId key holding null passes, is stored as null,
            // and getGroupId then returns null.
            if (!bundle.containsKey("groupId")) {
                throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
            }
            groupChatUserSelectionFragmentArgs.arguments.put("groupId", bundle.getString("groupId"));
            return groupChatUserSelectionFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"addNewMembers\" is missing and does not have an android:defaultValue");
    }

    public final boolean getAddNewMembers() {
        // Unboxing needs the entry; an instance made with the no-arg constructor has an empty map,
        // so this call throws NullPointerException on it.
        return (Boolean) this.arguments.get("addNewMembers");
    }

    public final String getGroupId() {
        return (String) this.arguments.get("groupId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || GroupChatUserSelectionFragmentArgs.class != object.getClass()) {
            return false;
        }
        GroupChatUserSelectionFragmentArgs groupChatUserSelectionFragmentArgs = (GroupChatUserSelectionFragmentArgs) object;
        if (this.arguments.containsKey("addNewMembers") != groupChatUserSelectionFragmentArgs.arguments.containsKey("addNewMembers")) {
            return false;
        }
        if (getAddNewMembers() != groupChatUserSelectionFragmentArgs.getAddNewMembers()) {
            return false;
        }
        // Presence is compared before the value, so a groupId stored as null and a missing groupId
        // do not count as equal.
        if (this.arguments.containsKey("groupId") != groupChatUserSelectionFragmentArgs.arguments.containsKey("groupId")) {
            return false;
        }
        if (getGroupId() != null) {
            if (!getGroupId().equals(groupChatUserSelectionFragmentArgs.getGroupId())) {
                return false;
            }
        } else if (groupChatUserSelectionFragmentArgs.getGroupId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked values: addNewMembers true with a null groupId gives (1 + 31) * 31 + 0 = 992;
        // false with a null groupId gives 31 * 31 = 961.
        return (getGroupId() != null ? getGroupId().hashCode() : 0) + ((getAddNewMembers() ? 1 : 0) + 31) * 31;
    }

    @Override
    public final String toString() {
        return "GroupChatUserSelectionFragmentArgs{addNewMembers=" + getAddNewMembers() + ", groupId=" + getGroupId() + "}";
    }
}
