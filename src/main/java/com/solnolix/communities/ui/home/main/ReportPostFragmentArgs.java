/*
 * Reads the report screen's arguments back out of a Bundle. fromBundle requires a non-null string
 * under "postId" and stores it in the values map. getPostId, equals, hashCode and toString all
 * read that map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ReportPostFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public ReportPostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportPostFragmentArgs __result = new ReportPostFragmentArgs();
    // Sets the class loader before reading, so the Bundle unpacks its contents with this class's
    // loader.
    bundle.setClassLoader(ReportPostFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, because there is no
    // default post id.
    if (bundle.containsKey("postId")) {
      String postId;
      postId = bundle.getString("postId");
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) values.get("postId");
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
    ReportPostFragmentArgs that = (ReportPostFragmentArgs) object;
    // Presence is compared before the value, so an empty map and a map holding postId mapped to
    // null are not equal.
    if (values.containsKey("postId") != that.values.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // For example, postId "a" (hash 97) gives 31*1+97 = 128. Unlike the action classes, no action
    // id is added.
    __result = 31 * __result + (getPostId() != null ? getPostId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "ReportPostFragmentArgs{"
        + "postId=" + getPostId()
        + "}";
  }
}
