/*
 * Carries a single CommunityPosts object, under the key community, as the argument for navigating
 * from the user-post screen to the poem lyrics screen. The constructor rejects null and stores the
 * object in the public map. getArguments then places it in a Bundle as a Parcelable or a
 * Serializable, depending on which one the CommunityPosts class implements.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionUserPostFragmentToPoemLyricsFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionUserPostFragmentToPoemLyricsFragment(CommunityPosts community) {
    // Checked before storing, so getCommunity returns the given object, not null, while the map is
    // left unaltered.
    if (community == null) {
      throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("community", community);
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_user_post_fragment_to_poem_lyrics_fragment;
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts getCommunity() {
    return (CommunityPosts) arguments.get("community");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("community")) {
      CommunityPosts community = (CommunityPosts) arguments.get("community");
      // The choice rests on the declared class, not the runtime object. A null value, possible
      // only if the public map was edited, still takes the Parcelable branch and is stored as
      // null.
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
  public int hashCode() {
    int result = 1;
    // With one argument the hash is 31 * (31 + h) + a, where h is the post's hash and a is the
    // action id; for example, h = 0 gives 961 + a.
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
    ActionUserPostFragmentToPoemLyricsFragment that = (ActionUserPostFragmentToPoemLyricsFragment) object;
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
    return "ActionUserPostFragmentToPoemLyricsFragment(actionId=" + getActionId() + "){"
        + "community=" + getCommunity()
        + "}";
  }
}
