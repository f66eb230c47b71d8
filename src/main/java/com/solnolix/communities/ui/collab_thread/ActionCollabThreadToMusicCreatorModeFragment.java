/*
 * Describes navigation from the collab thread screen to the music creator screen: the action id
 * plus an argument map that getArguments turns into a Bundle. The constructor stores id, a fixed
 * isCollab of true and a required attachments array. spaceName, is_assignment and assignment_id
 * are never stored by the shown code, so their getters return null or false and getArguments
 * writes those defaults. equals, hashCode and toString cover the same six keys in the same order.
 */
package com.solnolix.communities.ui.collab_thread;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.util.Arrays;
import java.util.HashMap;

public final class ActionCollabThreadToMusicCreatorModeFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * A null id is accepted and stored. Null attachments throw IllegalArgumentException after id
     * and isCollab were already put, but the half-built object never reaches the caller.
     */
    public ActionCollabThreadToMusicCreatorModeFragment(String id, CommunityPosts[] attachments) {
        this.arguments = new HashMap();
        this.arguments.put("id", id);
        // Fixed to true with no parameter, so every instance matches on isCollab in equals.
        this.arguments.put("isCollab", Boolean.TRUE);
        if (attachments != null) {
            this.arguments.put("attachments", attachments);
            return;
        }
        throw new IllegalArgumentException("Argument \"attachments\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_collabThreadFragment_to_musicCreatorModeFragment;
    }

    public final String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    /**
     * Returns the array instance the constructor stored, not a copy, so changes made through it
     * also appear in getArguments.
     */
    public final CommunityPosts[] getAttachments() {
        return (CommunityPosts[]) this.arguments.get("attachments");
    }

    public final String getId() {
        return (String) this.arguments.get("id");
    }

    public final boolean getIsAssignment() {
        // Returns false when is_assignment is not in the map, which the constructor never stores,
        // matching the default written by getArguments.
        return Boolean.TRUE.equals(this.arguments.get("is_assignment"));
    }

    public final boolean getIsCollab() {
        return ((Boolean) this.arguments.get("isCollab")).booleanValue();
    }

    public final String getSpaceName() {
        return (String) this.arguments.get("spaceName");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("isCollab")) {
            bundle.putBoolean("isCollab", ((Boolean) this.arguments.get("isCollab")).booleanValue());
        }
        if (this.arguments.containsKey("attachments")) {
            // This compiles only because CommunityPosts[] is a Parcelable[], which means
            // CommunityPosts implements Parcelable; the constructor ensures the array is non-null
            // here.
            bundle.putParcelableArray("attachments", (CommunityPosts[]) this.arguments.get("attachments"));
        }
        // The three optional keys always get an entry, null for the strings and false for
        // is_assignment, even though the constructor never stores them.
        if (this.arguments.containsKey("spaceName")) {
            bundle.putString("spaceName", (String) this.arguments.get("spaceName"));
        } else {
            bundle.putString("spaceName", (String) null);
        }
        if (this.arguments.containsKey("is_assignment")) {
            bundle.putBoolean("is_assignment", ((Boolean) this.arguments.get("is_assignment")).booleanValue());
        } else {
            bundle.putBoolean("is_assignment", false);
        }
        if (this.arguments.containsKey("assignment_id")) {
            bundle.putString("assignment_id", (String) this.arguments.get("assignment_id"));
        } else {
            bundle.putString("assignment_id", (String) null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCollabThreadToMusicCreatorModeFragment.class != obj.getClass()) {
            return false;
        }
        ActionCollabThreadToMusicCreatorModeFragment actionCollabThreadToMusicCreatorModeFragment = (ActionCollabThreadToMusicCreatorModeFragment) obj;
        // Keys are compared in constructor order and then the optional keys, presence before
        // value, returning false at the first difference.
        if (this.arguments.containsKey("id") != actionCollabThreadToMusicCreatorModeFragment.arguments.containsKey("id")) {
            return false;
        }
        if (getId() == null ? actionCollabThreadToMusicCreatorModeFragment.getId() == null : getId().equals(actionCollabThreadToMusicCreatorModeFragment.getId())) {
            if (this.arguments.containsKey("isCollab") != actionCollabThreadToMusicCreatorModeFragment.arguments.containsKey("isCollab")) {
                return false;
            }
            if (getIsCollab() != actionCollabThreadToMusicCreatorModeFragment.getIsCollab()) {
                return false;
            }
            if (this.arguments.containsKey("attachments") != actionCollabThreadToMusicCreatorModeFragment.arguments.containsKey("attachments")) {
                return false;
            }
            if (getAttachments() == null ? actionCollabThreadToMusicCreatorModeFragment.getAttachments() != null : !getAttachments().equals(actionCollabThreadToMusicCreatorModeFragment.getAttachments())) {
                return false;
            }
            if (this.arguments.containsKey("spaceName") != actionCollabThreadToMusicCreatorModeFragment.arguments.containsKey("spaceName")) {
                return false;
            }
            if (getSpaceName() == null ? actionCollabThreadToMusicCreatorModeFragment.getSpaceName() != null : !getSpaceName().equals(actionCollabThreadToMusicCreatorModeFragment.getSpaceName())) {
                return false;
            }
            if (this.arguments.containsKey("is_assignment") != actionCollabThreadToMusicCreatorModeFragment.arguments.containsKey("is_assignment")) {
                return false;
            }
            if (getIsAssignment() != actionCollabThreadToMusicCreatorModeFragment.getIsAssignment()) {
                return false;
            }
            if (this.arguments.containsKey("assignment_id") != actionCollabThreadToMusicCreatorModeFragment.arguments.containsKey("assignment_id")) {
                return false;
            }
            if (getAssignmentId() == null ? actionCollabThreadToMusicCreatorModeFragment.getAssignmentId() == null : getAssignmentId().equals(actionCollabThreadToMusicCreatorModeFragment.getAssignmentId())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int assignmentIdHash;
        // Each field hash is added and then multiplied by 31, with null strings as 0, booleans as
        // 1 or 0, and Arrays.hashCode over the attachment contents. For a null id and an empty
        // attachments array: (0 + 31) * 31 = 961, (961 + 1) * 31 = 29822, (29822 + 1) * 31 =
        // 924513, then 28659903 and 888456993 with spaceName and isAssignment at 0.
        int hashThroughIsAssignment = ((((((((((getId() != null ? getId().hashCode() : 0) + 31) * 31) + (getIsCollab() ? 1 : 0)) * 31) + Arrays.hashCode(getAttachments())) * 31) + (getSpaceName() != null ? getSpaceName().hashCode() : 0)) * 31) + (getIsAssignment() ? 1 : 0)) * 31;
        if (getAssignmentId() != null) {
            assignmentIdHash = getAssignmentId().hashCode();
        } else {
            assignmentIdHash = 0;
        }
        // The running value, the assignment_id hash, the multiplier and the action id go to
        // HashCodeHelper.combine, whose result is returned.
        return HashCodeHelper.combine(hashThroughIsAssignment, assignmentIdHash, 31, R.id.action_collabThreadFragment_to_musicCreatorModeFragment);
    }

    @Override
    public final String toString() {
        // The label differs from the class name, and attachments prints as an array identity
        // string rather than its elements.
        return "ActionCollabThreadFragmentToMusicCreatorModeFragment(actionId=" + getActionId() + "){id=" + getId() + ", isCollab=" + getIsCollab() + ", attachments=" + getAttachments() + ", spaceName=" + getSpaceName() + ", isAssignment=" + getIsAssignment() + ", assignmentId=" + getAssignmentId() + "}";
    }
}
