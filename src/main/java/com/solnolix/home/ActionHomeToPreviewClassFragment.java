/*
 * Carries the arguments for opening the class preview from home: a required class id, the fromInfo
 * and afterPayment flags, and an optional AllAccessPass. The constructor rejects a null class id
 * and stores all four values, so every key is present and getArguments writes all of them. The
 * pass is stored as Parcelable or Serializable, depending on its class. equals compares key
 * presence and value per field, and hashCode folds the same values with the action id.
 */
package com.solnolix.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomeToPreviewClassFragment implements NavDirections {
  /**
   * Single store for arguments keyed by Bundle key; the getters, getArguments, equals and hashCode
   * all read it.
   */
  public final HashMap arguments = new HashMap();

  public ActionHomeToPreviewClassFragment(@NonNull String classID, boolean fromInfo,
      @Nullable AllAccessPass allAccess, boolean afterPayment) {
    // Thrown before any put, so a rejected call leaves no partial map.
    if (classID == null) {
      throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
    }
    arguments.put("classID", classID);
    // The two flags are boxed into the map here and unboxed again by their getters and by
    // getArguments.
    arguments.put("fromInfo", fromInfo);
    // A null pass is still stored under its key, so getArguments writes a null entry for it.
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
      // The branch depends on the AllAccessPass class rather than the value, so all instances go
      // the same way. A null value is cast and put as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccess == null) {
        __result.putParcelable("allAccess", Parcelable.class.cast(allAccess));
      } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
        __result.putSerializable("allAccess", Serializable.class.cast(allAccess));
      } else {
        // Reached only for a non-null pass whose class is neither Parcelable nor Serializable.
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
    return R.id.action_home_to_previewClassFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassID() {
    return (String) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromInfo() {
    // Unboxes the stored Boolean; the constructor always puts this key, so constructed instances
    // always hold a value.
    return (boolean) arguments.get("fromInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AllAccessPass getAllAccess() {
    return (AllAccessPass) arguments.get("allAccess");
  }

  @SuppressWarnings("unchecked")
  public boolean getAfterPayment() {
    // Same unboxing as getFromInfo, relying on the constructor having stored the flag.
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
    ActionHomeToPreviewClassFragment that = (ActionHomeToPreviewClassFragment) object;
    // Key presence is checked before value for each field, so a missing key and a stored null
    // differ.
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
    // Booleans contribute 1 when true and 0 when false. With fromInfo true, that 1 is multiplied
    // by 31 three more times before the end, adding 29791.
    result = 31 * result + (getFromInfo() ? 1 : 0);
    result = 31 * result + (getAllAccess() != null ? getAllAccess().hashCode() : 0);
    result = 31 * result + (getAfterPayment() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeToPreviewClassFragment(actionId=" + getActionId() + "){"
        + "classID=" + getClassID()
        + ", fromInfo=" + getFromInfo()
        + ", allAccess=" + getAllAccess()
        + ", afterPayment=" + getAfterPayment()
        + "}";
  }
}
