/*
 * Describes one navigation action for the AndroidX Navigation component that carries a story type,
 * post id, book and caption from the caller plus fixed collab, creation-type and group values. The
 * constructor fills a key-value map without checking any argument for null, and getArguments
 * copies it into a Bundle for the navigation controller. getArguments also always writes an
 * assignment_id key, which the constructor never stores, so the Bundle carries null there. The
 * typed getters read the map back, and equals, hashCode and toString are built on them.
 */
package com.solnolix.communities.ui.profile.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileToStoryWritingAction implements NavDirections {
    /**
     * Raw map keyed by the Bundle keys; presence of a key matters to getArguments and equals as
     * well as its value.
     */
    public final HashMap arguments = new HashMap();

    public UserProfileToStoryWritingAction(String storyType, String postId, Book book, String caption) {
        this.arguments.put("story_type", storyType);
        // isCollab false, creation type 2 and group "general" are fixed for every instance; the
        // caller's four values are stored as given, null included.
        this.arguments.put("isCollab", false);
        this.arguments.put("post_id", postId);
        this.arguments.put("book", book);
        this.arguments.put("caption", caption);
        this.arguments.put("creation_type", 2);
        this.arguments.put("group_id", "general");
    }

    @Override
    public int getActionId() {
        return R.id.action_user_profile_fragment_to_story_writing_fragment;
    }

    @Override
    public Bundle getArguments() {
        // Copies each present key; an instance from the constructor holds every key except
        // assignment_id.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("story_type")) {
            __result.putString("story_type", (String) this.arguments.get("story_type"));
        }
        if (this.arguments.containsKey("isCollab")) {
            __result.putBoolean("isCollab", (boolean) this.arguments.get("isCollab"));
        }
        if (this.arguments.containsKey("post_id")) {
            __result.putString("post_id", (String) this.arguments.get("post_id"));
        }
        if (this.arguments.containsKey("book")) {
            Book book = (Book) this.arguments.get("book");
            // book may be null because the constructor stores it unchecked; then the book == null
            // test sends it to putParcelable, which stores null, and neither the Serializable
            // branch nor the exception is reached. A non-null book goes by type: Parcelable, else
            // Serializable, else an exception.
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                __result.putParcelable("book", Parcelable.class.cast(book));
            } else if (Serializable.class.isAssignableFrom(Book.class)) {
                __result.putSerializable("book", Serializable.class.cast(book));
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("caption")) {
            __result.putString("caption", (String) this.arguments.get("caption"));
        }
        if (this.arguments.containsKey("creation_type")) {
            __result.putInt("creation_type", (int) this.arguments.get("creation_type"));
        }
        // No constructor parameter sets assignment_id, so instances built here take the else
        // branch and the Bundle holds the key with a null value, rather than lacking the key.
        if (this.arguments.containsKey("assignment_id")) {
            __result.putString("assignment_id", (String) this.arguments.get("assignment_id"));
        } else {
            __result.putString("assignment_id", null);
        }
        if (this.arguments.containsKey("group_id")) {
            __result.putString("group_id", (String) this.arguments.get("group_id"));
        }
        return __result;
    }

    public String getStoryType() {
        return (String) this.arguments.get("story_type");
    }

    /**
     * Unboxes the stored Boolean; the constructor stores false.
     */
    public boolean getIsCollab() {
        return (boolean) this.arguments.get("isCollab");
    }

    public String getPostId() {
        return (String) this.arguments.get("post_id");
    }

    public Book getBook() {
        return (Book) this.arguments.get("book");
    }

    public String getCaption() {
        return (String) this.arguments.get("caption");
    }

    /**
     * Unboxes the stored Integer; the constructor stores 2.
     */
    public int getCreationType() {
        return (int) this.arguments.get("creation_type");
    }

    /**
     * Returns null for instances built by the constructor, since that key is never stored.
     */
    public String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only the same class can match. Each argument is compared first on key presence, then on
        // value, two nulls counting as equal; for assignment_id both maps normally lack the key,
        // so that step passes with both getters returning null.
        if (object != null && getClass() == object.getClass()) {
            UserProfileToStoryWritingAction that = (UserProfileToStoryWritingAction) object;
            if (this.arguments.containsKey("story_type") != that.arguments.containsKey("story_type")) {
                return false;
            }
            if (getStoryType() != null ? !getStoryType().equals(that.getStoryType()) : that.getStoryType() != null) {
                return false;
            }
            if (this.arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab")) {
                return false;
            }
            if (getIsCollab() != that.getIsCollab()) {
                return false;
            }
            if (this.arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
                return false;
            }
            if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
                return false;
            }
            if (this.arguments.containsKey("book") != that.arguments.containsKey("book")) {
                return false;
            }
            if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
                return false;
            }
            if (this.arguments.containsKey("caption") != that.arguments.containsKey("caption")) {
                return false;
            }
            if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
                return false;
            }
            if (this.arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
                return false;
            }
            if (getCreationType() != that.getCreationType()) {
                return false;
            }
            if (this.arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
                return false;
            }
            if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
                return false;
            }
            if (this.arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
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
        // Each value is folded in with multiplier 31, null counting as 0 and isCollab as 1 or 0.
        // Example: a null story type gives 31 * 1 + 0 = 31, then isCollab false gives 31 * 31 + 0
        // = 961; the action id is added last.
        int result = 1;
        result = 31 * result + (getStoryType() != null ? getStoryType().hashCode() : 0);
        result = 31 * result + (getIsCollab() ? 1 : 0);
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
        // The printed label differs from the class name, so log lines show this label instead.
        return "ActionUserProfileFragmentToStoryWritingFragment(actionId=" + getActionId() + "){"
                + "storyType=" + getStoryType()
                + ", isCollab=" + getIsCollab()
                + ", postId=" + getPostId()
                + ", book=" + getBook()
                + ", caption=" + getCaption()
                + ", creationType=" + getCreationType()
                + ", assignmentId=" + getAssignmentId()
                + ", groupId=" + getGroupId()
                + "}";
    }
}
