/*
 * Rebuilds the typed arguments of the post preview screen from a Bundle and exposes them through
 * getters. fromBundle reads six keys in a fixed order into the public arguments map;
 * creation_type, post_id, caption and group_id are required, and the three strings must also be
 * non-null, while book and lyrics default to null entries when absent. The first failing key
 * throws IllegalArgumentException, so no partly filled instance is returned. equals, hashCode and
 * toString are all built from the getters over that map.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.network.sdk.requests.LyricsRequest;
import com.network.sdk.response.community.Book;

import java.io.Serializable;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class PostPreviewFragmentArgs implements NavArgs {
    /**
     * getCreationType unboxes its entry, so on a map without creation_type it throws
     * NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PostPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PostPreviewFragmentArgs __result = new PostPreviewFragmentArgs();
        // Creation type is checked first, so a bundle missing it fails here before any other key
        // is read.
        if (KoinInstanceHelper.containsArgument(PostPreviewFragmentArgs.class, bundle, "creation_type")) {
            int creationType;
            // getInt returns 0 when the stored value is not an int, so a wrongly typed entry
            // becomes creation type 0 rather than an error.
            creationType = bundle.getInt("creation_type");
            __result.arguments.put("creation_type", creationType);
        } else {
            throw new IllegalArgumentException("Required argument \"creation_type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("book")) {
            Book book;
            // The check is on the declared class, not the stored value; if the entry holds some
            // other type the cast below throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(Book.class) || Serializable.class.isAssignableFrom(Book.class)) {
                book = (Book) bundle.get("book");
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("book", book);
        } else {
            // An absent book is stored as null, so the key is present after fromBundle and equals
            // compares it as a value.
            __result.arguments.put("book", null);
        }
        if (bundle.containsKey("lyrics")) {
            LyricsRequest lyrics;
            if (Parcelable.class.isAssignableFrom(LyricsRequest.class) || Serializable.class.isAssignableFrom(LyricsRequest.class)) {
                lyrics = (LyricsRequest) bundle.get("lyrics");
            } else {
                throw new UnsupportedOperationException(LyricsRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("lyrics", lyrics);
        } else {
            __result.arguments.put("lyrics", null);
        }
        if (bundle.containsKey("post_id")) {
            String postId;
            postId = bundle.getString("post_id");
            // A key present with a null value is rejected separately from a missing key, giving
            // the two different messages.
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"post_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("post_id", postId);
        } else {
            throw new IllegalArgumentException("Required argument \"post_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("caption")) {
            String caption;
            caption = bundle.getString("caption");
            // The same split applies to caption and group_id, so all three strings end up non-null
            // in the map.
            if (caption == null) {
                throw new IllegalArgumentException("Argument \"caption\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("caption", caption);
        } else {
            throw new IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("group_id")) {
            String groupId;
            groupId = bundle.getString("group_id");
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group_id", groupId);
        } else {
            throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getCreationType() {
        // Unboxes the stored Integer and relies on fromBundle having put the key.
        return (int) arguments.get("creation_type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Book getBook() {
        return (Book) arguments.get("book");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LyricsRequest getLyrics() {
        return (LyricsRequest) arguments.get("lyrics");
    }

    @NonNull
    public String getPostId() {
        return (String) arguments.get("post_id");
    }

    @NonNull
    public String getCaption() {
        return (String) arguments.get("caption");
    }

    @NonNull
    public String getGroupId() {
        return (String) arguments.get("group_id");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PostPreviewFragmentArgs that = (PostPreviewFragmentArgs) object;
        // Presence is compared before value; fromBundle either puts every key or throws, so
        // instances it builds both have all six.
        if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
            return false;
        }
        if (getCreationType() != that.getCreationType()) {
            return false;
        }
        if (arguments.containsKey("book") != that.arguments.containsKey("book")) {
            return false;
        }
        // Null-safe comparison: two null books are equal, and a null on one side only is unequal.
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

    @Override
    public int hashCode() {
        // 31-multiplier chain in field order; for example creation type 2 with no book gives
        // 31*1+2 = 33, then 31*33+0 = 1023 before the lyrics term.
        int result = 1;
        result = 31 * result + getCreationType();
        result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
        result = 31 * result + (getLyrics() != null ? getLyrics().hashCode() : 0);
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every getter is called, so printing an instance without creation_type throws just as
        // getCreationType does.
        return "PostPreviewFragmentArgs{"
                + "creationType=" + getCreationType()
                + ", book=" + getBook()
                + ", lyrics=" + getLyrics()
                + ", postId=" + getPostId()
                + ", caption=" + getCaption()
                + ", groupId=" + getGroupId()
                + "}";
    }
}
