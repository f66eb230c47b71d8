/*
 * Describes one navigation action for the AndroidX Navigation component that carries an id, a
 * fixed group id and a required community. The constructor fills a key-value map, and getArguments
 * copies it into a Bundle for the navigation controller under the same keys. The typed getters
 * read the map back, and equals, hashCode and toString are built from them.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileToStoryViewerAction implements NavDirections {
    /**
     * Raw map whose keys double as Bundle keys; a key's presence, not only its value, is checked
     * by getArguments and equals.
     */
    public final HashMap arguments = new HashMap();

    public UserProfileToStoryViewerAction(String id, CommunityPosts community) {
        // id is stored even when null, and group_id is always "general" for this action; only
        // community is checked, and a null one reaches the throw below.
        this.arguments.put("id", id);
        this.arguments.put("group_id", "general");
        if (community != null) {
            this.arguments.put("community", community);
            return;
        }
        throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_user_profile_fragment_to_story_viewer_fragment;
    }

    @Override
    public Bundle getArguments() {
        // Copies only the keys the map holds; an instance from the constructor has all three.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("id")) {
            __result.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("group_id")) {
            __result.putString("group_id", (String) this.arguments.get("group_id"));
        }
        if (this.arguments.containsKey("community")) {
            CommunityPosts community = (CommunityPosts) this.arguments.get("community");
            // Writes community as Parcelable when CommunityPosts implements it, otherwise as
            // Serializable, otherwise throws. A null value takes the putParcelable path and is
            // stored as null.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                __result.putParcelable("community", Parcelable.class.cast(community));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                __result.putSerializable("community", Serializable.class.cast(community));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) this.arguments.get("community");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only the same class can match; each argument must agree on key presence and then on
        // value, two nulls counting as equal.
        if (object != null && getClass() == object.getClass()) {
            UserProfileToStoryViewerAction that = (UserProfileToStoryViewerAction) object;
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
                return false;
            }
            if (this.arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (this.arguments.containsKey("community") != that.arguments.containsKey("community")) {
                return false;
            }
            if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null id the first step gives 31 * 1 + 0 = 31; each later value is added after
        // multiplying the running total by 31, and the action id is folded in last.
        int result = 1;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name.
        return "ActionUserProfileFragmentToStoryViewerFragment(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", groupId=" + getGroupId()
                + ", community=" + getCommunity()
                + "}";
    }
}
