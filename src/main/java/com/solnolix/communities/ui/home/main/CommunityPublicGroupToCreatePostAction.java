/*
 * Describes the navigation action from the public group screen to the create-post destination and
 * packs its arguments into a Bundle. The constructor stores five values but does not set
 * is_assignment, assignment_id, question_id or unluClass. For those four, getArguments writes
 * defaults (false, null, null, null) and their getters return false or null. Object arguments go
 * in as Parcelable when their class implements it, else as Serializable, else the build fails.
 * equals, hashCode and toString all walk the same nine keys in one fixed order.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class CommunityPublicGroupToCreatePostAction implements NavDirections {
  /**
   * Backing map for all nine arguments. The constructor fills five keys, and the rest fall back to
   * defaults when read.
   */
  public final HashMap arguments = new HashMap();

  public CommunityPublicGroupToCreatePostAction(@NonNull String spaceId,
      @Nullable String spaceName, @Nullable CommunityPosts communityPosts, boolean isCollab,
      @Nullable String toolsType) {
    // Every parameter is stored unchanged, nulls included, so containsKey is true for all five
    // keys even when a value is null.
    arguments.put("spaceId", spaceId);
    arguments.put("spaceName", spaceName);
    arguments.put("communityPosts", communityPosts);
    arguments.put("isCollab", isCollab);
    arguments.put("tools_type", toolsType);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("spaceId")) {
      String spaceId = (String) arguments.get("spaceId");
      __result.putString("spaceId", spaceId);
    }
    if (arguments.containsKey("spaceName")) {
      String spaceName = (String) arguments.get("spaceName");
      __result.putString("spaceName", spaceName);
    }
    if (arguments.containsKey("communityPosts")) {
      CommunityPosts communityPosts = (CommunityPosts) arguments.get("communityPosts");
      // The Parcelable test is on the declared class, not on the value. A null value also takes
      // this branch, since Parcelable.class.cast(null) succeeds and putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) ||
          communityPosts == null) {
        __result.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
      } else {
        // Fails at navigation time rather than at construction, because the type check happens
        // only when the Bundle is built.
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isCollab")) {
      boolean isCollab = (boolean) arguments.get("isCollab");
      __result.putBoolean("isCollab", isCollab);
    }
    if (arguments.containsKey("tools_type")) {
      String toolsType = (String) arguments.get("tools_type");
      __result.putString("tools_type", toolsType);
    }
    // Always written, so a receiver reads false for a flag that was never set rather than finding
    // the key absent.
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __result.putBoolean("is_assignment", isAssignment);
    } else {
      __result.putBoolean("is_assignment", false);
    }
    // An absent id is written as an explicit null entry, so the Bundle still contains the key.
    if (arguments.containsKey("assignment_id")) {
      String assignmentId = (String) arguments.get("assignment_id");
      __result.putString("assignment_id", assignmentId);
    } else {
      __result.putString("assignment_id", null);
    }
    if (arguments.containsKey("question_id")) {
      String questionId = (String) arguments.get("question_id");
      __result.putString("question_id", questionId);
    } else {
      __result.putString("question_id", null);
    }
    if (arguments.containsKey("unluClass")) {
      UnluClass unluClass = (UnluClass) arguments.get("unluClass");
      if (Parcelable.class.isAssignableFrom(UnluClass.class) ||
          unluClass == null) {
        __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
      } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
        __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
      } else {
        throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing unluClass is stored through putSerializable with null, which leaves a
      // null-valued key as in the other defaulted fields.
      __result.putSerializable("unluClass", null);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_communityPublicGroupFragment_to_createPostFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSpaceId() {
    return (String) arguments.get("spaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSpaceName() {
    return (String) arguments.get("spaceName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CommunityPosts getCommunityPosts() {
    return (CommunityPosts) arguments.get("communityPosts");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCollab() {
    // Unboxes directly, relying on the constructor always storing isCollab; an absent key would
    // throw NullPointerException.
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolsType() {
    return (String) arguments.get("tools_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAssignment() {
    // Unlike getIsCollab, this checks for the key first, so an unset flag yields false instead of
    // a NullPointerException from unboxing a missing value.
    return arguments.containsKey("is_assignment") && (boolean) arguments.get("is_assignment");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAssignmentId() {
    return (String) arguments.get("assignment_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getQuestionId() {
    return (String) arguments.get("question_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UnluClass getUnluClass() {
    return (UnluClass) arguments.get("unluClass");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommunityPublicGroupToCreatePostAction that = (CommunityPublicGroupToCreatePostAction) object;
    // Each key is compared twice, presence first and then value. An instance missing a key never
    // equals one holding it, even when the held value is null.
    if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
      return false;
    }
    if (getSpaceId() != null ? !getSpaceId().equals(that.getSpaceId()) : that.getSpaceId() != null) {
      return false;
    }
    if (arguments.containsKey("spaceName") != that.arguments.containsKey("spaceName")) {
      return false;
    }
    if (getSpaceName() != null ? !getSpaceName().equals(that.getSpaceName()) : that.getSpaceName() != null) {
      return false;
    }
    if (arguments.containsKey("communityPosts") != that.arguments.containsKey("communityPosts")) {
      return false;
    }
    if (getCommunityPosts() != null ? !getCommunityPosts().equals(that.getCommunityPosts()) : that.getCommunityPosts() != null) {
      return false;
    }
    if (arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab")) {
      return false;
    }
    if (getIsCollab() != that.getIsCollab()) {
      return false;
    }
    if (arguments.containsKey("tools_type") != that.arguments.containsKey("tools_type")) {
      return false;
    }
    if (getToolsType() != null ? !getToolsType().equals(that.getToolsType()) : that.getToolsType() != null) {
      return false;
    }
    // Two instances that both leave the flag unset compare equal here, since getIsAssignment
    // returns false for each.
    if (arguments.containsKey("is_assignment") != that.arguments.containsKey("is_assignment")) {
      return false;
    }
    if (getIsAssignment() != that.getIsAssignment()) {
      return false;
    }
    if (arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
      return false;
    }
    if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
      return false;
    }
    if (arguments.containsKey("question_id") != that.arguments.containsKey("question_id")) {
      return false;
    }
    if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
      return false;
    }
    if (arguments.containsKey("unluClass") != that.arguments.containsKey("unluClass")) {
      return false;
    }
    // Compares UnluClass through its own equals, so equality of this action depends on that
    // class's implementation.
    if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0);
    // Booleans add 1 or 0. The ten multiplications by 31 overflow int for most inputs and wrap
    // around per Java int arithmetic.
    result = 31 * result + (getIsCollab() ? 1 : 0);
    result = 31 * result + (getToolsType() != null ? getToolsType().hashCode() : 0);
    result = 31 * result + (getIsAssignment() ? 1 : 0);
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
    // Mixes in the action id, so actions of different types with the same argument values usually
    // hash differently.
    result = 31 * result + R.id.action_communityPublicGroupFragment_to_createPostFragment;
    return result;
  }

  @Override
  public String toString() {
    // Prints all nine values through the getters, so unset ones appear as null or false.
    return "ActionCommunityPublicGroupFragmentToCreatePostFragment(actionId=" + getActionId() + "){"
        + "spaceId=" + getSpaceId()
        + ", spaceName=" + getSpaceName()
        + ", communityPosts=" + getCommunityPosts()
        + ", isCollab=" + getIsCollab()
        + ", toolsType=" + getToolsType()
        + ", isAssignment=" + getIsAssignment()
        + ", assignmentId=" + getAssignmentId()
        + ", questionId=" + getQuestionId()
        + ", unluClass=" + getUnluClass()
        + "}";
  }
}
