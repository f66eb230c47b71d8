/*
 * Navigation directions from the master class to the all-access purchase screen, carrying a
 * required pass as requestBanner plus an optional class id and flag. The constructor stores the
 * pass and an explicit null classID and leaves boolparam out of the map. getArguments fills in
 * false for the missing flag, and the getters, equals, hashCode and toString read the same map.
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

public final class MasterClassToPurchaseAllAccessArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public MasterClassToPurchaseAllAccessArgs(@NonNull AllAccessPass requestBanner) {
    if (requestBanner == null) {
      throw new IllegalArgumentException("Argument \"requestBanner\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("requestBanner", requestBanner);
    // Because the key is stored with a null value, getArguments writes a null classID entry and
    // equals sees the key as present on both sides.
    this.arguments.put("classID", null);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requestBanner")) {
      AllAccessPass requestBanner = (AllAccessPass) arguments.get("requestBanner");
      // The null arm cannot fire for constructed instances, since the constructor rejects a null
      // pass; Parcelable is used when AllAccessPass implements it and Serializable otherwise.
      if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || requestBanner == null) {
        __result.putParcelable("requestBanner", Parcelable.class.cast(requestBanner));
      } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
        __result.putSerializable("requestBanner", Serializable.class.cast(requestBanner));
      } else {
        // Thrown from getArguments, not the constructor, when the pass type is neither Parcelable
        // nor Serializable.
        throw new UnsupportedOperationException(AllAccessPass.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("classID")) {
      String classID = (String) arguments.get("classID");
      __result.putString("classID", classID);
    }
    // The constructor never stores boolparam, so unless the map is changed afterwards this writes
    // the default false.
    if (arguments.containsKey("boolparam")) {
      boolean boolparam = (boolean) arguments.get("boolparam");
      __result.putBoolean("boolparam", boolparam);
    } else {
      __result.putBoolean("boolparam", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_masterClass_to_purchaseUnluClassAllAccessFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AllAccessPass getRequestBanner() {
    return (AllAccessPass) arguments.get("requestBanner");
  }

  @SuppressWarnings("unchecked")
  public String getClassID() {
    return (String) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  public boolean getBoolparam() {
    // The containsKey guard keeps the unboxing cast from seeing a missing key and returns false
    // instead.
    return arguments.containsKey("boolparam") && (boolean) arguments.get("boolparam");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MasterClassToPurchaseAllAccessArgs that = (MasterClassToPurchaseAllAccessArgs) object;
    if (arguments.containsKey("requestBanner") != that.arguments.containsKey("requestBanner")) {
      return false;
    }
    if (getRequestBanner() != null ? !getRequestBanner().equals(that.getRequestBanner()) : that.getRequestBanner() != null) {
      return false;
    }
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
      return false;
    }
    if (getClassID() != null ? !getClassID().equals(that.getClassID()) : that.getClassID() != null) {
      return false;
    }
    // Key presence is compared first, so an instance whose map later gained boolparam=false
    // differs from one without the key, even though both getters return false.
    if (arguments.containsKey("boolparam") != that.arguments.containsKey("boolparam")) {
      return false;
    }
    if (getBoolparam() != that.getBoolparam()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRequestBanner() != null ? getRequestBanner().hashCode() : 0);
    result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
    // With the default false, the flag adds nothing beyond the multiply by 31.
    result = 31 * result + (getBoolparam() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMasterClassToPurchaseUnluClassAllAccessFragment(actionId=" + getActionId() + "){"
        + "requestBanner=" + getRequestBanner()
        + ", classID=" + getClassID()
        + ", boolparam=" + getBoolparam()
        + "}";
  }
}
