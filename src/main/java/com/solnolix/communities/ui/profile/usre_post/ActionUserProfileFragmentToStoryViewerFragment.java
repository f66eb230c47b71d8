/*
 * Carries the arguments for navigating from the user profile screen to the story viewer: an id, a
 * CommunityPosts and a group id set to "general". The constructor fills the public map.
 * getArguments copies each present key into a Bundle, choosing putParcelable or putSerializable
 * for the post by the type CommunityPosts implements. equals, hashCode and toString compare or
 * print the same three values.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionUserProfileFragmentToStoryViewerFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionUserProfileFragmentToStoryViewerFragment(String id,
      CommunityPosts community) {
    // id is stored before the community check and may be null. If community is null the
    // constructor throws, and the half-filled object is never returned.
    this.arguments.put("id", id);
    // Every instance starts with group_id "general"; it is not a parameter.
    this.arguments.put("group_id", "general");
    if (community == null) {
      throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("community", community);
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_user_profile_fragment_to_story_viewer_fragment;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts getCommunity() {
    return (CommunityPosts) arguments.get("community");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      __result.putString("group_id", groupId);
    }
    if (arguments.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) arguments.get("community");
      // Which Bundle method stores the post depends on what the CommunityPosts class implements,
      // checked through Class.isAssignableFrom; a null value goes to putParcelable and is stored
      // as null.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
        __result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("community", Serializable.class.cast(community));
      } else {
        // Thrown when getArguments is called, not in the constructor, so an unsupported type fails
        // only when the arguments are read.
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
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
    ActionUserProfileFragmentToStoryViewerFragment that = (ActionUserProfileFragmentToStoryViewerFragment) object;
    // Presence is compared before value for each of the three keys, keeping an absent id distinct
    // from an id stored as null.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
      return false;
    }
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "ActionUserProfileFragmentToStoryViewerFragment(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + ", groupId=" + getGroupId()
        + ", community=" + getCommunity()
        + "}";
  }
}
