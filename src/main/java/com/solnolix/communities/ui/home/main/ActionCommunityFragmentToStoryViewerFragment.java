/*
 * Builds the navigation action to a story viewer, carrying a caller-given id, a CommunityPosts
 * object and a group id that is always set to "general". The constructor fills the values map, and
 * getArguments turns it into a Bundle, choosing Parcelable or Serializable storage for the post
 * object. The getters, equals, hashCode and toString read back from the same map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCommunityFragmentToStoryViewerFragment implements NavDirections {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityFragmentToStoryViewerFragment(@NonNull String id,
      @NonNull CommunityPosts community) {
    this.values.put("id", id);
    // group_id has no constructor parameter, so every instance built here carries "general".
    this.values.put("group_id", "general");
    // The null check runs after id and group_id are stored. When it throws, the partly filled
    // object is discarded with the exception.
    if (community == null) {
      throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }
    this.values.put("community", community);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("id")) {
      String id = (String) values.get("id");
      __result.putString("id", id);
    }
    if (values.containsKey("group_id")) {
      String groupId = (String) values.get("group_id");
      __result.putString("group_id", groupId);
    }
    if (values.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) values.get("community");
      // The storage kind is decided by the declared class CommunityPosts, not by the runtime
      // object. If that class implements Parcelable, or the value is null, it goes in through
      // putParcelable. Otherwise a Serializable class goes in through putSerializable. A class
      // that is neither makes every call to getArguments throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
        __result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("community", Serializable.class.cast(community));
      } else {
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_community_fragment_to_story_viewer_fragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) values.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    return (String) values.get("group_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommunityPosts getCommunity() {
    return (CommunityPosts) values.get("community");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCommunityFragmentToStoryViewerFragment that = (ActionCommunityFragmentToStoryViewerFragment) object;
    if (values.containsKey("id") != that.values.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    if (values.containsKey("community") != that.values.containsKey("community")) {
      return false;
    }
    // Relies on CommunityPosts.equals. Without an override in that class, two directions are equal
    // only when they hold the same post instance.
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds id, group id and the post's hash with multiplier 31, then adds the action id. These
    // are the same fields equals compares.
    __result = 31 * __result + (getId() != null ? getId().hashCode() : 0);
    __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    __result = 31 * __result + (getCommunity() != null ? getCommunity().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    // Gives, for example, ActionCommunityFragmentToStoryViewerFragment(actionId=<id>){id=x,
    // groupId=general, community=<post text>}.
    return "ActionCommunityFragmentToStoryViewerFragment(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + ", groupId=" + getGroupId()
        + ", community=" + getCommunity()
        + "}";
  }
}
