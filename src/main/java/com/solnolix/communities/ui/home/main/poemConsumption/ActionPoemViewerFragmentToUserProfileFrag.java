/*
 * Describes the navigation action from the poem viewer to a user's profile, carrying only the
 * required user id. The constructor checks and stores the id, and getArguments copies it into the
 * Bundle under the same key. equals, hashCode and toString are all derived from that one entry, so
 * two actions for the same user compare equal.
 */
package com.solnolix.communities.ui.home.main.poemConsumption;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;
import risk.collector.HashCodeHelper;

import java.util.HashMap;

public final class ActionPoemViewerFragmentToUserProfileFrag implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionPoemViewerFragmentToUserProfileFrag(@NonNull String userId) {
    // Null is refused here, which lets getUserId keep its non-null annotation for any instance
    // built by this constructor.
    if (userId == null) {
      throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("userId", userId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      result.putString("userId", userId);
    }
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_poem_viewer_fragment_to_user_profile_frag;
  }

  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionPoemViewerFragmentToUserProfileFrag that = (ActionPoemViewerFragmentToUserProfileFrag) object;
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Takes the user id hash, or 0 when the id is null, together with the action resource id.
    return HashCodeHelper.combine(getUserId() != null ? getUserId().hashCode() : 0, 31, 31,
        R.id.action_poem_viewer_fragment_to_user_profile_frag);
  }

  @Override
  public String toString() {
    return "ActionPoemViewerFragmentToUserProfileFrag(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + "}";
  }
}
