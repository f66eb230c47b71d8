/*
 * Describes the home-to-profile navigation action with one optional user id. No constructor sets
 * any argument, so a new instance's map is empty. getArguments then writes userId as null unless a
 * caller first puts a value into the public map. getUserId, equals and hashCode all read the same
 * map.
 */
package com.solnolix.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionHomeToProfile implements NavDirections {
  /**
   * Starts empty; it is the only place a userId can come from, by a caller putting it directly.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    } else {
      // Writes the key even when it is absent, so the destination always finds a userId entry,
      // possibly null.
      __result.putString("userId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    ActionHomeToProfile that = (ActionHomeToProfile) object;
    // An instance with no key and one holding a null userId compare unequal here, though their
    // hashes match.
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
    int result = 1;
    // With an empty map this is 31 * 1 + 0 = 31, and the next step gives 961 + the action id.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.home_to_profile;
  }

  @Override
  public String toString() {
    return "HomeToProfile(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + "}";
  }
}
