/*
 * Describes one navigation from the creation metadata screen to the post preview. It carries the
 * creation type, an optional book and lyrics request, a post id, a caption and a group id. The
 * constructor validates them and stores them in one argument map, which the getters, getArguments,
 * equals and hashCode all read, so a key added in the constructor must be handled in each of them.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import risk.collector.HashCodeHelper;

import com.network.sdk.requests.LyricsRequest;
import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCreationMetaToPostPreview implements NavDirections {
    /**
     * Keys here are also the Bundle keys, and creation_type is kept as a boxed Integer.
     */
    public final HashMap arguments;
    /**
     * book, lyrics and caption are stored as given, null included, while post_id and group_id are
     * required. The checks run in argument order, so a null post_id throws before group_id is
     * looked at.
     */
    public ActionCreationMetaToPostPreview(int creation_type, Book book, LyricsRequest lyrics, String post_id, String caption, String group_id) {
        this.arguments = new HashMap();
        arguments.put("creation_type", creation_type);
        arguments.put("book", book);
        arguments.put("lyrics", lyrics);
        if (post_id == null) {
            throw new IllegalArgumentException("Argument \"post_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("post_id", post_id);
        // caption is not checked, so a null caption reaches the Bundle as a null string entry.
        arguments.put("caption", caption);
        if (group_id == null) {
            throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("group_id", group_id);
    }

    @Override
    public int getActionId() {
        return R.id.action_creation_meta_fragment_to_post_preview_fragment;
    }

    public int getCreationType() {
        // Unboxes the stored Integer; the constructor always puts this key, so it is present on
        // any instance built here.
        return (Integer) arguments.get("creation_type");
    }

    public Book getBook() {
        return (Book) arguments.get("book");
    }

    public LyricsRequest getLyrics() {
        return (LyricsRequest) arguments.get("lyrics");
    }

    public String getPostId() {
        return (String) arguments.get("post_id");
    }

    public String getCaption() {
        return (String) arguments.get("caption");
    }

    public String getGroupId() {
        return (String) arguments.get("group_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Entries are copied in declaration order and only when their key is present;
        // creation_type goes in as an int, and the ids and caption go in as strings.
        if (arguments.containsKey("creation_type")) {
            int creationType = (Integer) arguments.get("creation_type");
            __outBundle.putInt("creation_type", creationType);
        }
        if (arguments.containsKey("book")) {
            Book book = (Book) arguments.get("book");
            // The branch is chosen by the declared Book class. A null book always goes through
            // putParcelable, and only a non-null book of a Serializable, non-Parcelable class uses
            // putSerializable.
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                __outBundle.putParcelable("book", Parcelable.class.cast(book));
            } else if (Serializable.class.isAssignableFrom(Book.class)) {
                __outBundle.putSerializable("book", Serializable.class.cast(book));
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("lyrics")) {
            LyricsRequest lyrics = (LyricsRequest) arguments.get("lyrics");
            // Same rule as for book, applied to the LyricsRequest class.
            if (Parcelable.class.isAssignableFrom(LyricsRequest.class) || lyrics == null) {
                __outBundle.putParcelable("lyrics", Parcelable.class.cast(lyrics));
            } else if (Serializable.class.isAssignableFrom(LyricsRequest.class)) {
                __outBundle.putSerializable("lyrics", Serializable.class.cast(lyrics));
            } else {
                throw new UnsupportedOperationException(LyricsRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("post_id")) {
            String postId = (String) arguments.get("post_id");
            __outBundle.putString("post_id", postId);
        }
        if (arguments.containsKey("caption")) {
            String caption = (String) arguments.get("caption");
            __outBundle.putString("caption", caption);
        }
        if (arguments.containsKey("group_id")) {
            String groupId = (String) arguments.get("group_id");
            __outBundle.putString("group_id", groupId);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Folds type, book, lyrics, post id and caption in that order with the multiply-by-31
        // step. For example, creation type 2 gives 31*1+2 = 33, and a book hashing to 5 then gives
        // 33*31+5 = 1028.
        int result = 1;
        result = 31 * result + getCreationType();
        result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
        result = 31 * result + (getLyrics() != null ? getLyrics().hashCode() : 0);
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
        // The running value times 31, the group id hash (0 if null), 31 and the action id are
        // passed to HashCodeHelper.combine for the result.
        return HashCodeHelper.combine(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionCreationMetaFragmentToPostPreviewFragment(actionId=" + getActionId() + "){"
                + "creationType=" + getCreationType()
                + ", book=" + getBook()
                + ", lyrics=" + getLyrics()
                + ", postId=" + getPostId()
                + ", caption=" + getCaption()
                + ", groupId=" + getGroupId()
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCreationMetaToPostPreview that = (ActionCreationMetaToPostPreview) object;
        // For each of the six arguments, in the same order as hashCode, key presence must match
        // and then the values must be equal, with null matching null. The class check above stands
        // in for comparing action ids.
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
        if (arguments.containsKey("lyrics") != that.arguments.containsKey("lyrics")) {
            return false;
        }
        if (getLyrics() != null ? !getLyrics().equals(that.getLyrics()) : that.getLyrics() != null) {
            return false;
        }
        if (arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
            return false;
        }
        if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
            return false;
        }
        if (arguments.containsKey("caption") != that.arguments.containsKey("caption")) {
            return false;
        }
        if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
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
}
