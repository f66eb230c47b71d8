/*
 * Describes the navigation action from the community screen to the class preview destination,
 * carrying a class id, two flags and an optional AllAccessPass. The constructor null-checks the
 * class id and fills all four map entries. getArguments turns them into a Bundle, sending the pass
 * as Parcelable or Serializable depending on its class. The getters, equals, hashCode and toString
 * all read the same map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class CommunityToPreviewClassAction implements NavDirections {
  /**
   * Filled once by the constructor with all four keys; the getters unbox from it without presence
   * checks.
   */
  public final HashMap arguments = new HashMap();

  public CommunityToPreviewClassAction(@NonNull String classID, boolean fromInfo,
      @Nullable AllAccessPass allAccess, boolean afterPayment) {
    // Only classID is checked; allAccess may be null and is stored as null.
    if (classID == null) {
      throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
    }
    arguments.put("classID", classID);
    arguments.put("fromInfo", fromInfo);
    // Putting null still creates the key, so getArguments always emits an allAccess entry.
    arguments.put("allAccess", allAccess);
    arguments.put("afterPayment", afterPayment);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("classID")) {
      String classID = (String) arguments.get("classID");
      __result.putString("classID", classID);
    }
    if (arguments.containsKey("fromInfo")) {
      boolean fromInfo = (boolean) arguments.get("fromInfo");
      __result.putBoolean("fromInfo", fromInfo);
    }
    if (arguments.containsKey("allAccess")) {
      AllAccessPass allAccess = (AllAccessPass) arguments.get("allAccess");
      // The branch is chosen by the declared class AllAccessPass, not the runtime object. A null
      // pass takes the Parcelable branch and is stored as a null entry.
      if (Parcelable.class.isAssignableFrom(AllAccessPass.class) ||
          allAccess == null) {
        __result.putParcelable("allAccess", Parcelable.class.cast(allAccess));
      } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
        __result.putSerializable("allAccess", Serializable.class.cast(allAccess));
      } else {
        // Thrown from getArguments, so an unsupported pass type surfaces only when navigation
        // builds the Bundle.
        throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("afterPayment")) {
      boolean afterPayment = (boolean) arguments.get("afterPayment");
      __result.putBoolean("afterPayment", afterPayment);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_nav_community_to_previewClassFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassID() {
    return (String) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromInfo() {
    // Unboxes the stored Boolean; the entry is always present from construction, so this does not
    // throw NullPointerException.
    return (boolean) arguments.get("fromInfo");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AllAccessPass getAllAccess() {
    return (AllAccessPass) arguments.get("allAccess");
  }

  @SuppressWarnings("unchecked")
  public boolean getAfterPayment() {
    return (boolean) arguments.get("afterPayment");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommunityToPreviewClassAction that = (CommunityToPreviewClassAction) object;
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
      return false;
    }
    if (getClassID() != null ? !getClassID().equals(that.getClassID()) : that.getClassID() != null) {
      return false;
    }
    if (arguments.containsKey("fromInfo") != that.arguments.containsKey("fromInfo")) {
      return false;
    }
    if (getFromInfo() != that.getFromInfo()) {
      return false;
    }
    if (arguments.containsKey("allAccess") != that.arguments.containsKey("allAccess")) {
      return false;
    }
    // Pass equality is delegated to AllAccessPass.equals.
    if (getAllAccess() != null ? !getAllAccess().equals(that.getAllAccess()) : that.getAllAccess() != null) {
      return false;
    }
    if (arguments.containsKey("afterPayment") != that.arguments.containsKey("afterPayment")) {
      return false;
    }
    if (getAfterPayment() != that.getAfterPayment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
    result = 31 * result + (getFromInfo() ? 1 : 0);
    result = 31 * result + (getAllAccess() != null ? getAllAccess().hashCode() : 0);
    result = 31 * result + (getAfterPayment() ? 1 : 0);
    // Take h as the classID hash, with a null pass and both flags false. The steps give
    // ((31+h)*31*31*31)*31 + actionId, wrapping on int overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Lists the action id first, then each argument as its getter returns it.
    return "ActionNavCommunityToPreviewClassFragment(actionId=" + getActionId() + "){"
        + "classID=" + getClassID()
        + ", fromInfo=" + getFromInfo()
        + ", allAccess=" + getAllAccess()
        + ", afterPayment=" + getAfterPayment()
        + "}";
  }
}
