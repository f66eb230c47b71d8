/*
 * Packages the arguments for the navigation action from the chapter viewer to chapter creation,
 * keeping each value in a HashMap keyed by the Bundle name it will be written under. The
 * constructor fills the map and fixes isCollab to true and creation_type to 3. getArguments later
 * copies the present keys into a Bundle for the navigation library. The typed getters, equals,
 * hashCode and toString all read that same map, so a key renamed in one place must be renamed in
 * every place.
 */
package com.solnolix.communities.ui.home.main.storyConsumption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ChapterCreationActionArgs implements NavDirections {
    /**
     * Values are stored as Object and cast back by each getter, so a value of the wrong type fails
     * only when it is read, with ClassCastException.
     */
    public final HashMap values = new HashMap();

    /**
     * storyType, postId, book and caption may be null and are stored as given; only groupId is
     * checked. assignment_id is never stored here, so getAssignmentId returns null and
     * getArguments writes a null string for it.
     */
    public ChapterCreationActionArgs(String storyType, String postId, Book book, String caption, String groupId) {
        this.values.put("story_type", storyType);
        this.values.put("isCollab", true);
        this.values.put("post_id", postId);
        this.values.put("book", book);
        this.values.put("creation_type", 3);
        this.values.put("caption", caption);
        // The null check runs after the other puts, but the throw discards the half-filled object,
        // so no caller sees it.
        if (groupId == null) {
            throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
        } else {
            this.values.put("group_id", groupId);
        }
    }

    @Override
    public final int getActionId() {
        // This constant also ends the hashCode calculation.
        return R.id.action_chapter_viewer_fragment_to_chapter_creation_fragment;
    }

    public final String getAssignmentId() {
        return (String)this.values.get("assignment_id");
    }

    public final Book getBook() {
        return (Book)this.values.get("book");
    }

    public final String getCaption() {
        return (String)this.values.get("caption");
    }

    public final int getCreationType() {
        // Unboxes the stored Integer; the constructor always stores 3, so no null reaches the
        // unboxing for a constructed instance.
        return (Integer)this.values.get("creation_type");
    }

    @Override
    public final boolean equals(Object object) {
        // Keys are compared in a fixed order: first whether both maps have or both lack the key,
        // then the values, with null equal only to null. A mismatch on a value breaks out of the
        // labeled block for that key, which lands on a return false just after the block. Reaching
        // the innermost return true means all eight keys matched. The action id is not compared
        // because it is a constant of the class.
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ChapterCreationActionArgs other = (ChapterCreationActionArgs)object;
            if (this.values.containsKey("story_type") != other.values.containsKey("story_type")) {
                return false;
            } else {
                storyTypeMismatch: {
                    if (this.getStoryType() != null) {
                        if (!this.getStoryType().equals(other.getStoryType())) {
                            break storyTypeMismatch;
                        }
                    } else if (other.getStoryType() != null) {
                        break storyTypeMismatch;
                    }

                    if (this.values.containsKey("isCollab") != other.values.containsKey("isCollab")) {
                        return false;
                    } else if (this.isCollab() != other.isCollab()) {
                        return false;
                    } else if (this.values.containsKey("post_id") != other.values.containsKey("post_id")) {
                        return false;
                    } else {
                        postIdMismatch: {
                            if (this.getPostId() != null) {
                                if (!this.getPostId().equals(other.getPostId())) {
                                    break postIdMismatch;
                                }
                            } else if (other.getPostId() != null) {
                                break postIdMismatch;
                            }

                            if (this.values.containsKey("book") != other.values.containsKey("book")) {
                                return false;
                            } else {
                                bookMismatch: {
                                    if (this.getBook() != null) {
                                        if (!this.getBook().equals(other.getBook())) {
                                            break bookMismatch;
                                        }
                                    } else if (other.getBook() != null) {
                                        break bookMismatch;
                                    }

                                    if (this.values.containsKey("creation_type") != other.values.containsKey("creation_type")) {
                                        return false;
                                    } else if (this.getCreationType() != other.getCreationType()) {
                                        return false;
                                    } else if (this.values.containsKey("caption") != other.values.containsKey("caption")) {
                                        return false;
                                    } else {
                                        captionMismatch: {
                                            if (this.getCaption() != null) {
                                                if (!this.getCaption().equals(other.getCaption())) {
                                                    break captionMismatch;
                                                }
                                            } else if (other.getCaption() != null) {
                                                break captionMismatch;
                                            }

                                            if (this.values.containsKey("assignment_id") != other.values.containsKey("assignment_id")) {
                                                return false;
                                            } else {
                                                assignmentIdMismatch: {
                                                    if (this.getAssignmentId() != null) {
                                                        if (!this.getAssignmentId().equals(other.getAssignmentId())) {
                                                            break assignmentIdMismatch;
                                                        }
                                                    } else if (other.getAssignmentId() != null) {
                                                        break assignmentIdMismatch;
                                                    }

                                                    if (this.values.containsKey("group_id") != other.values.containsKey("group_id")) {
                                                        return false;
                                                    } else {
                                                        // group_id is the last key checked, so its result
                                                        // returns directly instead of breaking out of a
                                                        // block.
                                                        if (this.getGroupId() != null) {
                                                            if (!this.getGroupId().equals(other.getGroupId())) {
                                                                return false;
                                                            }
                                                        } else if (other.getGroupId() != null) {
                                                            return false;
                                                        }

                                                        return true;
                                                    }
                                                }
                                            }

                                            // Reached by breaking out of assignmentIdMismatch,
                                            // when the assignment ids differ.
                                            return false;
                                        }
                                    }
                                }

                                // Reached when the book or caption values differ.
                                return false;
                            }
                        }

                        return false;
                    }
                }

                // Reached by breaking out of storyTypeMismatch, when the story types differ.
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Never null for a constructed instance, since the constructor rejects a null groupId.
     */
    public final String getGroupId() {
        return (String)this.values.get("group_id");
    }

    public final boolean isCollab() {
        // Unboxes the stored Boolean; the constructor always stores true.
        return (Boolean)this.values.get("isCollab");
    }

    @Override
    public final Bundle getArguments() {
        // Builds a fresh Bundle on each call. Only keys present in the map are written, except
        // assignment_id, which is always written and is null when the map lacks it.
        Bundle bundle = new Bundle();
        if (this.values.containsKey("story_type")) {
            bundle.putString("story_type", (String)this.values.get("story_type"));
        }

        if (this.values.containsKey("isCollab")) {
            bundle.putBoolean("isCollab", (Boolean)this.values.get("isCollab"));
        }

        if (this.values.containsKey("post_id")) {
            bundle.putString("post_id", (String)this.values.get("post_id"));
        }

        if (this.values.containsKey("book")) {
            Book book = (Book)this.values.get("book");
            // The branch is chosen by Book's declared type, not by the instance. If Book
            // implements Parcelable, or the value is null, it goes in as a Parcelable, and casting
            // null is allowed. Otherwise Book must be Serializable, or the call throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                bundle.putParcelable("book", Parcelable.class.cast(book));
            } else {
                if (!Serializable.class.isAssignableFrom(Book.class)) {
                    throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("book", Serializable.class.cast(book));
            }
        }

        if (this.values.containsKey("creation_type")) {
            // Unboxes to int, because the Bundle stores a primitive.
            bundle.putInt("creation_type", (Integer)this.values.get("creation_type"));
        }

        if (this.values.containsKey("caption")) {
            bundle.putString("caption", (String)this.values.get("caption"));
        }

        if (this.values.containsKey("assignment_id")) {
            bundle.putString("assignment_id", (String)this.values.get("assignment_id"));
        } else {
            bundle.putString("assignment_id", null);
        }

        if (this.values.containsKey("group_id")) {
            bundle.putString("group_id", (String)this.values.get("group_id"));
        }

        return bundle;
    }

    public final String getPostId() {
        return (String)this.values.get("post_id");
    }

    @Override
    public final int hashCode() {
        // Folds the same eight values that equals compares, using multiplier 31 and hashing null
        // as 0, then the action id. The first step adds 31 instead of multiplying, so a null story
        // type starts at 31. With isCollab true the next step gives 31 * 31 + 1 = 962. Values that
        // are equal under equals give equal results.
        int result = (this.getStoryType() != null ? this.getStoryType().hashCode() : 0) + 31;
        result = result * 31 + (this.isCollab() ? 1 : 0);
        result = result * 31 + (this.getPostId() != null ? this.getPostId().hashCode() : 0);
        result = result * 31 + (this.getBook() != null ? this.getBook().hashCode() : 0);
        result = result * 31 + this.getCreationType();
        result = result * 31 + (this.getCaption() != null ? this.getCaption().hashCode() : 0);
        result = result * 31 + (this.getAssignmentId() != null ? this.getAssignmentId().hashCode() : 0);
        result = result * 31 + (this.getGroupId() != null ? this.getGroupId().hashCode() : 0);
        return result * 31 + R.id.action_chapter_viewer_fragment_to_chapter_creation_fragment;
    }

    public final String getStoryType() {
        return (String)this.values.get("story_type");
    }

    @Override
    public final String toString() {
        // Calls isCollab and getCreationType, which unbox their values and would throw if those
        // keys were absent; the constructor always sets both.
        return "ActionChapterViewerFragmentToChapterCreationFragment(actionId=" + this.getActionId() + "){storyType=" + this.getStoryType() + ", isCollab=" + this.isCollab() + ", postId=" + this.getPostId() + ", book=" + this.getBook() + ", creationType=" + this.getCreationType() + ", caption=" + this.getCaption() + ", assignmentId=" + this.getAssignmentId() + ", groupId=" + this.getGroupId() + "}";
    }
}
