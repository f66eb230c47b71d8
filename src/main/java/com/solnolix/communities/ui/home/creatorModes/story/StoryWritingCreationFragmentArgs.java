/*
 * Parses and holds the navigation arguments for StoryWritingCreationFragment in a string-keyed map
 * that typed getters read back. fromBundle is strict: story_type, creation_type, caption and
 * group_id are required. The first one found missing or null stops parsing with
 * IllegalArgumentException, so no partly built instance is returned. book, post_id and
 * assignment_id are optional and default to null. equals, hashCode and toString read every field
 * through the getters, so they reflect exactly what fromBundle stored.
 */
package com.solnolix.communities.ui.home.creatorModes.story;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.community.Book;

import java.io.Serializable;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class StoryWritingCreationFragmentArgs implements NavArgs {
    /**
     * Values are String, Integer or Book depending on the key. getCreationType unboxes with no
     * null check, so it works only once creation_type is in the map, which a successful fromBundle
     * ensures.
     */
    public final HashMap values = new HashMap();

    public static StoryWritingCreationFragmentArgs fromBundle(Bundle bundle) {
        StoryWritingCreationFragmentArgs storyWritingCreationFragmentArgs = new StoryWritingCreationFragmentArgs();
        // Required keys are checked in a fixed order: story_type, creation_type, caption, then
        // group_id. A bundle missing several of them reports only the first.
        if (KoinInstanceHelper.hasArgument(StoryWritingCreationFragmentArgs.class, bundle, "story_type")) {
            // A key that is present but null is rejected too, with a message that differs from the
            // missing-key case.
            String storyType = bundle.getString("story_type");
            if (storyType != null) {
                storyWritingCreationFragmentArgs.values.put("story_type", storyType);
                if (bundle.containsKey("creation_type")) {
                    // Read as a primitive int, so there is no null case; Bundle.getInt yields 0 if
                    // the key holds a value of another type.
                    storyWritingCreationFragmentArgs.values.put("creation_type", Integer.valueOf(bundle.getInt("creation_type")));
                } else {
                    throw new IllegalArgumentException("Required argument \"creation_type\" is missing and does not have an android:defaultValue");
                }
                if (bundle.containsKey("book")) {
                    Book book;
                    // The test is on the classes, not on the value, so it gives the same answer on
                    // every call. The value is read untyped and cast, which throws
                    // ClassCastException if the bundle holds something other than a Book; a stored
                    // null passes through as null.
                    if (Parcelable.class.isAssignableFrom(Book.class) || Serializable.class.isAssignableFrom(Book.class)) {
                        book = (Book) bundle.get("book");
                    } else {
                        throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    storyWritingCreationFragmentArgs.values.put("book", book);
                } else {
                    storyWritingCreationFragmentArgs.values.put("book", null);
                }
                if (bundle.containsKey("caption")) {
                    // Unlike post_id and assignment_id, caption must be both present and non-null.
                    String caption = bundle.getString("caption");
                    if (caption != null) {
                        storyWritingCreationFragmentArgs.values.put("caption", caption);
                    } else {
                        throw new IllegalArgumentException("Argument \"caption\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue");
                }
                if (bundle.containsKey("post_id")) {
                    // Optional: an absent key and a null value both end up as a null entry.
                    storyWritingCreationFragmentArgs.values.put("post_id", bundle.getString("post_id"));
                } else {
                    storyWritingCreationFragmentArgs.values.put("post_id", null);
                }
                if (bundle.containsKey("assignment_id")) {
                    storyWritingCreationFragmentArgs.values.put("assignment_id", bundle.getString("assignment_id"));
                } else {
                    storyWritingCreationFragmentArgs.values.put("assignment_id", null);
                }
                if (bundle.containsKey("group_id")) {
                    // group_id is checked last, so failing here means every earlier required key
                    // was valid.
                    String groupId = bundle.getString("group_id");
                    if (groupId != null) {
                        storyWritingCreationFragmentArgs.values.put("group_id", groupId);
                    } else {
                        throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"story_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"story_type\" is missing and does not have an android:defaultValue");
        }
        return storyWritingCreationFragmentArgs;
    }

    public String getAssignmentId() {
        return (String) this.values.get("assignment_id");
    }

    public Book getBook() {
        return (Book) this.values.get("book");
    }

    public String getCaption() {
        return (String) this.values.get("caption");
    }

    public int getCreationType() {
        return ((Integer) this.values.get("creation_type")).intValue();
    }

    public String getGroupId() {
        return (String) this.values.get("group_id");
    }

    public String getPostId() {
        return (String) this.values.get("post_id");
    }

    public String getStoryType() {
        return (String) this.values.get("story_type");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoryWritingCreationFragmentArgs storyWritingCreationFragmentArgs = (StoryWritingCreationFragmentArgs) obj;
        if (this.values.containsKey("story_type") != storyWritingCreationFragmentArgs.values.containsKey("story_type")) {
            return false;
        }
        if (getStoryType() == null ? storyWritingCreationFragmentArgs.getStoryType() != null : !getStoryType().equals(storyWritingCreationFragmentArgs.getStoryType())) {
            return false;
        }
        if (this.values.containsKey("creation_type") != storyWritingCreationFragmentArgs.values.containsKey("creation_type")) {
            return false;
        }
        // creation_type is compared as an int; both maps always hold it after fromBundle.
        if (getCreationType() != storyWritingCreationFragmentArgs.getCreationType()) {
            return false;
        }
        if (this.values.containsKey("book") != storyWritingCreationFragmentArgs.values.containsKey("book")) {
            return false;
        }
        // Book equality defers to Book.equals.
        if (getBook() == null ? storyWritingCreationFragmentArgs.getBook() != null : !getBook().equals(storyWritingCreationFragmentArgs.getBook())) {
            return false;
        }
        if (this.values.containsKey("caption") != storyWritingCreationFragmentArgs.values.containsKey("caption")) {
            return false;
        }
        if (getCaption() == null ? storyWritingCreationFragmentArgs.getCaption() != null : !getCaption().equals(storyWritingCreationFragmentArgs.getCaption())) {
            return false;
        }
        if (this.values.containsKey("post_id") != storyWritingCreationFragmentArgs.values.containsKey("post_id")) {
            return false;
        }
        if (getPostId() == null ? storyWritingCreationFragmentArgs.getPostId() != null : !getPostId().equals(storyWritingCreationFragmentArgs.getPostId())) {
            return false;
        }
        if (this.values.containsKey("assignment_id") != storyWritingCreationFragmentArgs.values.containsKey("assignment_id")) {
            return false;
        }
        if (getAssignmentId() == null ? storyWritingCreationFragmentArgs.getAssignmentId() != null : !getAssignmentId().equals(storyWritingCreationFragmentArgs.getAssignmentId())) {
            return false;
        }
        if (this.values.containsKey("group_id") != storyWritingCreationFragmentArgs.values.containsKey("group_id")) {
            return false;
        }
        if (getGroupId() == null ? storyWritingCreationFragmentArgs.getGroupId() != null : !getGroupId().equals(storyWritingCreationFragmentArgs.getGroupId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int groupIdHash = 0;
        // Builds the hash left to right with multiplier 31, starting from the storyType hash plus
        // 31. creationType enters as its raw int and null fields add 0; group_id is folded in
        // afterwards.
        int hashThroughAssignmentId = (((((((((((getStoryType() != null ? getStoryType().hashCode() : 0) + 31) * 31) + getCreationType()) * 31) + (getBook() != null ? getBook().hashCode() : 0)) * 31) + (getCaption() != null ? getCaption().hashCode() : 0)) * 31) + (getPostId() != null ? getPostId().hashCode() : 0)) * 31) + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
        if (getGroupId() != null) {
            groupIdHash = getGroupId().hashCode();
        }
        // For example, if the earlier steps left 1000 and groupId hashes to 5, the result is
        // 1000*31+5 = 31005; int overflow wraps without error.
        return (hashThroughAssignmentId * 31) + groupIdHash;
    }

    public String toString() {
        return "StoryWritingCreationFragmentArgs{storyType=" + getStoryType() + ", creationType=" + getCreationType() + ", book=" + getBook() + ", caption=" + getCaption() + ", postId=" + getPostId() + ", assignmentId=" + getAssignmentId() + ", groupId=" + getGroupId() + "}";
    }
}
