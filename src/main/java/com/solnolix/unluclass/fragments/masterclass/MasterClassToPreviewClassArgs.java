/*
 * Navigation directions from the master class to the class preview, carrying a required class id,
 * two flags and an optional all-access pass. The constructor fills every key of the arguments map,
 * and getArguments turns them into a Bundle. The getters, equals, hashCode and toString all read
 * that same map, so a key renamed in one place must be renamed in all of them.
 */
package com.solnolix.unluclass.fragments.masterclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class MasterClassToPreviewClassArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public MasterClassToPreviewClassArgs(@NonNull String classID, boolean fromInfo,
      AllAccessPass allAccess, boolean afterPayment) {
    // Only classID is checked for null; allAccess may be null and is stored as given.
    if (classID == null) {
      throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("classID", classID);
    this.arguments.put("fromInfo", fromInfo);
    this.arguments.put("allAccess", allAccess);
    this.arguments.put("afterPayment", afterPayment);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    // Each key is copied only if it is present; the constructor stores all four, so the Bundle
    // always holds four entries.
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
      // The pass goes in as a Parcelable when its class implements Parcelable, or when it is null,
      // since casting null succeeds either way; otherwise it falls back to Serializable.
      if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccess == null) {
        __result.putParcelable("allAccess", Parcelable.class.cast(allAccess));
      } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
        __result.putSerializable("allAccess", Serializable.class.cast(allAccess));
      } else {
        // This check runs on each getArguments call, not at construction, so an unsupported pass
        // type fails only when the Bundle is built.
        throw new UnsupportedOperationException(AllAccessPass.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("afterPayment")) {
      boolean afterPayment = (boolean) arguments.get("afterPayment");
      __result.putBoolean("afterPayment", afterPayment);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_masterClass_to_previewClassFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassID() {
    return (String) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromInfo() {
    // Unboxes the stored Boolean; the constructor always stores it, so the cast has a value.
    return (boolean) arguments.get("fromInfo");
  }

  @SuppressWarnings("unchecked")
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
    MasterClassToPreviewClassArgs that = (MasterClassToPreviewClassArgs) object;
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
      return false;
    }
    // Compares by value with a null guard, so two null values are equal; the same pattern handles
    // allAccess below, which can be null.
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
    // Relies on AllAccessPass.equals, and two directions that both hold a null pass are equal.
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
    // Folds the fields in declaration order with multiplier 31, then adds the action id. Int
    // overflow wraps, so negative hashes are expected, and reordering the fields changes every
    // value.
    int result = 1;
    result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
    result = 31 * result + (getFromInfo() ? 1 : 0);
    result = 31 * result + (getAllAccess() != null ? getAllAccess().hashCode() : 0);
    result = 31 * result + (getAfterPayment() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the action id and every argument through the getters, so a null pass prints as
    // "null".
    return "ActionMasterClassToPreviewClassFragment(actionId=" + getActionId() + "){"
        + "classID=" + getClassID()
        + ", fromInfo=" + getFromInfo()
        + ", allAccess=" + getAllAccess()
        + ", afterPayment=" + getAfterPayment()
        + "}";
  }
}
