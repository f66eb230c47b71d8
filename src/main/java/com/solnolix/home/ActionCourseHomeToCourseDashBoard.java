/*
 * Describes one navigation action that carries a single required class id to its destination. The
 * constructor rejects a null id and stores it in the shared arguments map. getArguments copies
 * that map entry into a fresh Bundle under the same key, and getActionId supplies the action
 * resource the navigator follows. equals and hashCode both read the same map, so two instances
 * built with equal ids compare equal and hash alike.
 */
package com.solnolix.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionCourseHomeToCourseDashBoard implements NavDirections {
  /**
   * Holds each argument under its Bundle key; the getter, getArguments, equals and hashCode all
   * read this one map.
   */
  public final HashMap arguments = new HashMap();

  public ActionCourseHomeToCourseDashBoard(@NonNull String classId) {
    // Failing here means no key is ever stored, so no half-built instance exists.
    if (classId == null) {
      throw new IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("classId", classId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor stores this key, so for any constructed instance the id is always copied
    // into the Bundle.
    if (arguments.containsKey("classId")) {
      String classId = (String) arguments.get("classId");
      __result.putString("classId", classId);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_unlu_course_home_to_courseDashBoard;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassId() {
    return (String) arguments.get("classId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCourseHomeToCourseDashBoard that = (ActionCourseHomeToCourseDashBoard) object;
    if (arguments.containsKey("classId") != that.arguments.containsKey("classId")) {
      return false;
    }
    if (getClassId() != null ? !getClassId().equals(that.getClassId()) : that.getClassId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an id with hash h the result is 31 + h, and after the next step it is 961 + 31h + the
    // action id, with int overflow wrapping silently.
    result = 31 * result + (getClassId() != null ? getClassId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionUnluCourseHomeToCourseDashBoard(actionId=" + getActionId() + "){"
        + "classId=" + getClassId()
        + "}";
  }
}
