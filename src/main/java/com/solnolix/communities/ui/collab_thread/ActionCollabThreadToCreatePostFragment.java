/*
 * Describes one navigation from the collab thread screen to the post creation screen: the action
 * id plus a map of arguments that getArguments turns into a Bundle. The constructor fills five
 * keys. is_assignment, assignment_id, question_id and unluClass are never stored by the shown
 * code, so their getters return false or null and getArguments writes those same defaults into the
 * Bundle. equals, hashCode and toString walk the nine keys in one fixed order: spaceId, spaceName,
 * communityPosts, isCollab, tools_type, is_assignment, assignment_id, question_id, unluClass. A
 * new key has to be added to all three.
 */
package com.solnolix.communities.ui.collab_thread;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCollabThreadToCreatePostFragment implements NavDirections {
    /**
     * The key strings here are also the Bundle keys used in getArguments, so getters and
     * getArguments must spell each key the same way.
     */
    public final HashMap arguments;

    /**
     * Every parameter is stored even when null, so containsKey is true for these five keys and
     * getArguments always writes them. isCollab is boxed here, which gives getIsCollab a value to
     * unbox.
     */
    public ActionCollabThreadToCreatePostFragment(String spaceId, String spaceName, CommunityPosts communityPosts, boolean isCollab, String toolsType) {
        this.arguments = new HashMap();
        this.arguments.put("spaceId", spaceId);
        this.arguments.put("spaceName", spaceName);
        this.arguments.put("communityPosts", communityPosts);
        this.arguments.put("isCollab", Boolean.valueOf(isCollab));
        this.arguments.put("tools_type", toolsType);
    }

    @Override
    public final int getActionId() {
        // The same id is also folded into hashCode through HashCodeHelper.combine.
        return R.id.action_collabThreadFragment_to_createPostFragment;
    }

    public final String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    public final CommunityPosts getCommunityPosts() {
        return (CommunityPosts) this.arguments.get("communityPosts");
    }

    public final boolean getIsAssignment() {
        // An absent is_assignment reads as false, matching the bundle default.
        return Boolean.TRUE.equals(this.arguments.get("is_assignment"));
    }

    public final boolean getIsCollab() {
        // Unboxes the entry the constructor stored; if isCollab were removed from the map, this
        // would throw NullPointerException.
        return ((Boolean) this.arguments.get("isCollab")).booleanValue();
    }

    public final String getQuestionId() {
        return (String) this.arguments.get("question_id");
    }

    public final String getSpaceId() {
        return (String) this.arguments.get("spaceId");
    }

    public final String getSpaceName() {
        return (String) this.arguments.get("spaceName");
    }

    public final String getToolsType() {
        return (String) this.arguments.get("tools_type");
    }

    /**
     * Always null for instances built by the shown constructor, since nothing stores unluClass.
     */
    public final UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // spaceId, spaceName and tools_type are written only when present, and a present null
        // value is written as a null string.
        if (this.arguments.containsKey("spaceId")) {
            bundle.putString("spaceId", (String) this.arguments.get("spaceId"));
        }
        if (this.arguments.containsKey("spaceName")) {
            bundle.putString("spaceName", (String) this.arguments.get("spaceName"));
        }
        if (this.arguments.containsKey("communityPosts")) {
            CommunityPosts communityPosts = (CommunityPosts) this.arguments.get("communityPosts");
            // The class checks give the same result on every call. A null value always takes the
            // putParcelable branch, because Parcelable.class.cast(null) returns null without
            // checking the type.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
                bundle.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                // Reached only when CommunityPosts is Serializable but not Parcelable and the
                // value is non-null.
                bundle.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
            } else {
                // Thrown at navigation time, not at construction, when CommunityPosts implements
                // neither interface.
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isCollab")) {
            bundle.putBoolean("isCollab", ((Boolean) this.arguments.get("isCollab")).booleanValue());
        }
        if (this.arguments.containsKey("tools_type")) {
            bundle.putString("tools_type", (String) this.arguments.get("tools_type"));
        }
        // Unlike the constructor keys, the four optional keys always get an entry: false for
        // is_assignment and null for the others, so the receiving Bundle holds each key.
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
        if (this.arguments.containsKey("question_id")) {
            bundle.putString("question_id", (String) this.arguments.get("question_id"));
        } else {
            bundle.putString("question_id", (String) null);
        }
        if (this.arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) this.arguments.get("unluClass");
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                bundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                bundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no unluClass stored, a null entry is still written, here through
            // putSerializable.
            bundle.putSerializable("unluClass", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCollabThreadToCreatePostFragment.class != obj.getClass()) {
            return false;
        }
        ActionCollabThreadToCreatePostFragment actionCollabThreadToCreatePostFragment = (ActionCollabThreadToCreatePostFragment) obj;
        // For each key, presence is compared before the value, so a key mapped to null and an
        // absent key do not match. The nested branches return false at the first key that differs,
        // in the same order that hashCode uses.
        if (this.arguments.containsKey("spaceId") != actionCollabThreadToCreatePostFragment.arguments.containsKey("spaceId")) {
            return false;
        }
        if (getSpaceId() == null ? actionCollabThreadToCreatePostFragment.getSpaceId() == null : getSpaceId().equals(actionCollabThreadToCreatePostFragment.getSpaceId())) {
            if (this.arguments.containsKey("spaceName") != actionCollabThreadToCreatePostFragment.arguments.containsKey("spaceName")) {
                return false;
            }
            if (getSpaceName() == null ? actionCollabThreadToCreatePostFragment.getSpaceName() == null : getSpaceName().equals(actionCollabThreadToCreatePostFragment.getSpaceName())) {
                if (this.arguments.containsKey("communityPosts") != actionCollabThreadToCreatePostFragment.arguments.containsKey("communityPosts")) {
                    return false;
                }
                if (getCommunityPosts() == null ? actionCollabThreadToCreatePostFragment.getCommunityPosts() == null : getCommunityPosts().equals(actionCollabThreadToCreatePostFragment.getCommunityPosts())) {
                    if (this.arguments.containsKey("isCollab") != actionCollabThreadToCreatePostFragment.arguments.containsKey("isCollab")) {
                        return false;
                    }
                    if (getIsCollab() != actionCollabThreadToCreatePostFragment.getIsCollab()) {
                        return false;
                    }
                    if (this.arguments.containsKey("tools_type") != actionCollabThreadToCreatePostFragment.arguments.containsKey("tools_type")) {
                        return false;
                    }
                    if (getToolsType() == null ? actionCollabThreadToCreatePostFragment.getToolsType() == null : getToolsType().equals(actionCollabThreadToCreatePostFragment.getToolsType())) {
                        if (this.arguments.containsKey("is_assignment") != actionCollabThreadToCreatePostFragment.arguments.containsKey("is_assignment")) {
                            return false;
                        }
                        if (getIsAssignment() != actionCollabThreadToCreatePostFragment.getIsAssignment()) {
                            return false;
                        }
                        if (this.arguments.containsKey("assignment_id") != actionCollabThreadToCreatePostFragment.arguments.containsKey("assignment_id")) {
                            return false;
                        }
                        if (getAssignmentId() == null ? actionCollabThreadToCreatePostFragment.getAssignmentId() == null : getAssignmentId().equals(actionCollabThreadToCreatePostFragment.getAssignmentId())) {
                            if (this.arguments.containsKey("question_id") != actionCollabThreadToCreatePostFragment.arguments.containsKey("question_id")) {
                                return false;
                            }
                            if (getQuestionId() == null ? actionCollabThreadToCreatePostFragment.getQuestionId() == null : getQuestionId().equals(actionCollabThreadToCreatePostFragment.getQuestionId())) {
                                if (this.arguments.containsKey("unluClass") != actionCollabThreadToCreatePostFragment.arguments.containsKey("unluClass")) {
                                    return false;
                                }
                                // Last key; once all earlier keys match, its result alone decides
                                // equality.
                                return getUnluClass() == null ? actionCollabThreadToCreatePostFragment.getUnluClass() == null : getUnluClass().equals(actionCollabThreadToCreatePostFragment.getUnluClass());
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int spaceNameHash;
        int communityPostsHash;
        int toolsTypeHash;
        int questionIdHash;
        int unluClassHash;
        // Each step adds a field's hash and multiplies by 31; null strings or objects count as 0
        // and booleans as 1 or 0. With every object null and isCollab false, the running value
        // goes 961, 29791, 923521, then 28629151 after isCollab; isCollab true gives 28629182 at
        // that step.
        int hashThroughSpaceId = ((getSpaceId() != null ? getSpaceId().hashCode() : 0) + 31) * 31;
        if (getSpaceName() != null) {
            spaceNameHash = getSpaceName().hashCode();
        } else {
            spaceNameHash = 0;
        }
        int hashThroughSpaceName = (hashThroughSpaceId + spaceNameHash) * 31;
        if (getCommunityPosts() != null) {
            communityPostsHash = getCommunityPosts().hashCode();
        } else {
            communityPostsHash = 0;
        }
        int hashThroughIsCollab = (((hashThroughSpaceName + communityPostsHash) * 31) + (getIsCollab() ? 1 : 0)) * 31;
        if (getToolsType() != null) {
            toolsTypeHash = getToolsType().hashCode();
        } else {
            toolsTypeHash = 0;
        }
        // Later steps exceed the int range and wrap around, as Java int arithmetic does silently;
        // equal arguments still give the same value.
        int hashThroughAssignmentId = (((((hashThroughIsCollab + toolsTypeHash) * 31) + (getIsAssignment() ? 1 : 0)) * 31) + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0)) * 31;
        if (getQuestionId() != null) {
            questionIdHash = getQuestionId().hashCode();
        } else {
            questionIdHash = 0;
        }
        int hashThroughQuestionId = (hashThroughAssignmentId + questionIdHash) * 31;
        if (getUnluClass() != null) {
            unluClassHash = getUnluClass().hashCode();
        } else {
            unluClassHash = 0;
        }
        // The running value, the unluClass hash, the multiplier and the action id are handed to
        // HashCodeHelper.combine, whose result is the final hash.
        return HashCodeHelper.combine(hashThroughQuestionId, unluClassHash, 31, R.id.action_collabThreadFragment_to_createPostFragment);
    }

    @Override
    public final String toString() {
        // The label differs from the class name, so logs show
        // ActionCollabThreadFragmentToCreatePostFragment.
        return "ActionCollabThreadFragmentToCreatePostFragment(actionId=" + getActionId() + "){spaceId=" + getSpaceId() + ", spaceName=" + getSpaceName() + ", communityPosts=" + getCommunityPosts() + ", isCollab=" + getIsCollab() + ", toolsType=" + getToolsType() + ", isAssignment=" + getIsAssignment() + ", assignmentId=" + getAssignmentId() + ", questionId=" + getQuestionId() + ", unluClass=" + getUnluClass() + "}";
    }
}
