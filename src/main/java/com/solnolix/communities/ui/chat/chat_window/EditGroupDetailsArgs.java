/*
 * Reads the arguments for the edit group details screen out of a navigation Bundle and exposes
 * them through typed getters. fromBundle validates the Bundle and fills a raw map keyed by
 * argument name. The getters, equals, hashCode and toString all read that same map, so they
 * reflect any later change to its public entries.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EditGroupDetailsArgs implements NavArgs {
    /**
     * Holds group_id, groupName and description under those exact Bundle keys. group_id is spelled
     * differently from the other two keys and from its getter name.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Requires all three keys to be present and checks them in the order group_id, groupName,
     * description, so when several are missing the exception names group_id first. Only group_id
     * must also be non-null; the other two may be present with a null value and are stored as
     * null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static EditGroupDetailsArgs fromBundle(@NonNull Bundle bundle) {
        EditGroupDetailsArgs __result = new EditGroupDetailsArgs();
        // Sets the Bundle's class loader to this class's loader before any read, so values
        // unparcelled from the Bundle are resolved with it.
        bundle.setClassLoader(EditGroupDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("group_id")) {
            String groupId;
            groupId = bundle.getString("group_id");
            // getString returns null both for a null value and for a value of another type, so
            // either case fails this check.
            if (groupId == null) {
                throw new IllegalArgumentException(
                        "Argument \"group_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group_id", groupId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"group_id\" is missing and does not have an android:defaultValue");
        }
        // The key must be present, but a groupName mapped to null passes, and getGroupName then
        // returns null.
        if (bundle.containsKey("groupName")) {
            String groupName;
            groupName = bundle.getString("groupName");
            __result.arguments.put("groupName", groupName);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"groupName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("description")) {
            String description;
            description = bundle.getString("description");
            __result.arguments.put("description", description);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
        return (String) arguments.get("group_id");
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
        return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
    public String getDescription() {
        return (String) arguments.get("description");
    }

    /**
     * Compares the three keys in order, checking presence and then a null-safe String equals for
     * each. The class must match exactly.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            EditGroupDetailsArgs that = (EditGroupDetailsArgs) object;
            if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId())
                    : that.getGroupId() != null) {
                return false;
            }
            if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
                return false;
            }
            if (getGroupName() != null ? !getGroupName()
                    .equals(that.getGroupName()) : that.getGroupName() != null) {
                return false;
            }
            if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
                return false;
            }
            if (getDescription() != null ? !getDescription()
                    .equals(that.getDescription()) : that.getDescription() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Combines the three Strings with the 31-multiplier fold, using 0 for null. With all three
     * null, the result is 1 * 31 * 31 * 31 = 29791.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        return result;
    }

    /**
     * Labels the first value groupId, although its Bundle key is group_id.
     */
    @Override
    public String toString() {
        return "EditGroupDetailsArgs{"
                + "groupId=" + getGroupId()
                + ", " + "groupName=" + getGroupName()
                + ", " + "description=" + getDescription()
                + "}";
    }
}
