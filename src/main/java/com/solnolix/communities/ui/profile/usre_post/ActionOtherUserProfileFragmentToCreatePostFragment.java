/*
 * Carries the arguments for navigating from the other-user profile screen to the post-creation
 * screen. The constructor stores five values (space id, space name, a CommunityPosts, a collab
 * flag and a tools type) with no null checks. It never sets the assignment flag, assignment id,
 * question id or UnluClass, which therefore read as false or null. getArguments writes the five
 * constructor keys only when present and always writes the four optional keys, using a default
 * when one is absent. equals, hashCode and toString all read through the getters, so they see the
 * same defaults.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionOtherUserProfileFragmentToCreatePostFragment implements NavDirections {
  /**
   * Values sit under their Bundle key names. Because the map is public, a caller can put
   * is_assignment, assignment_id, question_id or unluClass after construction, and that is the
   * only way those values become non-default.
   */
  public final HashMap arguments = new HashMap();

  public ActionOtherUserProfileFragmentToCreatePostFragment(String spaceId,
      String spaceName, CommunityPosts communityPosts, boolean isCollab,
      String toolsType) {
    // No argument is null-checked: a null spaceId, spaceName, communityPosts or toolsType is
    // stored as a present key with a null value and later copied to the Bundle as null.
    this.arguments.put("spaceId", spaceId);
    this.arguments.put("spaceName", spaceName);
    this.arguments.put("communityPosts", communityPosts);
    // The boolean is autoboxed on insertion, so isCollab() can unbox it without a null check.
    this.arguments.put("isCollab", isCollab);
    this.arguments.put("tools_type", toolsType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_otherUserProfileFragment_to_createPostFragment;
  }

  @SuppressWarnings("unchecked")
  public String getSpaceId() {
    return (String) arguments.get("spaceId");
  }

  @SuppressWarnings("unchecked")
  public String getSpaceName() {
    return (String) arguments.get("spaceName");
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts getCommunityPosts() {
    return (CommunityPosts) arguments.get("communityPosts");
  }

  @SuppressWarnings("unchecked")
  public boolean isCollab() {
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  public String getToolsType() {
    return (String) arguments.get("tools_type");
  }

  @SuppressWarnings("unchecked")
  public boolean isAssignment() {
    // Not set by the constructor; missing means false, as in getArguments()
    Object isAssignment = arguments.get("is_assignment");
    return isAssignment != null && (boolean) isAssignment;
  }

  @SuppressWarnings("unchecked")
  public String getAssignmentId() {
    // Returns null unless assignment_id was put into the map after construction; getArguments
    // writes null for it in that case.
    return (String) arguments.get("assignment_id");
  }

  @SuppressWarnings("unchecked")
  public String getQuestionId() {
    return (String) arguments.get("question_id");
  }

  @SuppressWarnings("unchecked")
  public UnluClass getUnluClass() {
    return (UnluClass) arguments.get("unluClass");
  }

  @Override
  @SuppressWarnings("unchecked")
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
      // The check is on the declared class, so every instance takes the same branch for a non-null
      // value. A null value always takes the first branch, because Parcelable.class.cast(null)
      // returns null. For example, a direction built with communityPosts null yields a Bundle
      // whose communityPosts entry is null.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
        __result.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
      } else {
        // Reached only when CommunityPosts implements neither Parcelable nor Serializable and the
        // value is non-null; the failure surfaces when getArguments is called, not at
        // construction.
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
    // From here on, each key is written whether or not it is in the map, so the receiving screen
    // always finds is_assignment, assignment_id, question_id and unluClass in the Bundle.
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __result.putBoolean("is_assignment", isAssignment);
    } else {
      // The false default matches what isAssignment() returns when the key is absent.
      __result.putBoolean("is_assignment", false);
    }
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
      if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
        __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
      } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
        __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
      } else {
        throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When unluClass is absent, the key is still written, holding null, through putSerializable.
      // When it is present, putParcelable or putSerializable is chosen by type as above.
      __result.putSerializable("unluClass", null);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Folds each getter value into result with the multiplier 31 in a fixed order, counting null
    // and false as 0 and true as 1, and adds the action id last; int arithmetic wraps on overflow.
    // Because absent optional keys read as false or null, a direction lacking is_assignment hashes
    // the same as one holding false.
    int result = 1;
    result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0);
    result = 31 * result + (isCollab() ? 1 : 0);
    result = 31 * result + (getToolsType() != null ? getToolsType().hashCode() : 0);
    result = 31 * result + (isAssignment() ? 1 : 0);
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionOtherUserProfileFragmentToCreatePostFragment that = (ActionOtherUserProfileFragmentToCreatePostFragment) object;
    // Each key is compared twice: first whether both maps contain it, then the values. This keeps
    // a map lacking a key unequal to one holding that key with null or false, even though the
    // getters return the same result for both.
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
    if (isCollab() != that.isCollab()) {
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
    if (isAssignment() != that.isAssignment()) {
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
    if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints getter values, so absent optional keys appear as false or null.
    return "ActionOtherUserProfileFragmentToCreatePostFragment(actionId=" + getActionId() + "){"
        + "spaceId=" + getSpaceId()
        + ", spaceName=" + getSpaceName()
        + ", communityPosts=" + getCommunityPosts()
        + ", isCollab=" + isCollab()
        + ", toolsType=" + getToolsType()
        + ", isAssignment=" + isAssignment()
        + ", assignmentId=" + getAssignmentId()
        + ", questionId=" + getQuestionId()
        + ", unluClass=" + getUnluClass()
        + "}";
  }
}
