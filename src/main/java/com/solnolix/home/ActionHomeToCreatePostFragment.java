/*
 * Packages the arguments for moving from home to the post-creation screen. The constructor sets
 * spaceId to "general", spaceName to null and isCollab to true, and stores the caller's post and
 * tools type. It does not set is_assignment, assignment_id, question_id or unluClass. Unless a
 * caller adds those to the public map, getArguments writes false or null for them. Each object
 * value is stored in the Bundle as Parcelable or Serializable, depending on its declared class.
 * equals matches key presence and value field by field, and hashCode folds every value with the
 * action id.
 */
package com.solnolix.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomeToCreatePostFragment implements NavDirections {
  /**
   * Single source for every argument; keys match the Bundle keys, and the getters, getArguments,
   * equals and hashCode read only from here.
   */
  public final HashMap arguments = new HashMap();

  public ActionHomeToCreatePostFragment(@Nullable CommunityPosts communityPosts,
      @NonNull String toolsType) {
    // Only communityPosts and toolsType come from the caller; the space id, empty space name and
    // collaboration flag are set here.
    arguments.put("spaceId", "general");
    arguments.put("spaceName", null);
    // A null post is still stored as a key with a null value, so containsKey is true and
    // getArguments writes the key.
    arguments.put("communityPosts", communityPosts);
    arguments.put("isCollab", true);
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
      // The test is made on the CommunityPosts class, not on the value, so every instance takes
      // the same branch. A null value also goes through putParcelable, because casting null
      // succeeds, and the Bundle holds a null entry.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
        __result.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
      } else {
        // Reached only when the value is non-null and CommunityPosts is neither Parcelable nor
        // Serializable.
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isCollab")) {
      // Unboxing cast; the value under this key must be a non-null Boolean, as the constructor's
      // true is.
      boolean isCollab = (boolean) arguments.get("isCollab");
      __result.putBoolean("isCollab", isCollab);
    }
    if (arguments.containsKey("tools_type")) {
      String toolsType = (String) arguments.get("tools_type");
      __result.putString("tools_type", toolsType);
    }
    // Optional argument: when the map lacks it, false is written, so the destination always finds
    // an is_assignment entry.
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __result.putBoolean("is_assignment", isAssignment);
    } else {
      __result.putBoolean("is_assignment", false);
    }
    // An absent id is written as a null string rather than being left out, so the key is always
    // present in the Bundle.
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
    // Same Parcelable or Serializable choice as for communityPosts; when the key is absent a null
    // entry is stored under unluClass.
    if (arguments.containsKey("unluClass")) {
      UnluClass courseClass = (UnluClass) arguments.get("unluClass");
      if (Parcelable.class.isAssignableFrom(UnluClass.class) || courseClass == null) {
        __result.putParcelable("unluClass", Parcelable.class.cast(courseClass));
      } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
        __result.putSerializable("unluClass", Serializable.class.cast(courseClass));
      } else {
        throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("unluClass", null);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_home_to_createPostFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSpaceId() {
    return (String) arguments.get("spaceId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolsType() {
    return (String) arguments.get("tools_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAssignment() {
    // Returns false for a missing key, which matches the default that getArguments writes, instead
    // of unboxing a null.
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
  public UnluClass getCourseClass() {
    // Reads the unluClass key although the getter is named getCourseClass; search by the key when
    // tracing this value.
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
    ActionHomeToCreatePostFragment that = (ActionHomeToCreatePostFragment) object;
    // Each field is checked twice, first whether both maps hold the key and then the values. So a
    // missing key and a key holding null count as different.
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
    if (getCourseClass() != null ? !getCourseClass().equals(that.getCourseClass()) : that.getCourseClass() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is result = 31 * result + the field's hash, in the order the fields are declared.
    // A null adds 0, and booleans add 1 or 0. Key presence is not hashed, only values.
    int result = 1;
    result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0);
    // isCollab contributes 1 when true, then is multiplied by 31 at each of the six later steps.
    result = 31 * result + (getIsCollab() ? 1 : 0);
    result = 31 * result + (getToolsType() != null ? getToolsType().hashCode() : 0);
    result = 31 * result + (getIsAssignment() ? 1 : 0);
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    result = 31 * result + (getCourseClass() != null ? getCourseClass().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeToCreatePostFragment(actionId=" + getActionId() + "){"
        + "spaceId=" + getSpaceId()
        + ", spaceName=" + getSpaceName()
        + ", communityPosts=" + getCommunityPosts()
        + ", isCollab=" + getIsCollab()
        + ", toolsType=" + getToolsType()
        + ", isAssignment=" + getIsAssignment()
        + ", assignmentId=" + getAssignmentId()
        + ", questionId=" + getQuestionId()
        + ", unluClass=" + getCourseClass()
        + "}";
  }
}
