/*
 * Describes the navigation action that carries creation type, lyrics, optional post id and
 * caption, and a required group id to the creation meta screen. The constructor null-checks lyrics
 * and group id before storing them and stores the other values as given; getArguments copies the
 * map into a Bundle, choosing a Parcelable or Serializable write for object values. The book entry
 * has no constructor parameter, so getBook and the Bundle's book entry are null unless other code
 * puts a book in the public map. equals, hashCode and toString compare and print all six values.
 */
package com.solnolix.communities.ui.home.creatorModes.lyricsAndPoem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.requests.LyricsRequest;
import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionLyricsPoemCreationToCreationMetaFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionLyricsPoemCreationToCreationMetaFragment(int creationType, @NonNull LyricsRequest lyrics, @Nullable String postId, @Nullable String caption, @NonNull String groupId) {
        arguments.put("creation_type", creationType);
        // Lyrics and group id are the only arguments checked for null; post id and caption may be
        // null and are stored as null entries.
        if (lyrics == null) {
            throw new IllegalArgumentException("Argument \"lyrics\" is marked as non-null but was passed a null value.");
        }
        arguments.put("lyrics", lyrics);
        arguments.put("post_id", postId);
        arguments.put("caption", caption);
        if (groupId == null) {
            throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("group_id", groupId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("creation_type")) {
            // The constructor puts this key every time, so the unboxing meets no null unless the
            // public map was changed.
            int creationType = (int) arguments.get("creation_type");
            __result.putInt("creation_type", creationType);
        }
        if (arguments.containsKey("lyrics")) {
            LyricsRequest lyrics = (LyricsRequest) arguments.get("lyrics");
            // A null value goes through putParcelable, so it is written as a null entry whatever
            // interfaces LyricsRequest has; casting null succeeds.
            if (Parcelable.class.isAssignableFrom(LyricsRequest.class) || lyrics == null) {
                __result.putParcelable("lyrics", Parcelable.class.cast(lyrics));
            } else if (Serializable.class.isAssignableFrom(LyricsRequest.class)) {
                __result.putSerializable("lyrics", Serializable.class.cast(lyrics));
            } else {
                throw new UnsupportedOperationException(LyricsRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("post_id")) {
            // A null post id or caption is still written, as a null string entry, because its key
            // exists in the map.
            __result.putString("post_id", (String) arguments.get("post_id"));
        }
        if (arguments.containsKey("caption")) {
            __result.putString("caption", (String) arguments.get("caption"));
        }
        // The constructor never stores a book, so this branch runs only when other code added one
        // to the public map.
        if (arguments.containsKey("book")) {
            Book book = (Book) arguments.get("book");
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                __result.putParcelable("book", Parcelable.class.cast(book));
            } else if (Serializable.class.isAssignableFrom(Book.class)) {
                __result.putSerializable("book", Serializable.class.cast(book));
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a book the key is still written with a null value, so a reader checking
            // containsKey for book finds it present and reads null.
            __result.putSerializable("book", null);
        }
        if (arguments.containsKey("group_id")) {
            __result.putString("group_id", (String) arguments.get("group_id"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_lyrics_poem_creation_to_creation_meta_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getCreationType() {
        // Unboxes the stored Integer; the constructor guarantees the entry exists.
        return (int) arguments.get("creation_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LyricsRequest getLyrics() {
        return (LyricsRequest) arguments.get("lyrics");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPostId() {
        return (String) arguments.get("post_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCaption() {
        return (String) arguments.get("caption");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Book getBook() {
        return (Book) arguments.get("book");
    }

    @SuppressWarnings("unchecked")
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
        ActionLyricsPoemCreationToCreationMetaFragment that = (ActionLyricsPoemCreationToCreationMetaFragment) object;
        if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
            return false;
        }
        if (getCreationType() != that.getCreationType()) {
            return false;
        }
        if (arguments.containsKey("lyrics") != that.arguments.containsKey("lyrics")) {
            return false;
        }
        // Object values are compared null-safely: null on both sides counts as equal, null on one
        // side as unequal.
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
        if (arguments.containsKey("book") != that.arguments.containsKey("book")) {
            return false;
        }
        if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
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
        // Fields are chained with multiplier 31, book before group id; for example creation type 1
        // and null lyrics give 31*1+1 = 32, then 31*32+0 = 992.
        int result = 1;
        result = 31 * result + getCreationType();
        result = 31 * result + (getLyrics() != null ? getLyrics().hashCode() : 0);
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
        result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
        // The last step hands 31 times the running result, the group id hash and the action id to
        // the helper, so the action id also feeds the hash.
        return HashCodeHelper.addThenMultiplyAdd(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31,
                R.id.action_lyrics_poem_creation_to_creation_meta_fragment);
    }

    @Override
    public String toString() {
        // Prints the action id first, then every argument via its getter, so a null post id,
        // caption or book shows as null.
        return "ActionLyricsPoemCreationToCreationMetaFragment(actionId=" + getActionId() + "){"
                + "creationType=" + getCreationType()
                + ", lyrics=" + getLyrics()
                + ", postId=" + getPostId()
                + ", caption=" + getCaption()
                + ", book=" + getBook()
                + ", groupId=" + getGroupId()
                + "}";
    }
}
