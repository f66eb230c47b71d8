/*
 * Packages the arguments for the navigation action from the assignment screen to the post-creation
 * screen. The constructor fills a raw HashMap with the tool type, a fixed is_assignment flag, and
 * the assignment, question and class values. spaceId, spaceName, communityPosts and isCollab are
 * read, compared and written, but the constructor does not set them, so getArguments writes
 * defaults for them when they are absent. The getters cast the map entries, and equals, hashCode
 * and toString are built from those getters.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class AssignmentMediaDirections implements NavDirections {

    /**
     * Keyed by the same strings getArguments writes to the Bundle. The four optional keys can
     * appear only through direct writes to this public map.
     */
    public final HashMap values;

    public AssignmentMediaDirections(
            String toolsType,
            String assignmentId,
            String questionId,
            UnluClass unluClass
    ) {
        values = new HashMap();
        // toolsType is stored without a null check, so a null type reaches the Bundle as a null
        // string. The three values below it are required.
        values.put("tools_type", toolsType);
        // is_assignment is fixed at true for every instance this constructor builds.
        values.put("is_assignment", true);
        // The checks run after tools_type and is_assignment are stored, but a throw discards the
        // partly filled map along with the object.
        if (assignmentId == null) {
            throw new IllegalArgumentException("Argument \"assignment_id\" is marked as non-null but was passed a null value.");
        }
        values.put("assignment_id", assignmentId);
        if (questionId == null) {
            throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
        }
        values.put("question_id", questionId);
        if (unluClass == null) {
            throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
        }
        values.put("unluClass", unluClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_assignment_fragment_to_post_creation_fragment;
    }

    public String getAssignmentId() {
        return (String) values.get("assignment_id");
    }

    public CommunityPosts getCommunityPosts() {
        // Returns null when the optional key is absent. getArguments also writes null for it in
        // that case.
        return (CommunityPosts) values.get("communityPosts");
    }

    public boolean isAssignment() {
        // Unboxes the stored Boolean. The constructor always stores it, so instances it builds
        // never unbox a null here.
        return (Boolean) values.get("is_assignment");
    }

    public boolean isCollab() {
        // Boolean.TRUE.equals treats both an absent key and a null entry as false, matching the
        // false default in getArguments.
        return Boolean.TRUE.equals(values.get("isCollab"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AssignmentMediaDirections that = (AssignmentMediaDirections) object;

        if (values.containsKey("tools_type") != that.values.containsKey("tools_type")) {
            return false;
        }
        if (getToolsType() != null ? !getToolsType().equals(that.getToolsType()) : that.getToolsType() != null) {
            return false;
        }
        if (values.containsKey("is_assignment") != that.values.containsKey("is_assignment")) {
            return false;
        }

        if (isAssignment() != that.isAssignment()) {
            return false;
        }

        if (values.containsKey("assignment_id") != that.values.containsKey("assignment_id")) {
            return false;
        }
        if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
            return false;
        }
        if (values.containsKey("question_id") != that.values.containsKey("question_id")) {
            return false;
        }
        if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
            return false;
        }
        if (values.containsKey("unluClass") != that.values.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        // For the optional keys, equality is decided over the map, not the Bundle. An instance
        // without spaceId differs from one holding "general", even though both send "general".
        if (values.containsKey("spaceId") != that.values.containsKey("spaceId")) {
            return false;
        }
        if (getSpaceId() != null ? !getSpaceId().equals(that.getSpaceId()) : that.getSpaceId() != null) {
            return false;
        }
        if (values.containsKey("spaceName") != that.values.containsKey("spaceName")) {
            return false;
        }
        if (getSpaceName() != null ? !getSpaceName().equals(that.getSpaceName()) : that.getSpaceName() != null) {
            return false;
        }
        if (values.containsKey("communityPosts") != that.values.containsKey("communityPosts")) {
            return false;
        }
        if (getCommunityPosts() != null ? !getCommunityPosts().equals(that.getCommunityPosts()) : that.getCommunityPosts() != null) {
            return false;
        }
        if (values.containsKey("isCollab") != that.values.containsKey("isCollab")) {
            return false;
        }
        // The presence check above runs first, so an absent isCollab and an explicit false are
        // still unequal, although both read as false here.
        if (isCollab() != that.isCollab()) {
            return false;
        }
        return true;
    }

    public String getQuestionId() {
        return (String) values.get("question_id");
    }

    public String getSpaceId() {
        return (String) values.get("spaceId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (values.containsKey("tools_type")) {
            String toolsType = (String) values.get("tools_type");
            __outArguments.putString("tools_type", toolsType);
        }
        if (values.containsKey("is_assignment")) {
            boolean isAssignment = (boolean) values.get("is_assignment");
            __outArguments.putBoolean("is_assignment", isAssignment);
        }
        if (values.containsKey("assignment_id")) {
            String assignmentId = (String) values.get("assignment_id");
            __outArguments.putString("assignment_id", assignmentId);
        }
        if (values.containsKey("question_id")) {
            String questionId = (String) values.get("question_id");
            __outArguments.putString("question_id", questionId);
        }
        if (values.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) values.get("unluClass");
            // The type test is on the declared class, and a null value takes the Parcelable
            // branch. The exception fires only for a non-null value whose class is neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __outArguments.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __outArguments.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // When absent, spaceId is sent as "general", while getSpaceId still returns null for the
        // same instance.
        if (values.containsKey("spaceId")) {
            String spaceId = (String) values.get("spaceId");
            __outArguments.putString("spaceId", spaceId);
        } else {
            __outArguments.putString("spaceId", "general");
        }

        if (values.containsKey("spaceName")) {
            String spaceName = (String) values.get("spaceName");
            __outArguments.putString("spaceName", spaceName);
        } else {
            // Writing an explicit null means the Bundle holds the spaceName key with a null value
            // rather than lacking the key.
            __outArguments.putString("spaceName", null);
        }

        if (values.containsKey("communityPosts")) {
            CommunityPosts communityPosts = (CommunityPosts) values.get("communityPosts");
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
                __outArguments.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                __outArguments.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing communityPosts is written with putSerializable(null), so the key is
            // present with a null value. A present value takes the Parcelable or Serializable
            // branch above.
            __outArguments.putSerializable("communityPosts", null);
        }
        if (values.containsKey("isCollab")) {
            boolean isAssignment = (boolean) values.get("isCollab");
            __outArguments.putBoolean("isCollab", isAssignment);
        } else {
            // The default false here agrees with isCollab() for an absent key.
            __outArguments.putBoolean("isCollab", false);
        }
        return __outArguments;
    }

    public String getSpaceName() {
        return (String) values.get("spaceName");
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals, with the constant action id last. An absent optional
        // field adds 0, or 0 for false, so the defaults that getArguments fills in do not show in
        // the hash.
        int result = 1;
        result = 31 * result + (getToolsType() != null ? getToolsType().hashCode() : 0);
        result = 31 * result + (isAssignment() ? 1 : 0);
        result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
        result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
        result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
        result = 31 * result + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0);
        result = 31 * result + (isCollab() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    public String getToolsType() {
        return (String) values.get("tools_type");
    }

    public UnluClass getUnluClass() {
        return (UnluClass) values.get("unluClass");
    }

    @Override
    public String toString() {
        // The label names the navigation action rather than this class.
        return "ActionAssignmentFragmentToPostCreationFragment(actionId=" + getActionId() + "){" +
                "toolsType=" + getToolsType() +
                ", isAssignment=" + isAssignment() +
                ", assignmentId=" + getAssignmentId() +
                ", questionId=" + getQuestionId() +
                ", unluClass=" + getUnluClass() +
                ", spaceId=" + getSpaceId() +
                ", spaceName=" + getSpaceName() +
                ", communityPosts=" + getCommunityPosts() +
                ", isCollab=" + isCollab() +
                "}";
    }
}
