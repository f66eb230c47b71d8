/*
 * Navigation directions for the action from course purchase to the course dashboard, carrying one
 * required string, classId. The constructor stores it in the arguments map, getArguments copies it
 * into a Bundle, and equals, hashCode and toString read it back through getClassId.
 */
package com.solnolix.paymentRequests.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.util.HashMap;

public final class PurchaseCourseToCourseDashBoardAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public PurchaseCourseToCourseDashBoardAction(@NonNull String classId) {
    // Rejects null at construction, so the Bundle and getClassId never carry a null id for
    // instances built here.
    if (classId == null) {
      throw new IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("classId", classId);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always stores this key, so this branch runs for every constructed instance.
    if (arguments.containsKey("classId")) {
      String classId = (String) arguments.get("classId");
      __result.putString("classId", classId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_purchase_course_to_courseDashBoard;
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
    PurchaseCourseToCourseDashBoardAction that = (PurchaseCourseToCourseDashBoardAction) object;
    if (arguments.containsKey("classId") != that.arguments.containsKey("classId")) {
      return false;
    }
    // Compares by value with a null guard: two null ids count as equal, and a null id never equals
    // a non-null one.
    if (getClassId() != null ? !getClassId().equals(that.getClassId()) : that.getClassId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Passes the id's hash, or 0 for null, together with 31, 31 and the action id to
    // HashCodeHelper.combine.
    return HashCodeHelper.combine(getClassId() != null ? getClassId().hashCode() : 0, 31, 31,
        R.id.action_purchase_course_to_courseDashBoard);
  }

  @Override
  public String toString() {
    return "ActionPurchaseCourseToCourseDashBoard(actionId=" + getActionId() + "){"
        + "classId=" + getClassId()
        + "}";
  }
}
