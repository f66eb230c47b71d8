/*
 * Packages a navigation request from the other-user profile screen to a single post screen,
 * carrying a required postId, a position, an isComment flag and a fixed group_id of "general". The
 * constructor fills the public map, and getArguments copies the present keys into the Bundle that
 * the navigation library sends along with getActionId. equals, hashCode and toString are derived
 * from the same map.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionOtherUserProfileFragmentToSinglePostFragmentArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOtherUserProfileFragmentToSinglePostFragmentArgs(String postId, int position, boolean isComment) {
        // Rejects null before any entry is stored, so a newly constructed instance has a non-null
        // postId.
        if (postId == null) {
            throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("postId", postId);
        this.arguments.put("position", Integer.valueOf(position));
        this.arguments.put("isComment", Boolean.valueOf(isComment));
        // group_id is not a parameter; every instance starts with "general".
        this.arguments.put("group_id", "general");
    }

    public final String getPostId() {
        return (String) this.arguments.get("postId");
    }

    public final int getPosition() {
        // Reads through Number, then unboxes, so this throws if the entry is removed.
        return ((Number) this.arguments.get("position")).intValue();
    }

    public final boolean getIsComment() {
        // Unboxes directly; the constructor always sets isComment, so this throws only if the
        // entry is removed.
        return ((Boolean) this.arguments.get("isComment")).booleanValue();
    }

    public final String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Only keys present in the map reach the Bundle; no defaults are written.
        if (this.arguments.containsKey("postId")) {
            result.putString("postId", (String) this.arguments.get("postId"));
        }
        if (this.arguments.containsKey("position")) {
            result.putInt("position", ((Number) this.arguments.get("position")).intValue());
        }
        if (this.arguments.containsKey("isComment")) {
            result.putBoolean("isComment", ((Boolean) this.arguments.get("isComment")).booleanValue());
        }
        if (this.arguments.containsKey("group_id")) {
            result.putString("group_id", (String) this.arguments.get("group_id"));
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_otherUserProfileFragment_to_singlePostFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionOtherUserProfileFragmentToSinglePostFragmentArgs.class != other.getClass()) {
            return false;
        }
        ActionOtherUserProfileFragmentToSinglePostFragmentArgs that = (ActionOtherUserProfileFragmentToSinglePostFragmentArgs) other;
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
        // Key presence and values are checked pair by pair, so a missing key differs from a
        // present one even when the getters would agree.
        if (this.arguments.containsKey("position") != that.arguments.containsKey("position") || getPosition() != that.getPosition() || this.arguments.containsKey("isComment") != that.arguments.containsKey("isComment") || getIsComment() != that.getIsComment() || this.arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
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
        // Example: a null postId, position 1 and isComment true give ((0 + 31) * 31 + 1) * 31 =
        // 29822, then (1 + 29822) * 31 = 924513 before the group id hash and the action id are
        // combined.
        int result = (((postIdHash + 31) * 31) + getPosition()) * 31;
        result = ((getIsComment() ? 1 : 0) + result) * 31;
        return HashCodeHelper.combine(result, getGroupId() != null ? getGroupId().hashCode() : 0, 31, R.id.action_otherUserProfileFragment_to_singlePostFragment);
    }

    @Override
    public final String toString() {
        return "ActionOtherUserProfileFragmentToSinglePostFragment(actionId=" + getActionId() + "){postId=" + getPostId() + ", position=" + getPosition() + ", isComment=" + getIsComment() + ", groupId=" + getGroupId() + "}";
    }
}
