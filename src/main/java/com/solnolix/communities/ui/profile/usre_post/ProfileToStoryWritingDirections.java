/*
 * Packs the arguments for the navigation action from the user profile screen to the story writing
 * screen, as an AndroidX Navigation `NavDirections` object. The constructor fills the shared
 * `values` map, and `getArguments` copies those entries into a `Bundle` under the same keys. The
 * typed getters read the same map. `equals`, `hashCode` and `toString` are all built from those
 * getters, so two instances holding equal values compare equal.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ProfileToStoryWritingDirections implements NavDirections {
  /**
   * Raw map keyed by the bundle argument names, so every getter must cast what it reads; it is
   * public and mutable, so outside writes also change what `getArguments` emits.
   */
  public final HashMap values = new HashMap();

  /**
   * Each parameter is stored under its bundle key, with `isCollab` and `creationType` autoboxed;
   * because every one is always put, the unboxing getters never meet null.
   */
  public ProfileToStoryWritingDirections(String storyType, boolean isCollab,
      String postId, Book book, String caption, int creationType) {
    values.put("story_type", storyType);
    values.put("isCollab", isCollab);
    values.put("post_id", postId);
    values.put("book", book);
    values.put("caption", caption);
    values.put("creation_type", creationType);
    // `group_id` is fixed to "general" here and cannot be set through this class.
    values.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // A new `Bundle` is built on each call, so changes to `values` show up in later calls.
    Bundle __result = new Bundle();
    if (values.containsKey("story_type")) {
      String storyType = (String) values.get("story_type");
      __result.putString("story_type", storyType);
    }
    if (values.containsKey("isCollab")) {
      boolean isCollab = (boolean) values.get("isCollab");
      __result.putBoolean("isCollab", isCollab);
    }
    if (values.containsKey("post_id")) {
      String postId = (String) values.get("post_id");
      __result.putString("post_id", postId);
    }
    if (values.containsKey("book")) {
      Book book = (Book) values.get("book");
      // The test is on the `Book` class rather than the instance, so the branch is fixed by the
      // type; a null book takes the first branch because casting null always succeeds, and null is
      // stored as the parcelable.
      if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
        __result.putParcelable("book", Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(Book.class)) {
        __result.putSerializable("book", Serializable.class.cast(book));
      } else {
        // Only reached when `Book` implements neither interface, which makes every `getArguments`
        // call with a book entry fail.
        throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("caption")) {
      String caption = (String) values.get("caption");
      __result.putString("caption", caption);
    }
    if (values.containsKey("creation_type")) {
      int creationType = (int) values.get("creation_type");
      __result.putInt("creation_type", creationType);
    }
    // The constructor never puts `assignment_id`, so the else branch writes an explicit null
    // string under that key.
    if (values.containsKey("assignment_id")) {
      String assignmentId = (String) values.get("assignment_id");
      __result.putString("assignment_id", assignmentId);
    } else {
      __result.putString("assignment_id", null);
    }
    if (values.containsKey("group_id")) {
      String groupId = (String) values.get("group_id");
      __result.putString("group_id", groupId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Generated resource id that NavController uses to find the action in the navigation graph.
    return R.id.action_user_profile_fragment_to_story_writing_fragment;
  }

  @SuppressWarnings("unchecked")
  public String getStoryType() {
    return (String) values.get("story_type");
  }

  @SuppressWarnings("unchecked")
  public boolean isCollab() {
    return (boolean) values.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) values.get("post_id");
  }

  @SuppressWarnings("unchecked")
  public Book getBook() {
    return (Book) values.get("book");
  }

  @SuppressWarnings("unchecked")
  public String getCaption() {
    return (String) values.get("caption");
  }

  @SuppressWarnings("unchecked")
  public int getCreationType() {
    return (int) values.get("creation_type");
  }

  @SuppressWarnings("unchecked")
  public String getAssignmentId() {
    // Returns null unless something outside the constructor put the key into `values`.
    return (String) values.get("assignment_id");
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
    ProfileToStoryWritingDirections that = (ProfileToStoryWritingDirections) object;
    // Each key is compared first by presence and then by value, so an absent key and a key mapped
    // to null count as different.
    if (values.containsKey("story_type") != that.values.containsKey("story_type")) {
      return false;
    }
    if (getStoryType() != null ? !getStoryType().equals(that.getStoryType()) : that.getStoryType() != null) {
      return false;
    }
    if (values.containsKey("isCollab") != that.values.containsKey("isCollab")) {
      return false;
    }
    // Primitive values are unboxed and compared with `!=`, while object values use null-aware
    // `equals`.
    if (isCollab() != that.isCollab()) {
      return false;
    }
    if (values.containsKey("post_id") != that.values.containsKey("post_id")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (values.containsKey("book") != that.values.containsKey("book")) {
      return false;
    }
    if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
      return false;
    }
    if (values.containsKey("caption") != that.values.containsKey("caption")) {
      return false;
    }
    if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
      return false;
    }
    if (values.containsKey("creation_type") != that.values.containsKey("creation_type")) {
      return false;
    }
    if (getCreationType() != that.getCreationType()) {
      return false;
    }
    if (values.containsKey("assignment_id") != that.values.containsKey("assignment_id")) {
      return false;
    }
    if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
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
    int result = 1;
    // Standard 31-multiplier mix in field order. For example, with all object fields null,
    // `isCollab` true and `creationType` 2, the steps run 31, 962, 29824, 924544, 28660864, then
    // add 2 to give 888486786.
    result = 31 * result + (getStoryType() != null ? getStoryType().hashCode() : 0);
    result = 31 * result + (isCollab() ? 1 : 0);
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
    result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
    result = 31 * result + getCreationType();
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    // The action id is mixed in last; it is the same constant for every instance, so it does not
    // break the contract with `equals`.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionUserProfileFragmentToStoryWritingFragment(actionId=" + getActionId() + "){"
        + "storyType=" + getStoryType()
        + ", isCollab=" + isCollab()
        + ", postId=" + getPostId()
        + ", book=" + getBook()
        + ", caption=" + getCaption()
        + ", creationType=" + getCreationType()
        + ", assignmentId=" + getAssignmentId()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
