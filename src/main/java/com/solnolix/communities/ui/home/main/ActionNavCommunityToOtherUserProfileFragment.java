/*
 * Holds the single required user id for the navigation action from the community screen to another
 * user's profile. The id is copied into a Bundle under userId and exposed through getUserId,
 * equals, hashCode and toString.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public final class ActionNavCommunityToOtherUserProfileFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionNavCommunityToOtherUserProfileFragment(@NonNull String userId) {
    // Enforces @NonNull at runtime, so getUserId can rely on a non-null value unless the public
    // map is edited.
    if (userId == null) {
      throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("userId", userId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    // The constructor always stores this key, so the Bundle holds userId unless a caller removed
    // the entry.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __outArguments.putString("userId", userId);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_community_to_otherUserProfileFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ActionNavCommunityToOtherUserProfileFragment that = (ActionNavCommunityToOtherUserProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: for userId "a", whose String hash is 97, the result becomes 31 × 1 + 97 = 128, then
    // 31 × 128 + actionId = 3968 + actionId.
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavCommunityToOtherUserProfileFragment(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + "}";
  }
}
