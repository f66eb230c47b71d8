/*
 * Builds the navigation action to a poem/lyrics creation screen. Creation mode is fixed to
 * "lyrics" and creation type to 3, and the caller gives a CommunityPosts object and a group id.
 * The constructor fills the values map, getArguments converts each present entry into a Bundle
 * entry, and the getters, equals, hashCode and toString read the same map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavCommunityFragmentToPoemLyricsCreationFragment implements NavDirections {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionNavCommunityFragmentToPoemLyricsCreationFragment(
      @NonNull CommunityPosts community, @NonNull String groupId) {
    // Mode and type have no constructor parameters. Every instance carries "lyrics" and 3, so two
    // instances can differ only in community and group id.
    this.values.put("creation_mode", "lyrics");
    this.values.put("creation_type", 3);
    // A null community throws IllegalArgumentException before community or group_id is stored,
    // although the two fixed entries are already in the map.
    if (community == null) {
      throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }
    this.values.put("community", community);
    this.values.put("group_id", groupId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("creation_mode")) {
      String creationMode = (String) values.get("creation_mode");
      __result.putString("creation_mode", creationMode);
    }
    if (values.containsKey("creation_type")) {
      // The boxed 3 is unboxed and written with putInt, so the destination reads an int.
      int creationType = (int) values.get("creation_type");
      __result.putInt("creation_type", creationType);
    }
    if (values.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) values.get("community");
      // The storage kind is decided by the declared class CommunityPosts, not by the runtime
      // value. If that class implements Parcelable, or the value is null, it goes through
      // putParcelable. Otherwise a Serializable class goes through putSerializable. A class that
      // is neither makes this call throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
        __result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("community", Serializable.class.cast(community));
      } else {
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("group_id")) {
      String groupId = (String) values.get("group_id");
      __result.putString("group_id", groupId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_nav_community_fragment_to_poem_lyrics_creation_fragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCreationMode() {
    return (String) values.get("creation_mode");
  }

  @SuppressWarnings("unchecked")
  public int getCreationType() {
    // Unboxing cast. It works because the constructor always stores creation_type.
    return (int) values.get("creation_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommunityPosts getCommunity() {
    return (CommunityPosts) values.get("community");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    return (String) values.get("group_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionNavCommunityFragmentToPoemLyricsCreationFragment that = (ActionNavCommunityFragmentToPoemLyricsCreationFragment) object;
    if (values.containsKey("creation_mode") != that.values.containsKey("creation_mode")) {
      return false;
    }
    if (getCreationMode() != null ? !getCreationMode().equals(that.getCreationMode()) : that.getCreationMode() != null) {
      return false;
    }
    if (values.containsKey("creation_type") != that.values.containsKey("creation_type")) {
      return false;
    }
    // Compares primitive ints directly. With the fixed value 3 on both sides, this check passes
    // for any two instances built by the constructor.
    if (getCreationType() != that.getCreationType()) {
      return false;
    }
    if (values.containsKey("community") != that.values.containsKey("community")) {
      return false;
    }
    // Relies on CommunityPosts.equals. Without an override in that class, only the same post
    // instance compares equal.
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
    // The int creation type is used as its own hash, so at this step 3 is added to 31 times the
    // running result.
    __result = 31 * __result + getCreationType();
    __result = 31 * __result + (getCommunity() != null ? getCommunity().hashCode() : 0);
    __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    // The action id is folded in last, as in the other direction classes.
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    // Gives, for example,
    // ActionNavCommunityFragmentToPoemLyricsCreationFragment(actionId=<id>){creationMode=lyrics,
    // creationType=3, community=<post text>, groupId=g}.
    return "ActionNavCommunityFragmentToPoemLyricsCreationFragment(actionId=" + getActionId() + "){"
        + "creationMode=" + getCreationMode()
        + ", creationType=" + getCreationType()
        + ", community=" + getCommunity()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
