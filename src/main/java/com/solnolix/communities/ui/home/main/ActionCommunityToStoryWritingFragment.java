/*
 * Describes the navigation action to a story-writing screen, where the caller supplies only the
 * story type. The constructor defaults creation type to 1, caption to the empty string and group
 * to "general". getArguments writes those into a Bundle. For book, post_id and assignment_id,
 * which the constructor does not put, it writes explicit null entries so the keys exist in the
 * Bundle. The getters, equals, hashCode and toString all read the same values map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCommunityToStoryWritingFragment implements NavDirections {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityToStoryWritingFragment(@NonNull String storyType) {
    this.values.put("story_type", storyType);
    // Stored as a boxed Integer. getCreationType and getArguments unbox it with (int), which
    // throws NullPointerException if the key is ever removed from the public map.
    this.values.put("creation_type", 1);
    // The caption starts as "" rather than null, so getCaption returns "" and the Bundle receives
    // an empty caption.
    this.values.put("caption", "");
    this.values.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("story_type")) {
      String storyType = (String) values.get("story_type");
      __result.putString("story_type", storyType);
    }
    if (values.containsKey("creation_type")) {
      // The boxed value is unboxed and written with putInt, so the Bundle holds an int, not a
      // string.
      int creationType = (int) values.get("creation_type");
      __result.putInt("creation_type", creationType);
    }
    if (values.containsKey("book")) {
      Book book = (Book) values.get("book");
      // Same choice as for other object arguments, decided by the declared Book class. A
      // Parcelable class, or a null book, goes through putParcelable. Otherwise a Serializable
      // class goes through putSerializable. A class that is neither throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
        __result.putParcelable("book", Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(Book.class)) {
        __result.putSerializable("book", Serializable.class.cast(book));
      } else {
        throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no book in the map, the key is still written with a null value, so a reader finds
      // "book" present but empty rather than absent.
      __result.putSerializable("book", null);
    }
    if (values.containsKey("caption")) {
      String caption = (String) values.get("caption");
      __result.putString("caption", caption);
    }
    if (values.containsKey("post_id")) {
      String postId = (String) values.get("post_id");
      __result.putString("post_id", postId);
    } else {
      // As with book, a missing post_id becomes an explicit null string entry.
      __result.putString("post_id", null);
    }
    if (values.containsKey("assignment_id")) {
      String assignmentId = (String) values.get("assignment_id");
      __result.putString("assignment_id", assignmentId);
    } else {
      // The same applies to assignment_id: a missing value becomes an explicit null entry.
      __result.putString("assignment_id", null);
    }
    if (values.containsKey("group_id")) {
      String groupId = (String) values.get("group_id");
      __result.putString("group_id", groupId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_community_to_story_writing_fragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoryType() {
    return (String) values.get("story_type");
  }

  @SuppressWarnings("unchecked")
  public int getCreationType() {
    // Unboxing cast. It works because the constructor always stores creation_type.
    return (int) values.get("creation_type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Book getBook() {
    // Returns null for an instance built only by the constructor, because nothing here puts
    // "book".
    return (Book) values.get("book");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCaption() {
    return (String) values.get("caption");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPostId() {
    return (String) values.get("post_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAssignmentId() {
    return (String) values.get("assignment_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    ActionCommunityToStoryWritingFragment that = (ActionCommunityToStoryWritingFragment) object;
    if (values.containsKey("story_type") != that.values.containsKey("story_type")) {
      return false;
    }
    if (getStoryType() != null ? !getStoryType().equals(that.getStoryType()) : that.getStoryType() != null) {
      return false;
    }
    if (values.containsKey("creation_type") != that.values.containsKey("creation_type")) {
      return false;
    }
    // Compares primitive ints, so no null handling is needed once both sides have unboxed.
    if (getCreationType() != that.getCreationType()) {
      return false;
    }
    if (values.containsKey("book") != that.values.containsKey("book")) {
      return false;
    }
    // Key presence is compared first, so a book key stored with null differs from a missing book
    // key.
    if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
      return false;
    }
    if (values.containsKey("caption") != that.values.containsKey("caption")) {
      return false;
    }
    if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
      return false;
    }
    if (values.containsKey("post_id") != that.values.containsKey("post_id")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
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
    int __result = 1;
    __result = 31 * __result + (getStoryType() != null ? getStoryType().hashCode() : 0);
    // The int is used as its own hash. For example, story type "a" gives 31+97 = 128, then
    // 128*31+1 = 3969 after the default creation type.
    __result = 31 * __result + getCreationType();
    __result = 31 * __result + (getBook() != null ? getBook().hashCode() : 0);
    __result = 31 * __result + (getCaption() != null ? getCaption().hashCode() : 0);
    __result = 31 * __result + (getPostId() != null ? getPostId().hashCode() : 0);
    __result = 31 * __result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    // The action id is added last, matching the other direction classes.
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    // Prints every field, including the null book, post id and assignment id of a default
    // instance, and the empty caption.
    return "ActionCommunityToStoryWritingFragment(actionId=" + getActionId() + "){"
        + "storyType=" + getStoryType()
        + ", creationType=" + getCreationType()
        + ", book=" + getBook()
        + ", caption=" + getCaption()
        + ", postId=" + getPostId()
        + ", assignmentId=" + getAssignmentId()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
