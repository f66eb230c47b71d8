/*
 * Builds the arguments for the navigation action from the community screen to post creation. The
 * constructor sets five entries: space id and name, the CommunityPosts object, the collab flag and
 * the tools type. Four more keys (is_assignment, assignment_id, question_id and unluClass) have no
 * constructor parameter. getArguments gives them defaults of false or null unless a caller adds
 * them to the public map. The getters, equals, hashCode and toString all read that same map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public final class ActionNavCommunityToCreatePostFragment implements NavDirections {
  /**
   * Public mutable map shared by getArguments, the getters and equals. The optional assignment,
   * question and class entries can only arrive through direct puts into it.
   */
  public final HashMap arguments = new HashMap();

  /**
   * No null checks: any parameter may be null and is stored as is.
   */
  public ActionNavCommunityToCreatePostFragment(String spaceId,
      String spaceName, CommunityPosts communityPosts, boolean isCollab,
      String toolsType) {
    this.arguments.put("spaceId", spaceId);
    this.arguments.put("spaceName", spaceName);
    this.arguments.put("communityPosts", communityPosts);
    this.arguments.put("isCollab", isCollab);
    this.arguments.put("tools_type", toolsType);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("spaceId")) {
      String spaceId = (String) arguments.get("spaceId");
      __outArguments.putString("spaceId", spaceId);
    }
    if (arguments.containsKey("spaceName")) {
      String spaceName = (String) arguments.get("spaceName");
      __outArguments.putString("spaceName", spaceName);
    }
    if (arguments.containsKey("communityPosts")) {
      CommunityPosts communityPosts = (CommunityPosts) arguments.get("communityPosts");
      // A null CommunityPosts goes through putParcelable whatever the class implements. A non-null
      // value uses Parcelable or Serializable depending on the class. A class implementing neither
      // makes getArguments throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
        __outArguments.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __outArguments.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
      } else {
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isCollab")) {
      boolean isCollab = (boolean) arguments.get("isCollab");
      __outArguments.putBoolean("isCollab", isCollab);
    }
    if (arguments.containsKey("tools_type")) {
      String toolsType = (String) arguments.get("tools_type");
      __outArguments.putString("tools_type", toolsType);
    }
    // Defaults to false when absent, matching isAssignment, so the destination reads the same
    // value either way.
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __outArguments.putBoolean("is_assignment", isAssignment);
    } else {
      __outArguments.putBoolean("is_assignment", false);
    }
    if (arguments.containsKey("assignment_id")) {
      String assignmentId = (String) arguments.get("assignment_id");
      __outArguments.putString("assignment_id", assignmentId);
    } else {
      __outArguments.putString("assignment_id", null);
    }
    // Like assignment_id, writes an explicit null when absent, so the Bundle always contains the
    // key.
    if (arguments.containsKey("question_id")) {
      String questionId = (String) arguments.get("question_id");
      __outArguments.putString("question_id", questionId);
    } else {
      __outArguments.putString("question_id", null);
    }
    // Same Parcelable-or-Serializable choice as for communityPosts. When the key is absent, the
    // else branch stores null under unluClass, so the key is always present in the Bundle.
    if (arguments.containsKey("unluClass")) {
      UnluClass unluClass = (UnluClass) arguments.get("unluClass");
      if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
        __outArguments.putParcelable("unluClass", Parcelable.class.cast(unluClass));
      } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
        __outArguments.putSerializable("unluClass", Serializable.class.cast(unluClass));
      } else {
        throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outArguments.putSerializable("unluClass", null);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_community_to_createPostFragment;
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
    // Unboxes the Boolean the constructor stores; removing that entry from the public map would
    // make this throw NullPointerException.
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  public String getToolsType() {
    return (String) arguments.get("tools_type");
  }

  @SuppressWarnings("unchecked")
  public boolean isAssignment() {
    // Checks presence first, so an absent key yields false instead of unboxing null. A key present
    // but mapped to null would still throw.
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
    // getClass equality limits matches to this exact class.
    if (object != null && getClass() == object.getClass()) {
      ActionNavCommunityToCreatePostFragment that = (ActionNavCommunityToCreatePostFragment) object;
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
      // Presence is compared before value. One instance with is_assignment explicitly false and
      // another without the key both return false from isAssignment, yet they are unequal.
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
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the values in the order equals checks them, booleans as 1 or 0 and nulls as 0, then
    // the action id. Key presence is not hashed, which still agrees with equals because equal
    // objects have identical values.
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
  public String toString() {
    // Uses the getters, so absent optional keys print as null and isAssignment prints false.
    return "ActionNavCommunityToCreatePostFragment(actionId=" + getActionId() + "){"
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
