/*
 * Navigation directions from the master class to the class purchase screen, carrying a required
 * class object and a gift flag. The constructor stores only those two keys. getArguments writes
 * them into a Bundle and also writes defaults of null for classID and false for boolparam, which
 * the getters mirror, while equals, hashCode and toString read the same map.
 */
package com.solnolix.unluclass.fragments.masterclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class MasterClassToPurchaseUnluClassArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public MasterClassToPurchaseUnluClassArgs(@NonNull UnluClass unluClass, boolean giftCourse) {
    // Rejects a null class at construction, so the null arm of the Parcelable check below never
    // fires for instances built here.
    if (unluClass == null) {
      throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("unluClass", unluClass);
    this.arguments.put("giftCourse", giftCourse);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("unluClass")) {
      UnluClass unluClass = (UnluClass) arguments.get("unluClass");
      // Stored as a Parcelable when UnluClass implements it and as a Serializable otherwise; the
      // type test runs on every call.
      if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
        __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
      } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
        __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
      } else {
        // An unsupported class type fails only when getArguments is called, not when the
        // directions object is created.
        throw new UnsupportedOperationException(UnluClass.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("giftCourse")) {
      boolean giftCourse = (boolean) arguments.get("giftCourse");
      __result.putBoolean("giftCourse", giftCourse);
    }
    // classID is absent unless it is added to the map later, so the else arm normally writes an
    // explicit null string entry.
    if (arguments.containsKey("classID")) {
      String classID = (String) arguments.get("classID");
      __result.putString("classID", classID);
    } else {
      __result.putString("classID", null);
    }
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
    return R.id.action_masterClass_to_purchaseUnluClassFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UnluClass getUnluClass() {
    return (UnluClass) arguments.get("unluClass");
  }

  @SuppressWarnings("unchecked")
  public boolean getGiftCourse() {
    // Unboxes the flag the constructor always stores, so it never meets a missing key on a
    // constructed instance.
    return (boolean) arguments.get("giftCourse");
  }

  @SuppressWarnings("unchecked")
  public String getClassID() {
    // HashMap.get returns null for the absent key, which matches the null the Bundle receives.
    return (String) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  public boolean getBoolparam() {
    // Returns false when the key is absent rather than unboxing null.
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
    MasterClassToPurchaseUnluClassArgs that = (MasterClassToPurchaseUnluClassArgs) object;
    if (arguments.containsKey("unluClass") != that.arguments.containsKey("unluClass")) {
      return false;
    }
    if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
      return false;
    }
    if (arguments.containsKey("giftCourse") != that.arguments.containsKey("giftCourse")) {
      return false;
    }
    if (getGiftCourse() != that.getGiftCourse()) {
      return false;
    }
    // Both sides normally lack classID, so the presence check passes and the null-guarded value
    // check then treats the two nulls as equal.
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
      return false;
    }
    if (getClassID() != null ? !getClassID().equals(that.getClassID()) : that.getClassID() != null) {
      return false;
    }
    if (arguments.containsKey("boolparam") != that.arguments.containsKey("boolparam")) {
      return false;
    }
    // getBoolparam returns false for an absent key, yet the presence check above still tells an
    // absent key apart from a stored false.
    if (getBoolparam() != that.getBoolparam()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same multiplier-31 fold as the other actions, ending with the action id. Int
    // overflow wraps silently.
    result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
    result = 31 * result + (getGiftCourse() ? 1 : 0);
    result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
    result = 31 * result + (getBoolparam() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMasterClassToPurchaseUnluClassFragment(actionId=" + getActionId() + "){"
        + "unluClass=" + getUnluClass()
        + ", giftCourse=" + getGiftCourse()
        + ", classID=" + getClassID()
        + ", boolparam=" + getBoolparam()
        + "}";
  }
}
