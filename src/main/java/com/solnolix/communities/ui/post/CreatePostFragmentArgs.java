/*
 * Turns a navigation Bundle into the create-post screen's arguments by copying nine keys into one
 * map, with a default for each key the bundle lacks, so every later read finds its key present.
 * Typed getters read the map back by key with a cast. equals, hashCode and toString are all built
 * on those same getters, which keeps equal instances hashing alike. Instances are expected to come
 * from fromBundle, because a directly constructed one starts with an empty map.
 */
package com.solnolix.communities.ui.post;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;

import java.io.Serializable;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class CreatePostFragmentArgs implements NavArgs {

    /**
     * Holds every argument under its bundle key. fromBundle writes all nine keys, including
     * explicit null values, so the containsKey comparisons in equals match for any two instances
     * built that way.
     */
    public final HashMap arguments = new HashMap();

    public static CreatePostFragmentArgs fromBundle(Bundle bundle) {
        CreatePostFragmentArgs createPostFragmentArgs = new CreatePostFragmentArgs();
        // Presence of spaceId is tested through KoinInstanceHelper.hasArgument rather than
        // containsKey. When it is absent the id defaults to "general", and a present but null
        // value is rejected, so getSpaceId never returns null for a parsed instance.
        if (KoinInstanceHelper.hasArgument(CreatePostFragmentArgs.class, bundle, "spaceId")) {
            String spaceId = bundle.getString("spaceId");
            if (spaceId != null) {
                createPostFragmentArgs.arguments.put("spaceId", spaceId);
            } else {
                throw new IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.");
            }
        } else {
            createPostFragmentArgs.arguments.put("spaceId", "general");
        }
        // Optional string keys store the bundle value, which may itself be null, or an explicit
        // null when missing; both read back as null.
        if (bundle.containsKey("spaceName")) {
            createPostFragmentArgs.arguments.put("spaceName", bundle.getString("spaceName"));
        } else {
            createPostFragmentArgs.arguments.put("spaceName", null);
        }
        if (bundle.containsKey("communityPosts")) {
            // The check is on the class, not on the stored value, so its outcome is the same on
            // every call. A stored value of some other type would instead fail the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                createPostFragmentArgs.arguments.put("communityPosts", (CommunityPosts) bundle.get("communityPosts"));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            createPostFragmentArgs.arguments.put("communityPosts", null);
        }
        if (bundle.containsKey("isCollab")) {
            // Bundle.getBoolean yields false when the mapping is not a boolean, so a wrongly typed
            // isCollab reads as false, matching the default in the else branch.
            createPostFragmentArgs.arguments.put("isCollab", Boolean.valueOf(bundle.getBoolean("isCollab")));
        } else {
            createPostFragmentArgs.arguments.put("isCollab", false);
        }
        if (bundle.containsKey("tools_type")) {
            createPostFragmentArgs.arguments.put("tools_type", bundle.getString("tools_type"));
        } else {
            createPostFragmentArgs.arguments.put("tools_type", null);
        }
        if (bundle.containsKey("is_assignment")) {
            createPostFragmentArgs.arguments.put("is_assignment", Boolean.valueOf(bundle.getBoolean("is_assignment")));
        } else {
            createPostFragmentArgs.arguments.put("is_assignment", false);
        }
        if (bundle.containsKey("assignment_id")) {
            createPostFragmentArgs.arguments.put("assignment_id", bundle.getString("assignment_id"));
        } else {
            createPostFragmentArgs.arguments.put("assignment_id", null);
        }
        if (bundle.containsKey("question_id")) {
            createPostFragmentArgs.arguments.put("question_id", bundle.getString("question_id"));
        } else {
            createPostFragmentArgs.arguments.put("question_id", null);
        }
        // unluClass goes through the same class check and cast as communityPosts.
        if (bundle.containsKey("unluClass")) {
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || Serializable.class.isAssignableFrom(UnluClass.class)) {
                createPostFragmentArgs.arguments.put("unluClass", (UnluClass) bundle.get("unluClass"));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            createPostFragmentArgs.arguments.put("unluClass", null);
        }
        return createPostFragmentArgs;
    }

    /**
     * Returns null both when no assignment_id was passed and when it was passed as null.
     */
    public String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    public CommunityPosts getCommunityPosts() {
        return (CommunityPosts) this.arguments.get("communityPosts");
    }

    /**
     * Unboxes the stored Boolean. fromBundle always stores one, but a map without this key would
     * throw NullPointerException here.
     */
    public boolean isAssignment() {
        return ((Boolean) this.arguments.get("is_assignment")).booleanValue();
    }

    public boolean isCollab() {
        return ((Boolean) this.arguments.get("isCollab")).booleanValue();
    }

    public String getQuestionId() {
        return (String) this.arguments.get("question_id");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CreatePostFragmentArgs createPostFragmentArgs = (CreatePostFragmentArgs) other;
        // Each field is compared in two steps: the key must be present in both maps or in neither,
        // then the values must be both null or equal. For example, spaceId "general" on both sides
        // passes, while "general" against null fails in the null branch.
        if (this.arguments.containsKey("spaceId") != createPostFragmentArgs.arguments.containsKey("spaceId")) {
            return false;
        }
        if (getSpaceId() != null) {
            if (!getSpaceId().equals(createPostFragmentArgs.getSpaceId())) {
                return false;
            }
        } else if (createPostFragmentArgs.getSpaceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("spaceName") != createPostFragmentArgs.arguments.containsKey("spaceName")) {
            return false;
        }
        if (getSpaceName() != null) {
            if (!getSpaceName().equals(createPostFragmentArgs.getSpaceName())) {
                return false;
            }
        } else if (createPostFragmentArgs.getSpaceName() != null) {
            return false;
        }
        if (this.arguments.containsKey("communityPosts") != createPostFragmentArgs.arguments.containsKey("communityPosts")) {
            return false;
        }
        if (getCommunityPosts() != null) {
            if (!getCommunityPosts().equals(createPostFragmentArgs.getCommunityPosts())) {
                return false;
            }
        } else if (createPostFragmentArgs.getCommunityPosts() != null) {
            return false;
        }
        if (this.arguments.containsKey("isCollab") != createPostFragmentArgs.arguments.containsKey("isCollab")) {
            return false;
        }
        // Booleans are compared as unboxed values, so if both maps lacked the key this would throw
        // rather than compare.
        if (isCollab() != createPostFragmentArgs.isCollab()) {
            return false;
        }
        if (this.arguments.containsKey("tools_type") != createPostFragmentArgs.arguments.containsKey("tools_type")) {
            return false;
        }
        if (getToolsType() != null) {
            if (!getToolsType().equals(createPostFragmentArgs.getToolsType())) {
                return false;
            }
        } else if (createPostFragmentArgs.getToolsType() != null) {
            return false;
        }
        if (this.arguments.containsKey("is_assignment") != createPostFragmentArgs.arguments.containsKey("is_assignment")) {
            return false;
        }
        if (isAssignment() != createPostFragmentArgs.isAssignment()) {
            return false;
        }
        if (this.arguments.containsKey("assignment_id") != createPostFragmentArgs.arguments.containsKey("assignment_id")) {
            return false;
        }
        if (getAssignmentId() != null) {
            if (!getAssignmentId().equals(createPostFragmentArgs.getAssignmentId())) {
                return false;
            }
        } else if (createPostFragmentArgs.getAssignmentId() != null) {
            return false;
        }
        if (this.arguments.containsKey("question_id") != createPostFragmentArgs.arguments.containsKey("question_id")) {
            return false;
        }
        if (getQuestionId() != null) {
            if (!getQuestionId().equals(createPostFragmentArgs.getQuestionId())) {
                return false;
            }
        } else if (createPostFragmentArgs.getQuestionId() != null) {
            return false;
        }
        if (this.arguments.containsKey("unluClass") != createPostFragmentArgs.arguments.containsKey("unluClass")) {
            return false;
        }
        // unluClass is the last field, so its null-safe comparison decides the result once every
        // earlier field has matched.
        return getUnluClass() == null ? createPostFragmentArgs.getUnluClass() == null : getUnluClass().equals(createPostFragmentArgs.getUnluClass());
    }

    public String getSpaceId() {
        return (String) this.arguments.get("spaceId");
    }

    public String getSpaceName() {
        return (String) this.arguments.get("spaceName");
    }

    public String getToolsType() {
        return (String) this.arguments.get("tools_type");
    }

    @Override
    public int hashCode() {
        // Seeds with the spaceId hash plus 31, then for each later field multiplies by 31 and adds
        // that field's hash, in the same field order as equals. Booleans add 1 for true and 0 for
        // false. For example, a spaceId hash h followed by a null spaceName gives (h + 31) * 31
        // before communityPosts is folded in. The products wrap on int overflow, which only
        // scatters the result.
        return (((((((((((((((((getSpaceId() != null ? getSpaceId().hashCode() : 0) + 31) * 31) + (getSpaceName() != null ? getSpaceName().hashCode() : 0)) * 31) + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0)) * 31) + (isCollab() ? 1 : 0)) * 31) + (getToolsType() != null ? getToolsType().hashCode() : 0)) * 31) + (isAssignment() ? 1 : 0)) * 31) + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0)) * 31) + (getQuestionId() != null ? getQuestionId().hashCode() : 0)) * 31) + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public String toString() {
        // Reads through the getters, so the two boolean keys must be present here as well.
        return "CreatePostFragmentArgs{spaceId=" + getSpaceId() + ", spaceName=" + getSpaceName() + ", communityPosts=" + getCommunityPosts() + ", isCollab=" + isCollab() + ", toolsType=" + getToolsType() + ", isAssignment=" + isAssignment() + ", assignmentId=" + getAssignmentId() + ", questionId=" + getQuestionId() + ", unluClass=" + getUnluClass() + "}";
    }
}
