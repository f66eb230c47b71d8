/*
 * Packages a navigation request from the other-user profile screen to the post creation screen.
 * The constructor stores five values and leaves four further keys (is_assignment, assignment_id,
 * question_id, unluClass) unset; getters and getArguments treat those as absent unless entries are
 * added to the public map. getArguments builds the Bundle and writes defaults for the four
 * optional keys when they are absent. equals, hashCode and toString derive from the same map.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionOtherUserProfileFragmentToCreatePostFragmentArgs implements NavDirections {
    /**
     * Holds both the constructor's entries and any optional entries added later; every getter
     * reads from it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_otherUserProfileFragment_to_createPostFragment;
    }

    /**
     * No argument is null-checked, so null values are stored under present keys.
     */
    public ActionOtherUserProfileFragmentToCreatePostFragmentArgs(String spaceId, String spaceName, CommunityPosts communityPosts, boolean isCollab, String toolsType) {
        this.arguments.put("spaceId", spaceId);
        this.arguments.put("spaceName", spaceName);
        this.arguments.put("communityPosts", communityPosts);
        this.arguments.put("isCollab", Boolean.valueOf(isCollab));
        this.arguments.put("tools_type", toolsType);
    }

    public final String getSpaceId() {
        return (String) this.arguments.get("spaceId");
    }

    public final String getSpaceName() {
        return (String) this.arguments.get("spaceName");
    }

    public final CommunityPosts getCommunityPosts() {
        return (CommunityPosts) this.arguments.get("communityPosts");
    }

    public final boolean getIsCollab() {
        // Unboxes directly, so this throws if the isCollab entry is missing; the constructor
        // always sets it.
        return ((Boolean) this.arguments.get("isCollab")).booleanValue();
    }

    public final String getToolsType() {
        return (String) this.arguments.get("tools_type");
    }

    public final boolean getIsAssignment() {
        // Boolean.TRUE.equals yields false for an absent key, a null value or FALSE, so this
        // getter cannot throw on a missing entry.
        return Boolean.TRUE.equals(this.arguments.get("is_assignment"));
    }

    public final String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    public final String getQuestionId() {
        return (String) this.arguments.get("question_id");
    }

    public final UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("spaceId")) {
            result.putString("spaceId", (String) this.arguments.get("spaceId"));
        }
        if (this.arguments.containsKey("spaceName")) {
            result.putString("spaceName", (String) this.arguments.get("spaceName"));
        }
        if (this.arguments.containsKey("communityPosts")) {
            CommunityPosts communityPosts = (CommunityPosts) this.arguments.get("communityPosts");
            // The first branch also takes a null value, so a null communityPosts is stored as a
            // null Parcelable and never reaches the Serializable check. Because CommunityPosts[]
            // is passed to putParcelableArray in this package, CommunityPosts is a Parcelable type
            // and this branch is the one that runs.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
                result.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                result.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isCollab")) {
            result.putBoolean("isCollab", ((Boolean) this.arguments.get("isCollab")).booleanValue());
        }
        if (this.arguments.containsKey("tools_type")) {
            result.putString("tools_type", (String) this.arguments.get("tools_type"));
        }
        // Unlike the constructor keys, the four optional keys are always written: absent values
        // become false or null, so the receiving screen finds each key in the Bundle.
        if (this.arguments.containsKey("is_assignment")) {
            // Unboxes the stored value, so a key present with a null value throws here even though
            // getIsAssignment would return false.
            result.putBoolean("is_assignment", ((Boolean) this.arguments.get("is_assignment")).booleanValue());
        } else {
            result.putBoolean("is_assignment", false);
        }
        if (this.arguments.containsKey("assignment_id")) {
            result.putString("assignment_id", (String) this.arguments.get("assignment_id"));
        } else {
            result.putString("assignment_id", (String) null);
        }
        if (this.arguments.containsKey("question_id")) {
            result.putString("question_id", (String) this.arguments.get("question_id"));
        } else {
            result.putString("question_id", (String) null);
        }
        if (this.arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) this.arguments.get("unluClass");
            // Same Parcelable-first order as communityPosts with the test inverted: a non-null
            // value of a non-Parcelable class goes to the Serializable branch, and everything
            // else, including null, goes to putParcelable.
            if (!Parcelable.class.isAssignableFrom(UnluClass.class) && unluClass != null) {
                if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                    result.putSerializable("unluClass", Serializable.class.cast(unluClass));
                } else {
                    throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            }
        } else {
            // An absent unluClass is written as a null Serializable entry.
            result.putSerializable("unluClass", null);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionOtherUserProfileFragmentToCreatePostFragmentArgs.class != other.getClass()) {
            return false;
        }
        ActionOtherUserProfileFragmentToCreatePostFragmentArgs that = (ActionOtherUserProfileFragmentToCreatePostFragmentArgs) other;
        // Each field is compared in two steps: key presence first, then the value with a null-safe
        // equals.
        if (this.arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
            return false;
        }
        if (getSpaceId() != null) {
            if (!getSpaceId().equals(that.getSpaceId())) {
                return false;
            }
        } else if (that.getSpaceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("spaceName") != that.arguments.containsKey("spaceName")) {
            return false;
        }
        if (getSpaceName() != null) {
            if (!getSpaceName().equals(that.getSpaceName())) {
                return false;
            }
        } else if (that.getSpaceName() != null) {
            return false;
        }
        if (this.arguments.containsKey("communityPosts") != that.arguments.containsKey("communityPosts")) {
            return false;
        }
        if (getCommunityPosts() != null) {
            if (!getCommunityPosts().equals(that.getCommunityPosts())) {
                return false;
            }
        } else if (that.getCommunityPosts() != null) {
            return false;
        }
        if (this.arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab") || getIsCollab() != that.getIsCollab() || this.arguments.containsKey("tools_type") != that.arguments.containsKey("tools_type")) {
            return false;
        }
        if (getToolsType() != null ? !getToolsType().equals(that.getToolsType()) : that.getToolsType() != null) {
            return false;
        }
        if (this.arguments.containsKey("is_assignment") != that.arguments.containsKey("is_assignment")) {
            return false;
        }
        // Compares through the getter, so absent and FALSE agree here, but the presence check just
        // above already separates them.
        if (getIsAssignment() != that.getIsAssignment()) {
            return false;
        }
        if (this.arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
            return false;
        }
        if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
            return false;
        }
        if (this.arguments.containsKey("question_id") != that.arguments.containsKey("question_id")) {
            return false;
        }
        if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
            return false;
        }
        if (this.arguments.containsKey("unluClass") != that.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int spaceIdHash;
        if (getSpaceId() != null) {
            spaceIdHash = getSpaceId().hashCode();
        } else {
            spaceIdHash = 0;
        }
        int result = spaceIdHash + 31;
        // Each field folds in as result * 31 plus its hash, with 0 for null, starting from 31 plus
        // the spaceId hash.
        result = ((result * 31 + (getSpaceName() != null ? getSpaceName().hashCode() : 0)) * 31 + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0)) * 31;
        // Booleans contribute 1 or 0. Example: with every string and object null and isCollab
        // true, the value is 31 * 31 * 31 * 31 = 923521 before this line, then (1 + 923521) * 31 *
        // 31 = 887504642; later steps can wrap in int arithmetic.
        result = (((getIsCollab() ? 1 : 0) + result) * 31 + (getToolsType() != null ? getToolsType().hashCode() : 0)) * 31;
        result = ((((getIsAssignment() ? 1 : 0) + result) * 31 + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0)) * 31
                + (getQuestionId() != null ? getQuestionId().hashCode() : 0)) * 31;
        // The last step hands the running value, the unluClass hash and the action id to
        // HashCodeHelper.combine.
        return HashCodeHelper.combine(result, getUnluClass() != null ? getUnluClass().hashCode() : 0, 31, R.id.action_otherUserProfileFragment_to_createPostFragment);
    }

    @Override
    public final String toString() {
        // Includes the optional keys through their getters, so absent entries show as false or
        // null.
        return "ActionOtherUserProfileFragmentToCreatePostFragment(actionId=" + getActionId() + "){spaceId=" + getSpaceId() + ", spaceName=" + getSpaceName() + ", communityPosts=" + getCommunityPosts() + ", isCollab=" + getIsCollab() + ", toolsType=" + getToolsType() + ", isAssignment=" + getIsAssignment() + ", assignmentId=" + getAssignmentId() + ", questionId=" + getQuestionId() + ", unluClass=" + getUnluClass() + "}";
    }
}
