/*
 * Rebuilds the typed arguments of the lyrics creation screen from a Bundle and exposes them
 * through getters. fromBundle reads creation_mode, creation_type, community and group_id in that
 * order into the public arguments map, throwing IllegalArgumentException at the first required key
 * that is missing or, for strings, null. Only community is optional and defaults to a null entry.
 * equals, hashCode and toString are built from the getters over that map.
 */
package com.solnolix.communities.ui.home.creatorModes.lyricsAndPoem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import com.network.sdk.response.community.CommunityPosts;

import java.io.Serializable;
import java.util.HashMap;

public final class LyricsCreationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static LyricsCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LyricsCreationFragmentArgs __result = new LyricsCreationFragmentArgs();
        // Creation mode is checked through the helper rather than containsKey and comes first, so
        // its error is the one raised when several keys are missing.
        if (KoinInstanceHelper.containsArgument(LyricsCreationFragmentArgs.class, bundle, "creation_mode")) {
            String creationMode;
            creationMode = bundle.getString("creation_mode");
            // A key holding null, or a non-string value that getString reads as null, is rejected
            // here with a message distinct from the missing-key case.
            if (creationMode == null) {
                throw new IllegalArgumentException("Argument \"creation_mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("creation_mode", creationMode);
        } else {
            throw new IllegalArgumentException("Required argument \"creation_mode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("creation_type")) {
            int creationType;
            // getInt gives 0 for a non-int value, so only a wholly absent key raises an error.
            creationType = bundle.getInt("creation_type");
            __result.arguments.put("creation_type", creationType);
        } else {
            throw new IllegalArgumentException("Required argument \"creation_type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("community")) {
            CommunityPosts community;
            // The test is on the declared class; a stored value of another type makes the cast
            // throw ClassCastException.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                community = (CommunityPosts) bundle.get("community");
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("community", community);
        } else {
            // Storing null keeps the key present, so the presence check in equals still matches.
            __result.arguments.put("community", null);
        }
        if (bundle.containsKey("group_id")) {
            String groupId;
            groupId = bundle.getString("group_id");
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group_id", groupId);
        } else {
            throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getCreationMode() {
        return (String) arguments.get("creation_mode");
    }

    public int getCreationType() {
        // Unboxes the stored Integer, so it throws NullPointerException if creation_type was never
        // put.
        return (int) arguments.get("creation_type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CommunityPosts getCommunity() {
        return (CommunityPosts) arguments.get("community");
    }

    @NonNull
    public String getGroupId() {
        return (String) arguments.get("group_id");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LyricsCreationFragmentArgs that = (LyricsCreationFragmentArgs) object;
        // Each key is compared first for presence, then for value; fromBundle puts all four or
        // throws, so presence differs only for maps changed elsewhere.
        if (arguments.containsKey("creation_mode") != that.arguments.containsKey("creation_mode")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null against a value does not.
        if (getCreationMode() != null ? !getCreationMode().equals(that.getCreationMode()) : that.getCreationMode() != null) {
            return false;
        }
        if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
            return false;
        }
        if (getCreationType() != that.getCreationType()) {
            return false;
        }
        if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
            return false;
        }
        if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
            return false;
        }
        if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
            return false;
        }
        if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier chain in field order; for example a mode hash of 5 and creation type 2
        // give 31*1+5 = 36, then 31*36+2 = 1118.
        int result = 1;
        result = 31 * result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
        result = 31 * result + getCreationType();
        result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LyricsCreationFragmentArgs{"
                + "creationMode=" + getCreationMode()
                + ", creationType=" + getCreationType()
                + ", community=" + getCommunity()
                + ", groupId=" + getGroupId()
                + "}";
    }
}
