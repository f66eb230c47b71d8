/*
 * Packages the arguments for the navigation action from the community screen to chapter creation.
 * The constructor fills the public arguments map, getArguments copies that map into a Bundle under
 * the same keys, and getActionId names the action, so a NavController can navigate with this one
 * object. The typed getters read the same map, and equals, hashCode and toString are built from
 * those getters. The constructor always adds group_id as "general". assignment_id is never set
 * here, so getArguments writes it as null unless a caller puts it into the public map first.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public final class ActionNavCommunityToChapterCreationFragment implements NavDirections {
  /**
   * Raw map keyed by the Bundle key names, holding boxed primitives, strings and the Book. Because
   * it is public and mutable, entries that callers add or remove change what getArguments, the
   * getters and equals see.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Stores every parameter as given, nulls included, with no validation. The int and boolean are
   * autoboxed, and the unboxing getters depend on that.
   */
  public ActionNavCommunityToChapterCreationFragment(String storyType, boolean isCollab,
      String postId, Book book, String caption,
      int creationType) {
    this.arguments.put("story_type", storyType);
    this.arguments.put("isCollab", isCollab);
    this.arguments.put("post_id", postId);
    this.arguments.put("book", book);
    this.arguments.put("caption", caption);
    this.arguments.put("creation_type", creationType);
    // Fixed default: each instance starts with group_id "general", so getGroupId returns non-null
    // unless a caller replaces the entry.
    this.arguments.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // Each key is copied only if it is present in the map, so the Bundle mirrors the map.
    // assignment_id is the exception: it is written as null when absent, so the receiving side
    // always finds that key.
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("story_type")) {
      String storyType = (String) arguments.get("story_type");
      __outArguments.putString("story_type", storyType);
    }
    if (arguments.containsKey("isCollab")) {
      boolean isCollab = (boolean) arguments.get("isCollab");
      __outArguments.putBoolean("isCollab", isCollab);
    }
    if (arguments.containsKey("post_id")) {
      String postId = (String) arguments.get("post_id");
      __outArguments.putString("post_id", postId);
    }
    if (arguments.containsKey("book")) {
      Book book = (Book) arguments.get("book");
      // Chooses how to store the Book. Parcelable is used if the class implements it, or whenever
      // the value is null, since a null needs no serialization. Otherwise Serializable is used. A
      // class that is neither fails here, at getArguments time, not at construction.
      if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
        __outArguments.putParcelable("book", Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(Book.class)) {
        __outArguments.putSerializable("book", Serializable.class.cast(book));
      } else {
        throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("caption")) {
      String caption = (String) arguments.get("caption");
      __outArguments.putString("caption", caption);
    }
    if (arguments.containsKey("creation_type")) {
      int creationType = (int) arguments.get("creation_type");
      __outArguments.putInt("creation_type", creationType);
    }
    // No constructor parameter sets this key, so unless a caller adds it the else branch runs and
    // the Bundle maps assignment_id to null.
    if (arguments.containsKey("assignment_id")) {
      String assignmentId = (String) arguments.get("assignment_id");
      __outArguments.putString("assignment_id", assignmentId);
    } else {
      __outArguments.putString("assignment_id", null);
    }
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      __outArguments.putString("group_id", groupId);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_community_to_chapter_creation_fragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAssignmentId() {
    return (String) arguments.get("assignment_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @SuppressWarnings("unchecked")
  public String getStoryType() {
    return (String) arguments.get("story_type");
  }

  /**
   * Unboxes the stored Boolean. The constructor always stores it, but if the entry were removed
   * from the public map the cast would throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public boolean isCollab() {
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) arguments.get("post_id");
  }

  @SuppressWarnings("unchecked")
  public Book getBook() {
    return (Book) arguments.get("book");
  }

  @SuppressWarnings("unchecked")
  public String getCaption() {
    return (String) arguments.get("caption");
  }

  /**
   * Unboxes the Integer stored by the constructor. As with isCollab, a missing entry would make
   * this throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public int getCreationType() {
    return (int) arguments.get("creation_type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass equality rather than instanceof, so only instances of this exact class can
    // match.
    if (object != null && getClass() == object.getClass()) {
      ActionNavCommunityToChapterCreationFragment that = (ActionNavCommunityToChapterCreationFragment) object;
      // For each key, presence is compared before value. A key mapped to null is therefore unequal
      // to a missing key, even though the getter returns null for both.
      if (arguments.containsKey("story_type") != that.arguments.containsKey("story_type")) {
        return false;
      }
      if (getStoryType() != null ? !getStoryType().equals(that.getStoryType()) : that.getStoryType() != null) {
        return false;
      }
      if (arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab")) {
        return false;
      }
      if (isCollab() != that.isCollab()) {
        return false;
      }
      if (arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
        return false;
      }
      if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
        return false;
      }
      if (arguments.containsKey("book") != that.arguments.containsKey("book")) {
        return false;
      }
      if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
        return false;
      }
      if (arguments.containsKey("caption") != that.arguments.containsKey("caption")) {
        return false;
      }
      if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
        return false;
      }
      if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
        return false;
      }
      if (getCreationType() != that.getCreationType()) {
        return false;
      }
      if (arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
        return false;
      }
      if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
        return false;
      }
      if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the same values that equals compares, in the same order, using multiplier 31, then
    // adds the action id. Booleans count as 1 or 0 and nulls as 0. Key presence is not hashed,
    // which still agrees with equals because equal objects have identical values.
    int result = 1;
    result = 31 * result + (getStoryType() != null ? getStoryType().hashCode() : 0);
    result = 31 * result + (isCollab() ? 1 : 0);
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
    result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
    result = 31 * result + getCreationType();
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters, so optional keys that are absent print as null, and
    // the Book prints through its own toString.
    return "ActionNavCommunityToChapterCreationFragment(actionId=" + getActionId() + "){"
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
