/*
 * Rebuilds the member-list arguments from a navigation Bundle: a required spaceId and an optional
 * type. fromBundle validates both and copies them into the map. The getters, equals, hashCode and
 * toString all read from that map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class GroupMemberListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static GroupMemberListFragmentArgs fromBundle(Bundle bundle) {
    GroupMemberListFragmentArgs __result = new GroupMemberListFragmentArgs();
    // Required argument: whether it is absent according to KoinInstanceHelper.hasArgument, or
    // present but null, the result is an IllegalArgumentException.
    if (KoinInstanceHelper.hasArgument(GroupMemberListFragmentArgs.class, bundle, "spaceId")) {
      String spaceId;
      spaceId = bundle.getString("spaceId");
      if (spaceId == null) {
        throw new IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    // The optional argument is checked with Bundle.containsKey directly. A present key may still
    // hold null, which is stored unchanged.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      // Stores the key with null rather than leaving it out, so after fromBundle the map always
      // contains "type". As a result, instances built from bundles with and without it pass the
      // presence check in equals.
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSpaceId() {
    return (String) arguments.get("spaceId");
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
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
    GroupMemberListFragmentArgs that = (GroupMemberListFragmentArgs) object;
    if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
      return false;
    }
    if (getSpaceId() != null ? !getSpaceId().equals(that.getSpaceId()) : that.getSpaceId() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Example: spaceId "a" (hash 97) with a null type gives 1, then 31 + 97 = 128, then 31 * 128 +
    // 0 = 3968.
    int result = 1;
    result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "GroupMemberListFragmentArgs{"
        + "spaceId=" + getSpaceId()
        + ", type=" + getType()
        + "}";
  }
}
