/*
 * Describes one navigation action that carries a single required workshop id to its destination.
 * The constructor rejects a null id and stores it in the shared arguments map. getArguments copies
 * that entry into a fresh Bundle under the same key, and getActionId names the action resource to
 * follow. getWorkshopId, equals and hashCode read the same map, so instances built with equal ids
 * compare equal and produce equal hashes.
 */
package com.solnolix.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionCourseHomeToLivePdp implements NavDirections {
  /**
   * The single store for arguments; the getter, getArguments, equals and hashCode all read from it
   * by key.
   */
  public final HashMap arguments = new HashMap();

  public ActionCourseHomeToLivePdp(@NonNull String workshopId) {
    // The check runs before the put, so a rejected call leaves no entry behind.
    if (workshopId == null) {
      throw new IllegalArgumentException("Argument \"workshopId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("workshopId", workshopId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always stores this key, so every constructed instance passes its id through
    // to the Bundle.
    if (arguments.containsKey("workshopId")) {
      String workshopId = (String) arguments.get("workshopId");
      __result.putString("workshopId", workshopId);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_unlu_course_home_to_unlu_live_pdp;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkshopId() {
    return (String) arguments.get("workshopId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCourseHomeToLivePdp that = (ActionCourseHomeToLivePdp) object;
    if (arguments.containsKey("workshopId") != that.arguments.containsKey("workshopId")) {
      return false;
    }
    if (getWorkshopId() != null ? !getWorkshopId().equals(that.getWorkshopId()) : that.getWorkshopId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an id hash of h this gives 31 + h; the next line yields 961 + 31h + the action id,
    // wrapping on int overflow.
    result = 31 * result + (getWorkshopId() != null ? getWorkshopId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionUnluCourseHomeToUnluLivePdp(actionId=" + getActionId() + "){"
        + "workshopId=" + getWorkshopId()
        + "}";
  }
}
