/*
 * Reads the change-password screen's single navigation argument, isPasswordSecured, from a Bundle
 * into a map and exposes it through a typed getter, with value-based equals, hashCode and
 * toString.
 */
package com.solnolix.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class ChangePasswordFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChangePasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangePasswordFragmentArgs result = new ChangePasswordFragmentArgs();
    // When KoinInstanceHelper.hasArgument reports the key as missing, the else branch stores
    // false, so fromBundle always leaves a value in the map.
    if (KoinInstanceHelper.hasArgument(ChangePasswordFragmentArgs.class, bundle, "isPasswordSecured")) {
      boolean isPasswordSecured;
      isPasswordSecured = bundle.getBoolean("isPasswordSecured");
      result.arguments.put("isPasswordSecured", isPasswordSecured);
    } else {
      result.arguments.put("isPasswordSecured", false);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPasswordSecured() {
    // The unboxing cast needs the key to be present, which fromBundle guarantees.
    return (boolean) arguments.get("isPasswordSecured");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangePasswordFragmentArgs that = (ChangePasswordFragmentArgs) object;
    if (arguments.containsKey("isPasswordSecured") != that.arguments.containsKey("isPasswordSecured")) {
      return false;
    }
    if (getIsPasswordSecured() != that.getIsPasswordSecured()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Because result starts at 1, the hash is 32 for true and 31 for false.
    result = 31 * result + (getIsPasswordSecured() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangePasswordFragmentArgs{"
        + "isPasswordSecured=" + getIsPasswordSecured()
        + "}";
  }
}
