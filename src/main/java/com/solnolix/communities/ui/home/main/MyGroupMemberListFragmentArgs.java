/*
 * Extracts a single required userId from a navigation Bundle into an argument holder. fromBundle
 * throws unless the key is present and non-null, so every returned instance holds an id. equals,
 * hashCode and toString use the same map entry.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class MyGroupMemberListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static MyGroupMemberListFragmentArgs fromBundle(Bundle bundle) {
    MyGroupMemberListFragmentArgs __result = new MyGroupMemberListFragmentArgs();
    // Key presence comes from KoinInstanceHelper.hasArgument; the null check that follows covers a
    // key that exists but maps to null.
    if (KoinInstanceHelper.hasArgument(MyGroupMemberListFragmentArgs.class, bundle, "userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyGroupMemberListFragmentArgs that = (MyGroupMemberListFragmentArgs) object;
    // This presence check only matters for instances whose public map was edited, since fromBundle
    // always adds userId.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Example: userId "a" has String hash 97, so the result is 31 * 1 + 97 = 128.
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MyGroupMemberListFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }
}
