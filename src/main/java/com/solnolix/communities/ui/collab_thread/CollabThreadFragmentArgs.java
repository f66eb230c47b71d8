/*
 * Rebuilds the collab thread screen's navigation arguments, postId, position and group_id, from a
 * Bundle into a map and reads them back typed, with equality, hashing and a log string over all
 * three. fromBundle checks them in a fixed order, postId then position then group_id. It throws
 * IllegalArgumentException naming the first key that is missing or, for the two strings, holds
 * null.
 */
package com.solnolix.communities.ui.collab_thread;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class CollabThreadFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CollabThreadFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CollabThreadFragmentArgs fromBundle(Bundle bundle) {
        CollabThreadFragmentArgs collabThreadFragmentArgs = new CollabThreadFragmentArgs();
        // Presence of postId is checked through KoinInstanceHelper.hasArgument, while the later
        // keys use Bundle.containsKey directly.
        if (KoinInstanceHelper.hasArgument(CollabThreadFragmentArgs.class, bundle, "postId")) {
            String postId = bundle.getString("postId");
            if (postId != null) {
                collabThreadFragmentArgs.arguments.put("postId", postId);
                // position is optional: an absent key stores 0, while a present key is read with
                // getInt.
                if (bundle.containsKey("position")) {
                    collabThreadFragmentArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
                } else {
                    collabThreadFragmentArgs.arguments.put("position", 0);
                }
                if (bundle.containsKey("group_id")) {
                    String groupId = bundle.getString("group_id");
                    // group_id must be present and non-null, so for an instance from fromBundle
                    // both getGroupId and getPostId always return non-null strings.
                    if (groupId != null) {
                        collabThreadFragmentArgs.arguments.put("group_id", groupId);
                        return collabThreadFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }

    public final String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    public final int getPosition() {
        // Unboxing needs the entry, which every fromBundle instance has; an instance from the
        // no-arg constructor would throw NullPointerException here.
        return (Integer) this.arguments.get("position");
    }

    public final String getPostId() {
        return (String) this.arguments.get("postId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CollabThreadFragmentArgs.class != object.getClass()) {
            return false;
        }
        CollabThreadFragmentArgs collabThreadFragmentArgs = (CollabThreadFragmentArgs) object;
        // Presence is compared before the value for each key, so a stored null differs from an
        // absent key; fromBundle instances hold all three keys.
        if (this.arguments.containsKey("postId") != collabThreadFragmentArgs.arguments.containsKey("postId")) {
            return false;
        }
        if (getPostId() != null) {
            if (!getPostId().equals(collabThreadFragmentArgs.getPostId())) {
                return false;
            }
        } else if (collabThreadFragmentArgs.getPostId() != null) {
            return false;
        }
        if (this.arguments.containsKey("position") != collabThreadFragmentArgs.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() != collabThreadFragmentArgs.getPosition()) {
            return false;
        }
        if (this.arguments.containsKey("group_id") != collabThreadFragmentArgs.arguments.containsKey("group_id")) {
            return false;
        }
        if (getGroupId() != null) {
            if (!getGroupId().equals(collabThreadFragmentArgs.getGroupId())) {
                return false;
            }
        } else if (collabThreadFragmentArgs.getGroupId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: postId "a" (hash 97), position 2 and group_id "b" (hash 98) give ((97 + 31) *
        // 31 + 2) * 31 + 98 = 123168.
        return (((((getPostId() != null ? getPostId().hashCode() : 0) + 31) * 31) + getPosition()) * 31) + (getGroupId() != null ? getGroupId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CollabThreadFragmentArgs{postId=" + getPostId() + ", position=" + getPosition() + ", groupId=" + getGroupId() + "}";
    }
}
