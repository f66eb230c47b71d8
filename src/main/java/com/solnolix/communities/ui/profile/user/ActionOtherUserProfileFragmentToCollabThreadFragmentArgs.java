/*
 * Packages a navigation request from the other-user profile screen toward the collab thread
 * screen. The constructor fills the shared arguments map, the typed getters read it back, and
 * getArguments turns it into a Bundle that the navigation library delivers together with the
 * action id from getActionId. equals, hashCode and toString all derive from the same map, so two
 * requests match only when the same keys are present with equal values.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;
import support.KoinInstanceHelper;

public final class ActionOtherUserProfileFragmentToCollabThreadFragmentArgs implements NavDirections {
    /**
     * Keyed by the Bundle names. The map is public, so entries can change after construction, and
     * getArguments copies whichever of the three known keys is present at that moment.
     */
    public final HashMap arguments = new HashMap();

    public ActionOtherUserProfileFragmentToCollabThreadFragmentArgs(String postId, int position) {
        // A null postId is refused here, before anything reaches the map.
        if (postId == null) {
            throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
        }
        KoinInstanceHelper.putStringAndInt(this.arguments, "postId", postId, position, "position");
        // group_id is not a constructor parameter; every instance starts with it set to "general".
        this.arguments.put("group_id", "general");
    }

    public final String getPostId() {
        return (String) this.arguments.get("postId");
    }

    public final int getPosition() {
        // Unboxes through Number, so this throws if the position entry has been removed from the
        // map.
        return ((Number) this.arguments.get("position")).intValue();
    }

    public final String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Each key is copied only if present, so a key missing from the map is also missing from
        // the Bundle rather than written as a default.
        if (this.arguments.containsKey("postId")) {
            result.putString("postId", (String) this.arguments.get("postId"));
        }
        if (this.arguments.containsKey("position")) {
            result.putInt("position", ((Number) this.arguments.get("position")).intValue());
        }
        if (this.arguments.containsKey("group_id")) {
            result.putString("group_id", (String) this.arguments.get("group_id"));
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_otherUserProfileFragment_to_collabThreadFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionOtherUserProfileFragmentToCollabThreadFragmentArgs.class != other.getClass()) {
            return false;
        }
        ActionOtherUserProfileFragmentToCollabThreadFragmentArgs that = (ActionOtherUserProfileFragmentToCollabThreadFragmentArgs) other;
        // Key presence is compared before values, so a key mapped to null differs from an absent
        // key even though both getters return null.
        if (this.arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
            return false;
        }
        if (getPostId() != null) {
            if (!getPostId().equals(that.getPostId())) {
                return false;
            }
        } else if (that.getPostId() != null) {
            return false;
        }
        if (this.arguments.containsKey("position") != that.arguments.containsKey("position") || getPosition() != that.getPosition() || this.arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
            return false;
        }
        if (getGroupId() != null) {
            if (!getGroupId().equals(that.getGroupId())) {
                return false;
            }
        } else if (that.getGroupId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int postIdHash;
        if (getPostId() != null) {
            postIdHash = getPostId().hashCode();
        } else {
            postIdHash = 0;
        }
        // Example: a null postId and position 2 give ((0 + 31) * 31 + 2) * 31 = 29853, which is
        // then combined with the group id hash and the action id.
        int result = (((postIdHash + 31) * 31) + getPosition()) * 31;
        return HashCodeHelper.combine(result, getGroupId() != null ? getGroupId().hashCode() : 0, 31, R.id.action_otherUserProfileFragment_to_collabThreadFragment);
    }

    @Override
    public final String toString() {
        return "ActionOtherUserProfileFragmentToCollabThreadFragment(actionId=" + getActionId() + "){postId=" + getPostId() + ", position=" + getPosition() + ", groupId=" + getGroupId() + "}";
    }
}
