/*
 * Reads the single post screen's navigation arguments out of a `Bundle` into the shared `values`
 * map, applying defaults and null checks on the way. Typed getters then read that map. `equals`,
 * `hashCode` and `toString` are built from those getters. An instance made with the public
 * constructor has an empty map, so `getPosition` and `isComment` throw on unboxing null until
 * `fromBundle` has filled it.
 */
package com.solnolix.communities.ui.single_post;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SinglePostFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle argument names; after `fromBundle` it always holds all four keys.
   */
  public final HashMap values = new HashMap();

  public SinglePostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SinglePostFragmentArgs fromBundle(Bundle bundle) {
    SinglePostFragmentArgs __result = new SinglePostFragmentArgs();
    // Sets the class loader the bundle uses when it unpacks its contents, before any values are
    // read.
    bundle.setClassLoader(SinglePostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      String postId;
      postId = bundle.getString("postId");
      // A present key mapped to null is rejected just like a missing key, so `getPostId` never
      // returns null after this method.
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.values.put("position", position);
    } else {
      // A missing position defaults to 0, which the `getPosition` unboxing needs to avoid failing.
      __result.values.put("position", 0);
    }
    if (bundle.containsKey("isComment")) {
      boolean isComment;
      isComment = bundle.getBoolean("isComment");
      __result.values.put("isComment", isComment);
    } else {
      __result.values.put("isComment", false);
    }
    if (bundle.containsKey("group_id")) {
      String groupId;
      groupId = bundle.getString("group_id");
      // An absent `group_id` gives "general", but a `group_id` key explicitly mapped to null
      // throws instead of falling back to the default.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("group_id", groupId);
    } else {
      __result.values.put("group_id", "general");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) values.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) values.get("position");
  }

  @SuppressWarnings("unchecked")
  public boolean isComment() {
    return (boolean) values.get("isComment");
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    return (String) values.get("group_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SinglePostFragmentArgs that = (SinglePostFragmentArgs) object;
    // Keys are compared by presence and then by value, with null-aware `equals` for strings and
    // `!=` for the unboxed primitives.
    if (values.containsKey("postId") != that.values.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (values.containsKey("position") != that.values.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (values.containsKey("isComment") != that.values.containsKey("isComment")) {
      return false;
    }
    if (isComment() != that.isComment()) {
      return false;
    }
    if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For a `postId` hash h, position 2, `isComment` true and group hash g, the result is
    // (((31+h)*31+2)*31+1)*31+g, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (isComment() ? 1 : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SinglePostFragmentArgs{"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", isComment=" + isComment()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
