/*
 * Builds the navigation action from the assignment screen to story creation, keeping its arguments
 * in a raw map that the constructor seeds and getArguments copies into a Bundle. The constructor
 * fixes caption to an empty string, story_type to "long_story", is_assignment to true and group_id
 * to "general". It also requires a non-null assignment id and hands that id to a helper together
 * with 4 and the key "creation_type". Typed getters read the same map, and equals, hashCode and
 * toString are built from them, so the primitive getters isAssignment and getCreationType need
 * their keys to hold non-null boxed values before any of those three run.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class ActionAssignmentFragmentToStoryCreationFragment implements NavDirections {
    /**
     * Public, untyped map keyed by the same names used in the Bundle; any code holding the
     * instance can add or replace entries, and getArguments and every getter only see what is in
     * it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionAssignmentFragmentToStoryCreationFragment(String assignment_id) {
        this.arguments.put("caption", "");
        arguments.put("story_type", "long_story");
        arguments.put("is_assignment", true);
        // The check runs after the three defaults are stored but before the helper call, so a null
        // id never reaches the helper and no instance is returned.
        if (assignment_id == null) {
            throw new IllegalArgumentException("Argument \"assignment_id\" is marked as non-null but was passed a null value.");
        }
        // The literal 4 and the key "creation_type" are passed along with the id; getArguments and
        // getCreationType later read "creation_type" from the map as an int.
        KoinInstanceHelper.putArgument(arguments, "assignment_id", assignment_id, 4, "creation_type");
        this.arguments.put("group_id", "general");
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
        // Seeded keys are copied only when present, while book and post_id are written on every
        // call, as null when absent, so the receiving screen always finds both keys in the Bundle.
        Bundle __result = new Bundle();
        if (arguments.containsKey("caption")) {
            String caption = (String) arguments.get("caption");
            __result.putString("caption", caption);
        }
        if (arguments.containsKey("story_type")) {
            String story_type = (String) arguments.get("story_type");
            __result.putString("story_type", story_type);
        }
        if (arguments.containsKey("is_assignment")) {
            boolean is_assignment = (boolean) arguments.get("is_assignment");
            __result.putBoolean("is_assignment", is_assignment);
        }
        if (arguments.containsKey("assignment_id")) {
            String assignment_id = (String) arguments.get("assignment_id");
            __result.putString("assignment_id", assignment_id);
        }
        if (arguments.containsKey("creation_type")) {
            int creation_type = (int) arguments.get("creation_type");
            __result.putInt("creation_type", creation_type);
        }
        if (arguments.containsKey("book")) {
            Book book = (Book) arguments.get("book");
            // A null book takes the Parcelable branch even if Book were not Parcelable, because
            // casting null succeeds; for example an entry book=null yields putParcelable("book",
            // null).
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                __result.putParcelable("book", Parcelable.class.cast(book));
            } else if (Serializable.class.isAssignableFrom(Book.class)) {
                __result.putSerializable("book", Serializable.class.cast(book));
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The constructor never stores book or post_id, so unless other code puts them into
            // the public map, this branch and the post_id one below run and send null for both.
            __result.putSerializable("book", null);
        }
        if (arguments.containsKey("post_id")) {
            String post_id = (String) arguments.get("post_id");
            __result.putString("post_id", post_id);
        } else {
            __result.putString("post_id",null);
        }
        if (arguments.containsKey("group_id")) {
            String group_id = (String) arguments.get("group_id");
            __result.putString("group_id", group_id);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_assignment_fragment_to_story_creation_fragment;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getCaption() {
        return (String) arguments.get("caption");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getStoryType() {
        return (String) arguments.get("story_type");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    boolean isAssignment() {
        // Relies on the constructor having stored true; the cast unboxes a Boolean and so needs a
        // non-null entry under this key.
        return (boolean) arguments.get("is_assignment");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getAssignmentId() {
        return (String) arguments.get("assignment_id");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    int getCreationType() {
        // Unboxes the "creation_type" entry, so that key must hold an Integer by the time this or
        // equals, hashCode or toString runs.
        return (int) arguments.get("creation_type");
    }



    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    Book getBook() {
        return (Book) arguments.get("book");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getPostId() {
        return (String) arguments.get("post_id");
    }
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getGroupId() {
        return (String) arguments.get("group_id");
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
        ActionAssignmentFragmentToStoryCreationFragment that = (ActionAssignmentFragmentToStoryCreationFragment) object;
        // Each key is compared twice, first for presence in both maps and then by value, so an
        // absent key and a key mapped to null count as different even though both getters return
        // null.
        if (arguments.containsKey("caption") != that.arguments.containsKey("caption")) {
            return false;
        }
        if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
            return false;
        }
        if (arguments.containsKey("story_type") != that.arguments.containsKey("story_type")) {
            return false;
        }
        if (getStoryType() != null ? !getStoryType().equals(that.getStoryType()) : that.getStoryType() != null) {
            return false;
        }
        if (arguments.containsKey("is_assignment") != that.arguments.containsKey("is_assignment")) {
            return false;
        }
        if (isAssignment() != that.isAssignment()) {
            return false;
        }
        if (arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
            return false;
        }
        if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
            return false;
        }
        if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
            return false;
        }
        if (getCreationType() != that.getCreationType()) {
            return false;
        }
        if (arguments.containsKey("book") != that.arguments.containsKey("book")) {
            return false;
        }
        if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
            return false;
        }
        if (arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
            return false;
        }
        if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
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

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each getter value in order with the usual 31 multiplier, using 0 for null and 1 or
        // 0 for booleans, then adds the action id; for example an empty caption contributes 31*1+0
        // = 31 before story_type is folded in.
        result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
        result = 31 * result + (getStoryType() != null ? getStoryType().hashCode() : 0);
        result = 31 * result + (isAssignment() ? 1 : 0);
        result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
        result = 31 * result + getCreationType();
        result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAssignmentFragmentToStoryCreationFragment(actionId=" + getActionId() + "){"
                + "caption=" + getCaption()
                + ", storyType=" + getStoryType()
                + ", isAssignment=" + isAssignment()
                + ", assignmentId=" + getAssignmentId()
                + ", creationType=" + getCreationType()
                + ", book=" + getBook()
                + ", postId=" + getPostId()
                + ", groupId=" + getGroupId()
                + "}";
    }
}
