/*
 * Describes one navigation action for the AndroidX Navigation component, identified by the id
 * returned from getActionId. The constructor fills a key-value map with a fixed creation mode and
 * type plus the caller's community and group id, and getArguments copies that map into a Bundle
 * for the navigation controller. The typed getters read back the same map, and equals, hashCode
 * and toString are built on those getters, so two instances with equal map contents compare equal
 * and hash alike.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileToPoemLyricsAction implements NavDirections {
    /**
     * Raw map keyed by the same strings used as Bundle keys; getArguments and equals check whether
     * a key is present, not only its value. It is public and mutable, so the getters see whatever
     * is stored when they are called.
     */
    public final HashMap arguments = new HashMap();

    public UserProfileToPoemLyricsAction(CommunityPosts community, String groupId) {
        // Mode and type are fixed for this action: every instance carries "lyrics" and 3, whatever
        // the caller passes.
        this.arguments.put("creation_mode", "lyrics");
        this.arguments.put("creation_type", 3);
        // Only community is required; groupId is stored as given, null included. A null community
        // reaches the throw below, so no instance is built without one.
        if (community != null) {
            this.arguments.put("community", community);
            this.arguments.put("group_id", groupId);
            return;
        }
        throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_user_profile_fragment_to_poem_lyrics_creation_fragment;
    }

    @Override
    public Bundle getArguments() {
        // Each key is copied only when the map holds it, so the Bundle mirrors the map; an
        // instance from the constructor has all four keys.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("creation_mode")) {
            __result.putString("creation_mode", (String) this.arguments.get("creation_mode"));
        }
        if (this.arguments.containsKey("creation_type")) {
            __result.putInt("creation_type", (int) this.arguments.get("creation_type"));
        }
        if (this.arguments.containsKey("community")) {
            CommunityPosts community = (CommunityPosts) this.arguments.get("community");
            // The type test picks the write method: putParcelable when CommunityPosts implements
            // Parcelable, otherwise putSerializable, otherwise an exception. A null value also
            // takes the putParcelable path and is stored as null under the key.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                __result.putParcelable("community", Parcelable.class.cast(community));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                __result.putSerializable("community", Serializable.class.cast(community));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("group_id")) {
            __result.putString("group_id", (String) this.arguments.get("group_id"));
        }
        return __result;
    }

    public String getCreationMode() {
        return (String) this.arguments.get("creation_mode");
    }

    /**
     * Unboxes the stored Integer; the constructor always stores 3 here.
     */
    public int getCreationType() {
        return (int) this.arguments.get("creation_type");
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) this.arguments.get("community");
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another instance of this exact class can match. For each argument, key presence
        // must agree first, then the values, with two nulls counted as equal.
        if (object != null && getClass() == object.getClass()) {
            UserProfileToPoemLyricsAction that = (UserProfileToPoemLyricsAction) object;
            if (this.arguments.containsKey("creation_mode") != that.arguments.containsKey("creation_mode")) {
                return false;
            }
            if (getCreationMode() != null ? !getCreationMode().equals(that.getCreationMode()) : that.getCreationMode() != null) {
                return false;
            }
            if (this.arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
                return false;
            }
            if (getCreationType() != that.getCreationType()) {
                return false;
            }
            if (this.arguments.containsKey("community") != that.arguments.containsKey("community")) {
                return false;
            }
            if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
                return false;
            }
            if (this.arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each value into result with multiplier 31, counting null as 0, and ends with the
        // action id; the values used match those in equals, so equal instances give equal hashes.
        int result = 1;
        result = 31 * result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
        result = 31 * result + getCreationType();
        result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label printed here differs from the class name, so log output will show this label
        // instead.
        return "ActionUserProfileFragmentToPoemLyricsCreationFragment(actionId=" + getActionId() + "){"
                + "creationMode=" + getCreationMode()
                + ", creationType=" + getCreationType()
                + ", community=" + getCommunity()
                + ", groupId=" + getGroupId()
                + "}";
    }
}
