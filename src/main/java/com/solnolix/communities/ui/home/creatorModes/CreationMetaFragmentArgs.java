/*
 * Holds the arguments of the creation metadata screen and rebuilds them from a navigation Bundle.
 * fromBundle checks each key in turn and fails on a missing or null required value. It fills
 * optional values with null and stores the results in the argument map that the getters, equals
 * and hashCode read. The keys are the same strings that
 * ActionCreationMetaToPostPreview.getArguments writes.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import com.network.sdk.requests.LyricsRequest;
import com.network.sdk.response.community.Book;

import java.io.Serializable;
import java.util.HashMap;

public final class CreationMetaFragmentArgs implements NavArgs {
    public final HashMap arguments;
    /**
     * The public constructor leaves the map empty, so the object getters return null; fromBundle
     * is the path that fills every key.
     */
    public CreationMetaFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static CreationMetaFragmentArgs fromBundle(Bundle bundle) {
        CreationMetaFragmentArgs __result = new CreationMetaFragmentArgs();
        // creation_type is the first required key, and its presence test goes through
        // KoinInstanceHelper.containsArgument. When that test fails, the method throws before any
        // other key is read.
        if (KoinInstanceHelper.containsArgument(CreationMetaFragmentArgs.class, bundle, "creation_type")) {
            int creationType;
            creationType = bundle.getInt("creation_type");
            __result.arguments.put("creation_type", creationType);
        } else {
            throw new IllegalArgumentException("Required argument \"creation_type\" is missing and does not have an android:defaultValue");
        }
        // book and lyrics are optional. The class-level check only decides whether the type can be
        // held in a Bundle, and the stored value is then cast, so a value of another type throws
        // ClassCastException.
        if (bundle.containsKey("book")) {
            Book book;
            if (Parcelable.class.isAssignableFrom(Book.class) || Serializable.class.isAssignableFrom(Book.class)) {
                book = (Book) bundle.get("book");
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("book", book);
        } else {
            // A missing optional key is stored as an explicit null entry, so on every object built
            // by fromBundle containsKey is true for book and lyrics, keeping the key-presence
            // checks in equals consistent.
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
        // post_id, caption and group_id share one rule: the key must be present and its string
        // non-null, otherwise an IllegalArgumentException names the argument. For example, a
        // Bundle whose caption entry holds null passes the presence test but fails the null test.
        if (bundle.containsKey("post_id")) {
            String postId;
            postId = bundle.getString("post_id");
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
        // Unboxes the stored Integer; on an instance from fromBundle this entry is always present.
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

    @Override
    public int hashCode() {
        // Unlike the navigation actions, the hash is a plain multiply-by-31 fold with no action
        // id. Creation type 2 gives 33, a book hashing to 5 then gives 33*31+5 = 1028, and the
        // fold continues through lyrics, post id, caption and group id.
        int __result = 1;
        __result = 31 * __result + getCreationType();
        __result = 31 * __result + (getBook() != null ? getBook().hashCode() : 0);
        __result = 31 * __result + (getLyrics() != null ? getLyrics().hashCode() : 0);
        __result = 31 * __result + (getPostId() != null ? getPostId().hashCode() : 0);
        __result = 31 * __result + (getCaption() != null ? getCaption().hashCode() : 0);
        __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "CreationMetaFragmentArgs{"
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
        CreationMetaFragmentArgs that = (CreationMetaFragmentArgs) object;
        // Each argument, in hashCode order, needs matching key presence and then equal values,
        // with null matching null; the first difference returns false.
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
