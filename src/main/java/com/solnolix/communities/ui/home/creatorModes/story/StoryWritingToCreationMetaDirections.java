/*
 * Describes one navigation action, from the story writing screen to the creation meta screen, and
 * packs its arguments into a Bundle for the Navigation component. The constructor fills the map
 * with five values and rejects only a null groupId. getArguments then writes each present key to
 * the bundle, choosing Parcelable or Serializable for the object types. lyrics has a getter and
 * takes part in equals, hashCode and the bundle, but the constructor never sets it, so it is null
 * unless something writes it into the public map.
 */
package com.solnolix.communities.ui.home.creatorModes.story;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.requests.LyricsRequest;
import com.network.sdk.response.community.Book;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class StoryWritingToCreationMetaDirections implements NavDirections {
    /**
     * Keys match the destination's argument names, and getArguments copies each under the same
     * name.
     */
    public final HashMap values = new HashMap();

    /**
     * book, postId and caption may be null; only groupId is checked.
     */
    public StoryWritingToCreationMetaDirections(int creationType, Book book, String postId, String caption, String groupId) {
        this.values.put("creation_type", Integer.valueOf(creationType));
        this.values.put("book", book);
        this.values.put("post_id", postId);
        this.values.put("caption", caption);
        // The other four entries are already stored before this check, but on failure the
        // constructor throws, so no instance is returned.
        if (groupId != null) {
            this.values.put("group_id", groupId);
            return;
        }
        throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action; it also feeds hashCode and toString.
        return R.id.action_story_writing_fragment_to_creation_meta_fragment;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoryWritingToCreationMetaDirections storyWritingToCreationMetaDirections = (StoryWritingToCreationMetaDirections) obj;
        if (this.values.containsKey("creation_type") != storyWritingToCreationMetaDirections.values.containsKey("creation_type")) {
            return false;
        }
        if (getCreationType() != storyWritingToCreationMetaDirections.getCreationType()) {
            return false;
        }
        if (this.values.containsKey("book") != storyWritingToCreationMetaDirections.values.containsKey("book")) {
            return false;
        }
        if (getBook() == null ? storyWritingToCreationMetaDirections.getBook() != null : !getBook().equals(storyWritingToCreationMetaDirections.getBook())) {
            return false;
        }
        if (this.values.containsKey("post_id") != storyWritingToCreationMetaDirections.values.containsKey("post_id")) {
            return false;
        }
        if (getPostId() == null ? storyWritingToCreationMetaDirections.getPostId() != null : !getPostId().equals(storyWritingToCreationMetaDirections.getPostId())) {
            return false;
        }
        if (this.values.containsKey("caption") != storyWritingToCreationMetaDirections.values.containsKey("caption")) {
            return false;
        }
        if (getCaption() == null ? storyWritingToCreationMetaDirections.getCaption() != null : !getCaption().equals(storyWritingToCreationMetaDirections.getCaption())) {
            return false;
        }
        if (this.values.containsKey("group_id") != storyWritingToCreationMetaDirections.values.containsKey("group_id")) {
            return false;
        }
        if (getGroupId() == null ? storyWritingToCreationMetaDirections.getGroupId() != null : !getGroupId().equals(storyWritingToCreationMetaDirections.getGroupId())) {
            return false;
        }
        // lyrics is compared like the other fields; instances built only by the constructor both
        // lack the key, and null matches null.
        if (this.values.containsKey("lyrics") != storyWritingToCreationMetaDirections.values.containsKey("lyrics")) {
            return false;
        }
        if (getLyrics() == null ? storyWritingToCreationMetaDirections.getLyrics() != null : !getLyrics().equals(storyWritingToCreationMetaDirections.getLyrics())) {
            return false;
        }
        return true;
    }

    public LyricsRequest getLyrics() {
        return (LyricsRequest) this.values.get("lyrics");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("creation_type")) {
            bundle.putInt("creation_type", ((Integer) this.values.get("creation_type")).intValue());
        }
        if (this.values.containsKey("book")) {
            Book book = (Book) this.values.get("book");
            // A null book goes through putParcelable whatever Book implements, so the key is still
            // written, holding null. When Book implements both interfaces, Parcelable is preferred
            // over Serializable.
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                bundle.putParcelable("book", Parcelable.class.cast(book));
            } else if (Serializable.class.isAssignableFrom(Book.class)) {
                bundle.putSerializable("book", Serializable.class.cast(book));
            } else {
                throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Strings are written as they are, nulls included; the constructor always leaves these
        // keys present.
        if (this.values.containsKey("post_id")) {
            bundle.putString("post_id", (String) this.values.get("post_id"));
        }
        if (this.values.containsKey("caption")) {
            bundle.putString("caption", (String) this.values.get("caption"));
        }
        if (this.values.containsKey("group_id")) {
            bundle.putString("group_id", (String) this.values.get("group_id"));
        }
        if (this.values.containsKey("lyrics")) {
            LyricsRequest lyricsRequest = (LyricsRequest) this.values.get("lyrics");
            if (Parcelable.class.isAssignableFrom(LyricsRequest.class) || lyricsRequest == null) {
                bundle.putParcelable("lyrics", Parcelable.class.cast(lyricsRequest));
            } else if (Serializable.class.isAssignableFrom(LyricsRequest.class)) {
                bundle.putSerializable("lyrics", Serializable.class.cast(lyricsRequest));
            } else {
                throw new UnsupportedOperationException(LyricsRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When lyrics was never set, the bundle still gets the key with a null value, so the
            // destination sees lyrics as present but null rather than missing.
            bundle.putSerializable("lyrics", (Serializable) null);
        }
        return bundle;
    }

    public int hashCode() {
        // Folds the first five fields with multiplier 31, starting from creationType plus 31,
        // multiplies by 31 once more, and passes that, the lyrics hash (0 if null), 31 and the
        // action id to the helper.
        return HashCodeHelper.combineHash((((((((((getCreationType() + 31) * 31) + (getBook() != null ? getBook().hashCode() : 0)) * 31) + (getPostId() != null ? getPostId().hashCode() : 0)) * 31) + (getCaption() != null ? getCaption().hashCode() : 0)) * 31) + (getGroupId() != null ? getGroupId().hashCode() : 0)) * 31, getLyrics() != null ? getLyrics().hashCode() : 0, 31, R.id.action_story_writing_fragment_to_creation_meta_fragment);
    }

    public String toString() {
        // The label names the action and its id rather than the class name.
        return "ActionStoryWritingFragmentToCreationMetaFragment(actionId=" + getActionId() + "){creationType=" + getCreationType() + ", book=" + getBook() + ", postId=" + getPostId() + ", caption=" + getCaption() + ", groupId=" + getGroupId() + ", lyrics=" + getLyrics() + "}";
    }
}
