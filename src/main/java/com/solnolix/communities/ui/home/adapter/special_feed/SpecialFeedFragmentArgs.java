/*
 * Reads the special feed screen's arguments, a group id, chat id and group name, out of a
 * navigation Bundle. fromBundle fills the map, checking each key in turn and rejecting missing or
 * null values; the getters, equals, hashCode and toString then read the stored strings.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class SpecialFeedFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so every getter returns null until values are added; fromBundle is the
     * path that guarantees all three values.
     */
    public SpecialFeedFragmentArgs() {
    }

    public static SpecialFeedFragmentArgs fromBundle(Bundle bundle) {
        SpecialFeedFragmentArgs specialFeedFragmentArgs = new SpecialFeedFragmentArgs();
        // Keys are checked in the fixed order group_id, chat_id, group_name, so the exception
        // names the first failure: a bundle with group_id and group_name but no chat_id throws
        // about chat_id without looking at group_name. A key present with a null value gets the
        // non-null message instead of the missing one. group_id presence goes through
        // KoinInstanceHelper.containsArgument, the others through Bundle.containsKey.
        if (KoinInstanceHelper.containsArgument(SpecialFeedFragmentArgs.class, bundle, "group_id")) {
            String groupId = bundle.getString("group_id");
            if (groupId != null) {
                specialFeedFragmentArgs.arguments.put("group_id", groupId);
                if (bundle.containsKey("chat_id")) {
                    String chatId = bundle.getString("chat_id");
                    if (chatId != null) {
                        specialFeedFragmentArgs.arguments.put("chat_id", chatId);
                        if (bundle.containsKey("group_name")) {
                            String groupName = bundle.getString("group_name");
                            if (groupName != null) {
                                specialFeedFragmentArgs.arguments.put("group_name", groupName);
                                return specialFeedFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"group_name\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"chat_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
    }

    public String getChatId() {
        return (String) this.arguments.get("chat_id");
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    public String getGroupName() {
        return (String) this.arguments.get("group_name");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SpecialFeedFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SpecialFeedFragmentArgs specialFeedFragmentArgs = (SpecialFeedFragmentArgs) obj;
        // For each field, key presence is compared before the value, and a null value equals only
        // null.
        if (this.arguments.containsKey("group_id") != specialFeedFragmentArgs.arguments.containsKey("group_id")) {
            return false;
        }
        if (getGroupId() == null ? specialFeedFragmentArgs.getGroupId() != null : !getGroupId().equals(specialFeedFragmentArgs.getGroupId())) {
            return false;
        }
        if (this.arguments.containsKey("chat_id") != specialFeedFragmentArgs.arguments.containsKey("chat_id")) {
            return false;
        }
        if (getChatId() == null ? specialFeedFragmentArgs.getChatId() != null : !getChatId().equals(specialFeedFragmentArgs.getChatId())) {
            return false;
        }
        if (this.arguments.containsKey("group_name") != specialFeedFragmentArgs.arguments.containsKey("group_name")) {
            return false;
        }
        if (getGroupName() == null ? specialFeedFragmentArgs.getGroupName() == null : getGroupName().equals(specialFeedFragmentArgs.getGroupName())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the three hashes with a factor of 31, starting from 31 plus groupId's hash; with
        // all three null the result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791. No action id is mixed
        // in here, unlike the NavDirections classes beside it.
        return (((((getGroupId() != null ? getGroupId().hashCode() : 0) + 31) * 31) + (getChatId() != null ? getChatId().hashCode() : 0)) * 31) + (getGroupName() != null ? getGroupName().hashCode() : 0);
    }

    public String toString() {
        return "SpecialFeedFragmentArgs{groupId=" + getGroupId() + ", chatId=" + getChatId() + ", groupName=" + getGroupName() + "}";
    }
}
