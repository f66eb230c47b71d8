/*
 * Packages a navigation request from the other-user profile screen to the music creation screen,
 * carrying an id, an attachments array and an isCollab flag that the constructor always sets to
 * true. Optional spaceName, is_assignment and assignment_id entries are read if they are added to
 * the public map, and getArguments writes null or false for them when they are absent. equals,
 * hashCode and toString are derived from the same map.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.util.Arrays;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionOtherUserProfileFragmentToMusicCreationModeFragmentArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_otherUserProfileFragment_to_musicCreationModeFragment;
    }

    /**
     * Neither argument is null-checked, and the caller's array is stored as passed.
     */
    public ActionOtherUserProfileFragmentToMusicCreationModeFragmentArgs(String id, CommunityPosts[] attachments) {
        this.arguments.put("id", id);
        // isCollab has no constructor parameter, so every instance starts as a collab request.
        this.arguments.put("isCollab", Boolean.TRUE);
        this.arguments.put("attachments", attachments);
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final boolean getIsCollab() {
        return ((Boolean) this.arguments.get("isCollab")).booleanValue();
    }

    public final CommunityPosts[] getAttachments() {
        return (CommunityPosts[]) this.arguments.get("attachments");
    }

    public final String getSpaceName() {
        return (String) this.arguments.get("spaceName");
    }

    public final boolean getIsAssignment() {
        // Casts before checking, so an absent key and a null value both give false.
        Boolean isAssignment = (Boolean) this.arguments.get("is_assignment");
        return isAssignment != null && isAssignment.booleanValue();
    }

    public final String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("id")) {
            result.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("isCollab")) {
            result.putBoolean("isCollab", ((Boolean) this.arguments.get("isCollab")).booleanValue());
        }
        if (this.arguments.containsKey("attachments")) {
            // putParcelableArray accepts CommunityPosts[] only because CommunityPosts is a
            // Parcelable type; a null array is stored as a null entry under the key.
            result.putParcelableArray("attachments", (CommunityPosts[]) this.arguments.get("attachments"));
        }
        // Optional keys are written even when absent, so the receiving screen always finds them in
        // the Bundle.
        if (this.arguments.containsKey("spaceName")) {
            result.putString("spaceName", (String) this.arguments.get("spaceName"));
        } else {
            result.putString("spaceName", (String) null);
        }
        if (this.arguments.containsKey("is_assignment")) {
            result.putBoolean("is_assignment", ((Boolean) this.arguments.get("is_assignment")).booleanValue());
        } else {
            result.putBoolean("is_assignment", false);
        }
        if (this.arguments.containsKey("assignment_id")) {
            result.putString("assignment_id", (String) this.arguments.get("assignment_id"));
        } else {
            result.putString("assignment_id", (String) null);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionOtherUserProfileFragmentToMusicCreationModeFragmentArgs.class != other.getClass()) {
            return false;
        }
        ActionOtherUserProfileFragmentToMusicCreationModeFragmentArgs that = (ActionOtherUserProfileFragmentToMusicCreationModeFragmentArgs) other;
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null) {
            if (!getId().equals(that.getId())) {
                return false;
            }
        } else if (that.getId() != null) {
            return false;
        }
        if (this.arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab") || getIsCollab() != that.getIsCollab() || this.arguments.containsKey("attachments") != that.arguments.containsKey("attachments")) {
            return false;
        }
        if (getAttachments() != null ? !getAttachments().equals(that.getAttachments()) : that.getAttachments() != null) {
            return false;
        }
        if (this.arguments.containsKey("spaceName") != that.arguments.containsKey("spaceName")) {
            return false;
        }
        if (getSpaceName() != null ? !getSpaceName().equals(that.getSpaceName()) : that.getSpaceName() != null) {
            return false;
        }
        if (this.arguments.containsKey("is_assignment") != that.arguments.containsKey("is_assignment")) {
            return false;
        }
        if (getIsAssignment() != that.getIsAssignment()) {
            return false;
        }
        if (this.arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
            return false;
        }
        // As the last field, a non-null assignmentId decides the result outright, and a null one
        // is equal only to another null.
        if (getAssignmentId() != null) {
            return getAssignmentId().equals(that.getAssignmentId());
        }
        if (that.getAssignmentId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash;
        if (getId() != null) {
            idHash = getId().hashCode();
        } else {
            idHash = 0;
        }
        // Example: null id, isCollab true, null attachments and null spaceName give (0 + 31) * 31
        // = 961, then (1 + 961) * 31 = 29822, then 29822 * 31 * 31 = 28658942 before the
        // is_assignment step.
        int result = (idHash + 31) * 31;
        result = ((getIsCollab() ? 1 : 0) + result) * 31;
        // Arrays.hashCode hashes the array by content and returns 0 for a null array.
        result = ((Arrays.hashCode(getAttachments()) + result) * 31 + (getSpaceName() != null ? getSpaceName().hashCode() : 0)) * 31;
        // Adds 1 or 0 for is_assignment and multiplies by 31, then passes that value, the
        // assignmentId hash and the action id to HashCodeHelper.combine.
        return HashCodeHelper.combine(((getIsAssignment() ? 1 : 0) + result) * 31, getAssignmentId() != null ? getAssignmentId().hashCode() : 0, 31, R.id.action_otherUserProfileFragment_to_musicCreationModeFragment);
    }

    @Override
    public final String toString() {
        // The array is concatenated through its default toString, so its elements are not listed.
        return "ActionOtherUserProfileFragmentToMusicCreationModeFragment(actionId=" + getActionId() + "){id=" + getId() + ", isCollab=" + getIsCollab() + ", attachments=" + getAttachments() + ", spaceName=" + getSpaceName() + ", isAssignment=" + getIsAssignment() + ", assignmentId=" + getAssignmentId() + "}";
    }
}
