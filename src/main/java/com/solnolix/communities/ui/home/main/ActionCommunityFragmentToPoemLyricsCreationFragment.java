/*
 * Packs the arguments for one navigation action into a map and exposes them through typed getters:
 * creation mode, creation type, an optional community and a group id. getArguments copies those
 * entries into a Bundle for the navigation library, and getActionId supplies the fixed action id.
 * The constructor seeds the map and sets group_id to "general". Nothing in this class adds a
 * community entry, so it stays absent unless a caller writes one into the public map. equals,
 * hashCode and toString all read through the same getters, so they reflect whatever the map holds
 * when they are called.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import support.KoinInstanceHelper;
import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCommunityFragmentToPoemLyricsCreationFragment implements NavDirections {
  /**
   * Raw map shared by the constructor, the getters and getArguments. It is public and mutable, so
   * entries can be added or replaced after construction, and every later call sees the change.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityFragmentToPoemLyricsCreationFragment(String creationMode) {

    // Hands the map, the creation_mode key and value, the number 1 and the creation_type key to
    // KoinInstanceHelper.putArgumentPair. getCreationMode and getCreationType read these two keys
    // back.
    KoinInstanceHelper.putArgumentPair(this.arguments, "creation_mode", creationMode,1, "creation_type");
    // Fixed default that no constructor parameter can change; only a later write to the map
    // replaces it.
    this.arguments.put("group_id", "general");
  }

  @SuppressWarnings("unchecked")
  public String getCreationMode() {
    return (String) arguments.get("creation_mode");
  }

  @SuppressWarnings("unchecked")
  public int getCreationType() {
    // The cast unboxes an Integer, so an absent or null creation_type throws NullPointerException.
    // The same happens in equals, hashCode and toString, which all call this getter.
    return (int) arguments.get("creation_type");
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts getCommunity() {
    return (CommunityPosts) arguments.get("community");
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCommunityFragmentToPoemLyricsCreationFragment that = (ActionCommunityFragmentToPoemLyricsCreationFragment) object;
    // Key presence is compared before the value, so an absent key and a key mapped to null count
    // as different even though the getter returns null for both.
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
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("creation_mode")) {
      String creationMode = (String) arguments.get("creation_mode");
      __result.putString("creation_mode", creationMode);
    }
    if (arguments.containsKey("creation_type")) {
      int creationType = (int) arguments.get("creation_type");
      __result.putInt("creation_type", creationType);
    }
    if (arguments.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) arguments.get("community");
      // A null community also takes this branch, because casting null succeeds for any type. A
      // non-null value is stored as Parcelable only if CommunityPosts implements Parcelable.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
        __result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("community", Serializable.class.cast(community));
      } else {
        throw new UnsupportedOperationException(CommunityPosts.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no community entry the Bundle still gets the key, holding null, so the receiving side
      // always finds "community" present.
      __result.putSerializable("community", null);
    }
    if (arguments.containsKey("group_id")) {
      String group_id = (String) arguments.get("group_id");
      __result.putString("group_id", group_id);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Uses the usual 31-multiplier accumulation. With a null creation mode, creation type 0 and a
    // null community, the steps give 31, then 961, then 29791. That value, times 31, is then
    // passed with the group id hash and the action id to HashCodeHelper.combineHash.
    int result = 1;
    result = 31 * result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
    result = 31 * result + getCreationType();
    result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
    return HashCodeHelper.combineHash(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31,
        R.id.action_community_fragment_to_poem_lyrics_creation_fragment);
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Includes the action id, which equals never compares; equals relies on the class check
    // instead, since every instance of this class has the same id.
    StringBuilder builder = new StringBuilder("ActionCommunityFragmentToPoemLyricsCreationFragment(actionId=").append(getActionId()).append("){");
    builder.append("creationMode=");
    builder.append(getCreationMode());
    builder.append(", ");
    builder.append("creationType=");
    builder.append(getCreationType());
    builder.append(", ");
    builder.append("community=");
    builder.append(getCommunity());
    builder.append(", ");
    builder.append("groupId=");
    builder.append(getGroupId());
    builder.append("}");
    return builder.toString();
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action; hashCode passes the same constant to combineHash.
    return R.id.action_community_fragment_to_poem_lyrics_creation_fragment;
  }
}
