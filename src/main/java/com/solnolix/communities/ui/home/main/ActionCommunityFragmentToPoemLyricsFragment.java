/*
 * Carries one non-null community object for a navigation action and writes it into a Bundle for
 * the navigation library. The constructor rejects null and stores the value in the public map. The
 * getter, equals, hashCode, toString and getArguments all read that single entry, and the action
 * id is a fixed resource constant.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCommunityFragmentToPoemLyricsFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityFragmentToPoemLyricsFragment(CommunityPosts community) {
    // Fails at construction, so this path never stores null; a null could only arrive through a
    // direct write to the public map.
    if (community == null) {
      throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("community", community);
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts getCommunity() {
    return (CommunityPosts) arguments.get("community");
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
    ActionCommunityFragmentToPoemLyricsFragment that = (ActionCommunityFragmentToPoemLyricsFragment) object;
    if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
      return false;
    }
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always adds the key, so this branch runs unless the map was altered. Unlike
    // the creation action, no null placeholder is written when the key is missing.
    if (arguments.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) arguments.get("community");
      // Parcelable is tried first and Serializable second. If CommunityPosts is neither,
      // getArguments throws UnsupportedOperationException instead of dropping the value.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
        __result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        __result.putSerializable("community", Serializable.class.cast(community));
      } else {
        throw new UnsupportedOperationException(CommunityPosts.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // The community hash (0 for null), two 31s and the action id go to HashCodeHelper.combineHash.
    // Instances that are equal hold equal communities, so they pass identical inputs.
    return HashCodeHelper.combineHash(getCommunity() != null ? getCommunity().hashCode() : 0, 31, 31,
        R.id.action_community_fragment_to_poem_lyrics_fragment);
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionCommunityFragmentToPoemLyricsFragment(actionId=").append(getActionId()).append("){");
    builder.append("community=");
    builder.append(getCommunity());
    builder.append("}");
    return builder.toString();
  }

  @Override
  public int getActionId() {
    return R.id.action_community_fragment_to_poem_lyrics_fragment;
  }
}
