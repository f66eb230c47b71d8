/*
 * Builds the arguments for the navigation action from the community screen to the story writing
 * screen. The constructor sets story type, creation type, caption and group id, while book, post
 * id and assignment id stay absent unless a caller adds them to the public map. getArguments turns
 * the map into a Bundle, writing null for those three optional keys when absent, and equals,
 * hashCode and toString read every entry back through the getters in the same field order.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import support.KoinInstanceHelper;

import com.network.sdk.response.community.Book;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class StoryWritingFragmentArgs implements NavDirections {
    /**
     * Raw, public and mutable; since equals and getArguments look at key presence, putting book,
     * post_id or assignment_id here is the only way those values reach the Bundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The helper call receives the story_type key and value with 1 and the creation_type key;
     * caption is then set so that key is present from construction, and groupId is stored without
     * a null check.
     */
    public StoryWritingFragmentArgs(String storyType, String groupId) {
        KoinInstanceHelper.putStringAndIntArguments(this.arguments, "story_type", storyType, 1, "creation_type");
        this.arguments.put("caption", "");
        this.arguments.put("group_id", groupId);
    }

    @Override
    public int getActionId() {
        return R.id.action_community_to_story_writing_fragment;
    }

    public String getAssignmentId() {
        return (String) this.arguments.get("assignment_id");
    }

    public Book getBook() {
        return (Book) this.arguments.get("book");
    }

    public String getCaption() {
        return (String) this.arguments.get("caption");
    }

    /**
     * Unboxes the stored Integer, so it throws NullPointerException when creation_type is absent
     * or null; equals, hashCode and toString all depend on it.
     */
    public int getCreationType() {
        return ((Integer) this.arguments.get("creation_type")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StoryWritingFragmentArgs.class == obj.getClass()) {
            StoryWritingFragmentArgs storyWritingFragmentArgs = (StoryWritingFragmentArgs) obj;
            // Seven fields are compared in the order story_type, creation_type, book, caption,
            // post_id, assignment_id, group_id, each by key presence first and then by value with
            // null equal only to null, so an absent key differs from one mapped to null.
            if (this.arguments.containsKey("story_type") != storyWritingFragmentArgs.arguments.containsKey("story_type")) {
                return false;
            }
            if (getStoryType() == null ? storyWritingFragmentArgs.getStoryType() != null : !getStoryType().equals(storyWritingFragmentArgs.getStoryType())) {
                return false;
            }
            // creation_type is compared as an int after its presence check, and the book presence
            // check is folded into the same condition.
            if (this.arguments.containsKey("creation_type") != storyWritingFragmentArgs.arguments.containsKey("creation_type") || getCreationType() != storyWritingFragmentArgs.getCreationType() || this.arguments.containsKey("book") != storyWritingFragmentArgs.arguments.containsKey("book")) {
                return false;
            }
            if (getBook() == null ? storyWritingFragmentArgs.getBook() != null : !getBook().equals(storyWritingFragmentArgs.getBook())) {
                return false;
            }
            if (this.arguments.containsKey("caption") != storyWritingFragmentArgs.arguments.containsKey("caption")) {
                return false;
            }
            if (getCaption() == null ? storyWritingFragmentArgs.getCaption() != null : !getCaption().equals(storyWritingFragmentArgs.getCaption())) {
                return false;
            }
            if (this.arguments.containsKey("post_id") != storyWritingFragmentArgs.arguments.containsKey("post_id")) {
                return false;
            }
            if (getPostId() == null ? storyWritingFragmentArgs.getPostId() != null : !getPostId().equals(storyWritingFragmentArgs.getPostId())) {
                return false;
            }
            if (this.arguments.containsKey("assignment_id") != storyWritingFragmentArgs.arguments.containsKey("assignment_id")) {
                return false;
            }
            if (getAssignmentId() == null ? storyWritingFragmentArgs.getAssignmentId() != null : !getAssignmentId().equals(storyWritingFragmentArgs.getAssignmentId())) {
                return false;
            }
            if (this.arguments.containsKey("group_id") != storyWritingFragmentArgs.arguments.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() == null ? storyWritingFragmentArgs.getGroupId() == null : getGroupId().equals(storyWritingFragmentArgs.getGroupId())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    public String getPostId() {
        return (String) this.arguments.get("post_id");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("story_type")) {
            bundle.putString("story_type", (String) this.arguments.get("story_type"));
        }
        if (this.arguments.containsKey("creation_type")) {
            bundle.putInt("creation_type", ((Integer) this.arguments.get("creation_type")).intValue());
        }
        // Absent book, post_id and assignment_id are still written as null, so the Bundle carries
        // those keys in every case; story_type, creation_type, caption and group_id are written
        // only when present.
        if (this.arguments.containsKey("book")) {
            Book book = (Book) this.arguments.get("book");
            // The branch is picked from the declared Book class, not the value; a null book goes
            // through putParcelable because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                bundle.putParcelable("book", Parcelable.class.cast(book));
            } else if (Serializable.class.isAssignableFrom(Book.class)) {
                bundle.putSerializable("book", Serializable.class.cast(book));
            } else {
                throw new UnsupportedOperationException(Book.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("book", null);
        }
        if (this.arguments.containsKey("caption")) {
            bundle.putString("caption", (String) this.arguments.get("caption"));
        }
        if (this.arguments.containsKey("post_id")) {
            bundle.putString("post_id", (String) this.arguments.get("post_id"));
        } else {
            bundle.putString("post_id", null);
        }
        if (this.arguments.containsKey("assignment_id")) {
            bundle.putString("assignment_id", (String) this.arguments.get("assignment_id"));
        } else {
            bundle.putString("assignment_id", null);
        }
        if (this.arguments.containsKey("group_id")) {
            bundle.putString("group_id", (String) this.arguments.get("group_id"));
        }
        return bundle;
    }

    public String getStoryType() {
        return (String) this.arguments.get("story_type");
    }

    public int hashCode() {
        int captionHash;
        int postIdHash;
        int assignmentIdHash;
        int hashThroughBook = ((((((getStoryType() != null ? getStoryType().hashCode() : 0) + 31) * 31) + getCreationType()) * 31) + (getBook() != null ? getBook().hashCode() : 0)) * 31;
        if (getCaption() != null) {
            captionHash = getCaption().hashCode();
        } else {
            captionHash = 0;
        }
        // Each step multiplies the running value by 31 before adding the next field's hash.
        // Example: with storyType and book null and creationType 1, hashThroughBook is (((0 + 31) * 31 +
        // 1) * 31 + 0) * 31 = 924482.
        int hashThroughCaption = (hashThroughBook + captionHash) * 31;
        if (getPostId() != null) {
            postIdHash = getPostId().hashCode();
        } else {
            postIdHash = 0;
        }
        // postId and assignmentId are folded the same way; a null field adds 0 but still costs a
        // multiplication by 31, so swapping two differing field values changes the hash.
        int hashThroughPostId = (hashThroughCaption + postIdHash) * 31;
        if (getAssignmentId() != null) {
            assignmentIdHash = getAssignmentId().hashCode();
        } else {
            assignmentIdHash = 0;
        }
        int hashThroughAssignmentId = (hashThroughPostId + assignmentIdHash) * 31;
        int groupIdHash = 0;
        if (getGroupId() != null) {
            groupIdHash = getGroupId().hashCode();
        }
        // The running value, groupId's hash, the factor and this action's id go to
        // HashCodeHelper.combineHash for the final result.
        return HashCodeHelper.combineHash(hashThroughAssignmentId, groupIdHash, 31, R.id.action_community_to_story_writing_fragment);
    }

    public String toString() {
        // Prints every field through its getter, so it also throws when creation_type is absent.
        return "ActionCommunityToStoryWritingFragment(actionId=" + getActionId() + "){storyType=" + getStoryType() + ", creationType=" + getCreationType() + ", book=" + getBook() + ", caption=" + getCaption() + ", postId=" + getPostId() + ", assignmentId=" + getAssignmentId() + ", groupId=" + getGroupId() + "}";
    }
}
