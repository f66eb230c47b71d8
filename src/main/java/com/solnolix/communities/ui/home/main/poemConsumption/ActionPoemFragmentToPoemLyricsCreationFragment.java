/*
 * Describes the navigation action from a poem screen to lyrics creation. Every instance carries a
 * creation mode of "lyrics" and a creation type of 3, alongside a required post object and a group
 * id. The constructor sets the two fixed entries before it checks the post, then stores both
 * caller values. getArguments turns the map into a Bundle and picks Parcelable or Serializable
 * storage for the post by its class. equals, hashCode and toString compare and print all four
 * entries from the same map.
 */
package com.solnolix.communities.ui.home.main.poemConsumption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;
import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPoemFragmentToPoemLyricsCreationFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionPoemFragmentToPoemLyricsCreationFragment(@NonNull CommunityPosts community,
      String groupId) {
    // Fixed values set for every instance; no constructor parameter changes them.
    this.arguments.put("creation_mode", "lyrics");
    this.arguments.put("creation_type", 3);
    if (community == null) {
      throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("community", community);
    // groupId is not checked, so a null is stored and later written to the Bundle as a null
    // string; getGroupId carries no non-null annotation.
    this.arguments.put("group_id", groupId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("creation_mode")) {
      String creationMode = (String) arguments.get("creation_mode");
      result.putString("creation_mode", creationMode);
    }
    if (arguments.containsKey("creation_type")) {
      int creationType = (int) arguments.get("creation_type");
      result.putInt("creation_type", creationType);
    }
    if (arguments.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) arguments.get("community");
      // The test looks at the declared class, not the instance, so every call makes the same
      // choice; a null post would also take the Parcelable path, though the constructor already
      // refuses null.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
        result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        result.putSerializable("community", Serializable.class.cast(community));
      } else {
        // Reached only if CommunityPosts is neither Parcelable nor Serializable, in which case
        // every call for this action throws.
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      result.putString("group_id", groupId);
    }
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_poem_fragment_to_poem_lyrics_creation_fragment;
  }

  @NonNull
  public String getCreationMode() {
    return (String) arguments.get("creation_mode");
  }

  @SuppressWarnings("unchecked")
  public int getCreationType() {
    // Unboxes with no fallback; the constructor always stores 3, so the key is present for
    // instances built through it.
    return (int) arguments.get("creation_type");
  }

  @NonNull
  public CommunityPosts getCommunity() {
    return (CommunityPosts) arguments.get("community");
  }

  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionPoemFragmentToPoemLyricsCreationFragment that = (ActionPoemFragmentToPoemLyricsCreationFragment) object;
    if (arguments.containsKey("creation_mode") != that.arguments.containsKey("creation_mode")) {
      return false;
    }
    if (getCreationMode() != null ? !getCreationMode().equals(that.getCreationMode()) : that.getCreationMode() != null) {
      return false;
    }
    if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
      return false;
    }
    if (getCreationType() != that.getCreationType()) {
      return false;
    }
    if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
      return false;
    }
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the mode, type and post hashes with the multiplier 31, then
    // passes the result, the group id hash and the action id to HashCodeHelper.combine.
    result = 31 * result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
    result = 31 * result + getCreationType();
    result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
    return HashCodeHelper.combine(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31,
        R.id.action_poem_fragment_to_poem_lyrics_creation_fragment);
  }

  @Override
  public String toString() {
    return "ActionPoemFragmentToPoemLyricsCreationFragment(actionId=" + getActionId() + "){"
        + "creationMode=" + getCreationMode()
        + ", creationType=" + getCreationType()
        + ", community=" + getCommunity()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
