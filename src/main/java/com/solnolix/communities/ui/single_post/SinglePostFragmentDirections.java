/*
 * Builds the navigation requests that leave the single-post screen. Each nested class implements
 * NavDirections by pairing a fixed action resource id with a HashMap of arguments that its
 * constructor fills. The navigation component reads getActionId and getArguments. getArguments
 * copies each present map entry into a fresh Bundle under the same key, picking putParcelable or
 * putSerializable for object types, and in two classes it also writes defaults for keys the
 * constructor leaves out. Getters read back from the same map, and equals, hashCode and toString
 * are built from those getters plus the action id. Two static factories on the outer class create
 * the profile and poem-lyrics-creation directions; the other classes are built through their
 * public constructors.
 */
package com.solnolix.communities.ui.single_post;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own; it only groups the static factories and the nested direction classes.
 */
public final class SinglePostFragmentDirections {

    /**
     * The parameter carries no null annotation, but the constructor rejects null, so a null userId
     * reaches the caller as an IllegalArgumentException.
     */
    @NonNull
    public static ActionToOtherUserProfileFragment actionToOtherUserProfileFragment(String userId) {
        return new ActionToOtherUserProfileFragment(userId);
    }

    /**
     * community must be non-null because the constructor throws on null. groupId may be null and
     * is then stored as a present entry whose value is null.
     */
    @NonNull
    public static ActionToPoemLyricsCreationFragment actionToPoemLyricsCreationFragment(@NonNull CommunityPosts community, @Nullable String groupId) {
        return new ActionToPoemLyricsCreationFragment(community, groupId);
    }

    /**
     * Carries one required string argument to the report screen.
     */
    public static final class ActionToReportPostFragment implements NavDirections {
        /**
         * This map is the single source for the getters, getArguments, equals and hashCode. It is
         * public and mutable, so anything later put under these keys must have the type each
         * getter casts to, or the getters and getArguments throw ClassCastException.
         */
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // The generated resource id names the navigation action. equals and hashCode include
            // it, so directions with the same arguments but different actions never compare equal.
            return R.id.action_singlePostFragment_to_reportPostFragment;
        }

        public ActionToReportPostFragment(@NonNull String postId) {
            // The check runs before the put, so this constructor never leaves a null postId in the
            // map.
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            values.put("postId", postId);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The containsKey guard leaves a missing key out of the Bundle entirely instead of
            // writing it as null. Whatever key string is used here is the name the destination
            // receives.
            if (values.containsKey("postId")) {
                String postId = (String) values.get("postId");
                __outBundle.putString("postId", postId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPostId() {
            // Marked nullable even though the constructor guarantees a value. It returns null only
            // if the entry is later removed from the public map or set to null there.
            return (String) values.get("postId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToReportPostFragment that = (ActionToReportPostFragment) object;
            // The presence test comes before the value test because the getters return null both
            // for an absent key and for a key mapped to null; only this test tells those two cases
            // apart.
            if (values.containsKey("postId") != that.values.containsKey("postId")) {
                return false;
            }
            // This is a null-safe comparison: two nulls are equal, one null against a value is
            // not, and otherwise String.equals decides.
            if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash uses the 31-multiplier scheme over the same fields equals compares, so
            // equal objects get equal hashes. For postId "a" (hash 97) the steps are 31*1+97 =
            // 128, then 31*128 + actionId = 3968 + actionId. int overflow simply wraps.
            int result = 1;
            result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text of the form "Name(actionId=N){postId=value}". A null postId prints as
            // "null".
            return "ActionSinglePostFragmentToReportPostFragment(actionId=" + getActionId() + "){" + "postId=" + getPostId() + "}";
        }
    }

    /**
     * Carries up to eight Bundle keys to the story-writing screen; the constructor sets seven of
     * them, and assignment_id is only defaulted inside getArguments.
     */
    public static final class ActionToStoryWritingFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_single_post_fragment_to_story_writing_fragment;
        }

        /**
         * Nothing here is validated. A null argument is stored as a present entry with a null
         * value and later reaches the Bundle as null under its key.
         */
        public ActionToStoryWritingFragment(@Nullable String storyType, @Nullable String postId, @Nullable Book book, @Nullable String caption, int creationType, @Nullable String groupId) {
                
            values.put("story_type", storyType);
            // isCollab is fixed to true whatever the arguments are, so for instances built here
            // isCollab() returns true and getArguments always writes true.
            values.put("isCollab", true);
            values.put("post_id", postId);
            values.put("book", book);
                
            values.put("caption", caption);
                
            // The int is autoboxed to Integer in the map. getCreationType and getArguments unbox
            // it again, which throws NullPointerException if a caller has replaced the entry with
            // null.
            values.put("creation_type", creationType);
                
            values.put("group_id", groupId);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("story_type")) {
                String storyType = (String) values.get("story_type");
                __outBundle.putString("story_type", storyType);
            }
            if (values.containsKey("isCollab")) {
                // The cast unboxes a Boolean. The constructor always puts this key, so the
                // containsKey guard passes unless the public map was altered.
                boolean isCollab = (boolean) values.get("isCollab");
                __outBundle.putBoolean("isCollab", isCollab);
            }
            if (values.containsKey("post_id")) {
                String postId = (String) values.get("post_id");
                __outBundle.putString("post_id", postId);
            }
            if (values.containsKey("book")) {
                Book book = (Book) values.get("book");
                // isAssignableFrom tests the declared Book class, not the instance, so the same
                // branch is picked on every call. A null book takes the first branch because
                // Parcelable.class.cast(null) returns null, leaving a null Parcelable under
                // "book".
                if (Parcelable.class.isAssignableFrom(Book.class) || book == null) {
                    __outBundle.putParcelable("book", Parcelable.class.cast(book));
                } else if (Serializable.class.isAssignableFrom(Book.class)) {
                    __outBundle.putSerializable("book", Serializable.class.cast(book));
                } else {
                    // This fails when getArguments is called, not at construction, and only for a
                    // non-null book whose class is neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("caption")) {
                String caption = (String) values.get("caption");
                __outBundle.putString("caption", caption);
            }
            if (values.containsKey("creation_type")) {
                int creationType = (int) values.get("creation_type");
                __outBundle.putInt("creation_type", creationType);
            }
            // Neither the constructor nor any method of this class puts assignment_id, so unless a
            // caller writes it into the public map the else branch runs. The destination then sees
            // the key present with a null value.
            if (values.containsKey("assignment_id")) {
                String assignmentId = (String) values.get("assignment_id");
                __outBundle.putString("assignment_id", assignmentId);
            } else {
                __outBundle.putString("assignment_id", null);
            }
            if (values.containsKey("group_id")) {
                String groupId = (String) values.get("group_id");
                __outBundle.putString("group_id", groupId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getStoryType() {
            return (String) values.get("story_type");
        }

        @SuppressWarnings("unchecked")
        public boolean isCollab() {
            // This unboxes directly with no containsKey guard. It works because the constructor
            // always stores true; an absent or null entry would throw NullPointerException.
            return (boolean) values.get("isCollab");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPostId() {
            return (String) values.get("post_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Book getBook() {
            return (Book) values.get("book");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCaption() {
            return (String) values.get("caption");
        }

        @SuppressWarnings("unchecked")
        public int getCreationType() {
            // This unboxes the stored Integer and throws NullPointerException if the entry is
            // missing or null.
            return (int) values.get("creation_type");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getAssignmentId() {
            // Returns null while the map holds no assignment_id, which is the state the
            // constructor leaves.
            return (String) values.get("assignment_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGroupId() {
            return (String) values.get("group_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToStoryWritingFragment that = (ActionToStoryWritingFragment) object;
            // Compares key presence and value for each argument, in the same key order
            // getArguments uses, and then compares the action id.
            if (values.containsKey("story_type") != that.values.containsKey("story_type")) {
                return false;
            }
            if (getStoryType() != null ? !getStoryType().equals(that.getStoryType()) : that.getStoryType() != null) {
                return false;
            }
            if (values.containsKey("isCollab") != that.values.containsKey("isCollab")) {
                return false;
            }
            // Primitive comparison. Both sides always hold true from the constructor, so this only
            // differs after a caller has edited one map.
            if (isCollab() != that.isCollab()) {
                return false;
            }
            if (values.containsKey("post_id") != that.values.containsKey("post_id")) {
                return false;
            }
            if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
                return false;
            }
            if (values.containsKey("book") != that.values.containsKey("book")) {
                return false;
            }
            // Book's own equals decides here; if Book does not override it, this is reference
            // identity, so two separately built but identical books would compare unequal.
            if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
                return false;
            }
            if (values.containsKey("caption") != that.values.containsKey("caption")) {
                return false;
            }
            if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
                return false;
            }
            if (values.containsKey("creation_type") != that.values.containsKey("creation_type")) {
                return false;
            }
            if (getCreationType() != that.getCreationType()) {
                return false;
            }
            // For two constructor-built instances both maps lack assignment_id, so this passes and
            // both getters return null.
            if (values.containsKey("assignment_id") != that.values.containsKey("assignment_id")) {
                return false;
            }
            if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
                return false;
            }
            if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null string adds 0, the boolean adds 1 or 0, and the int creation type is added as
            // is. With a null storyType the running value goes 31*1+0 = 31, then isCollab true
            // gives 31*31+1 = 962.
            result = 31 * result + (getStoryType() != null ? getStoryType().hashCode() : 0);
            result = 31 * result + (isCollab() ? 1 : 0);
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
            // Lists every argument, including assignmentId, which prints "null" while absent.
            return "ActionSinglePostFragmentToStoryWritingFragment(actionId=" + getActionId() + "){" + "storyType=" + getStoryType() + ", "                + "isCollab=" + isCollab() + ", "                + "postId=" + getPostId() + ", "                + "book=" + getBook() + ", "                + "caption=" + getCaption() + ", "                + "creationType=" + getCreationType() + ", "                + "assignmentId=" + getAssignmentId() + ", "                + "groupId=" + getGroupId() + "}";
        }
    }

    /**
     * Carries an id, a group id and the post object to the story viewer.
     */
    public static final class ActionToStoryViewerFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_single_post_fragment_to_story_viewer_fragment;
        }

        /**
         * id and groupId are put before the community check. If the check throws, the constructor
         * fails and no instance escapes, so the order has no visible effect.
         */
        public ActionToStoryViewerFragment(@Nullable String id, @Nullable String groupId, @NonNull CommunityPosts community) {
            values.put("id", id);
            values.put("group_id", groupId);
            if (community == null) {
                throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
            }
            values.put("community", community);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("id")) {
                String id = (String) values.get("id");
                __outBundle.putString("id", id);
            }
            if (values.containsKey("group_id")) {
                String groupId = (String) values.get("group_id");
                __outBundle.putString("group_id", groupId);
            }
            if (values.containsKey("community")) {
                CommunityPosts community = (CommunityPosts) values.get("community");
                // Same choice as for other object arguments: Parcelable when the declared class
                // implements it or the value is null, otherwise Serializable. The constructor
                // rejects a null community, so the null path only matters if the public map was
                // edited.
                if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                    __outBundle.putParcelable("community", Parcelable.class.cast(community));
                } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                    __outBundle.putSerializable("community", Serializable.class.cast(community));
                } else {
                    // Reached only when CommunityPosts implements neither interface, and raised
                    // when getArguments runs.
                    throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getId() {
            return (String) values.get("id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGroupId() {
            return (String) values.get("group_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CommunityPosts getCommunity() {
            // The non-null promise holds for constructor-built instances; it fails only if a
            // caller removes or nulls the entry in the public map.
            return (CommunityPosts) values.get("community");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToStoryViewerFragment that = (ActionToStoryViewerFragment) object;
            if (values.containsKey("id") != that.values.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
                return false;
            }
            if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (values.containsKey("community") != that.values.containsKey("community")) {
                return false;
            }
            // Relies on CommunityPosts.equals; without an override two distinct post objects with
            // equal content compare unequal.
            if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getId() != null ? getId().hashCode() : 0);
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            // A null community would add 0, but constructor-built instances always contribute the
            // post's own hashCode here.
            result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSinglePostFragmentToStoryViewerFragment(actionId=" + getActionId() + "){" + "id=" + getId() + ", "                + "groupId=" + getGroupId() + ", "                + "community=" + getCommunity() + "}";
        }
    }

    /**
     * Opens the creation screen in a fixed mode for an existing post; only community and groupId
     * come from the caller.
     */
    public static final class ActionToPoemLyricsCreationFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_single_post_fragment_to_poem_lyrics_creation_fragment;
        }

        public ActionToPoemLyricsCreationFragment(@NonNull CommunityPosts community, @Nullable String groupId) {
                
            // The mode string is a constant, not a parameter, so every instance carries "lyrics".
            values.put("creation_mode", "lyrics");
                
            // The creation type is the constant 3, autoboxed, so every instance of this class
            // carries it; equals and hashCode still compare it like any other argument.
            values.put("creation_type", 3);
                
            // The null check comes after the two constant puts; a failure still discards the whole
            // object, so the order does not matter.
            if (community == null) {
                throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
            }
            values.put("community", community);
            // A null groupId is stored as a present key, so the Bundle receives group_id
            // explicitly set to null rather than missing.
            values.put("group_id", groupId);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("creation_mode")) {
                String creationMode = (String) values.get("creation_mode");
                __outBundle.putString("creation_mode", creationMode);
            }
            if (values.containsKey("creation_type")) {
                int creationType = (int) values.get("creation_type");
                __outBundle.putInt("creation_type", creationType);
            }
            if (values.containsKey("community")) {
                CommunityPosts community = (CommunityPosts) values.get("community");
                if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                    __outBundle.putParcelable("community", Parcelable.class.cast(community));
                } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                    __outBundle.putSerializable("community", Serializable.class.cast(community));
                } else {
                    throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("group_id")) {
                String groupId = (String) values.get("group_id");
                __outBundle.putString("group_id", groupId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCreationMode() {
            return (String) values.get("creation_mode");
        }

        @SuppressWarnings("unchecked")
        public int getCreationType() {
            return (int) values.get("creation_type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CommunityPosts getCommunity() {
            return (CommunityPosts) values.get("community");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGroupId() {
            return (String) values.get("group_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToPoemLyricsCreationFragment that = (ActionToPoemLyricsCreationFragment) object;
            if (values.containsKey("creation_mode") != that.values.containsKey("creation_mode")) {
                return false;
            }
            if (getCreationMode() != null ? !getCreationMode().equals(that.getCreationMode()) : that.getCreationMode() != null) {
                return false;
            }
            if (values.containsKey("creation_type") != that.values.containsKey("creation_type")) {
                return false;
            }
            // Primitive comparison after unboxing both sides; constant 3 on both for
            // constructor-built instances.
            if (getCreationType() != that.getCreationType()) {
                return false;
            }
            if (values.containsKey("community") != that.values.containsKey("community")) {
                return false;
            }
            if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
                return false;
            }
            if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
            // The int adds directly, so with mode "lyrics" hashed first the next step is
            // 31*(31+hash("lyrics")) + 3, with int overflow wrapping.
            result = 31 * result + getCreationType();
            result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSinglePostFragmentToPoemLyricsCreationFragment(actionId=" + getActionId() + "){" + "creationMode=" + getCreationMode() + ", "                + "creationType=" + getCreationType() + ", "                + "community=" + getCommunity() + ", "                + "groupId=" + getGroupId() + "}";
        }
    }

    /**
     * Carries only the post object to the lyrics view.
     */
    public static final class ActionToPoemLyricsFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_single_post_fragment_to_poem_lyrics_fragment;
        }

        /**
         * A null community is rejected before any put, so the map is either empty (exception
         * thrown) or holds exactly one non-null entry.
         */
        public ActionToPoemLyricsFragment(@NonNull CommunityPosts community) {
            if (community == null) {
                throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
            }
            values.put("community", community);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("community")) {
                CommunityPosts community = (CommunityPosts) values.get("community");
                // isAssignableFrom is evaluated against the class, so whether the post travels as
                // Parcelable or Serializable is fixed by CommunityPosts itself, not by the value.
                if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                    __outBundle.putParcelable("community", Parcelable.class.cast(community));
                } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                    __outBundle.putSerializable("community", Serializable.class.cast(community));
                } else {
                    throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CommunityPosts getCommunity() {
            return (CommunityPosts) values.get("community");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToPoemLyricsFragment that = (ActionToPoemLyricsFragment) object;
            if (values.containsKey("community") != that.values.containsKey("community")) {
                return false;
            }
            // Equality reduces to CommunityPosts.equals plus the action id, since community is the
            // only argument.
            if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a post whose hashCode is h, the result is 31*(31+h) + actionId, computed in
            // wrapping int arithmetic.
            result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSinglePostFragmentToPoemLyricsFragment(actionId=" + getActionId() + "){" + "community=" + getCommunity() + "}";
        }
    }

    /**
     * Carries one required user id to another user's profile; the outer class factory creates it.
     */
    public static final class ActionToOtherUserProfileFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_singlePostFragment_to_otherUserProfileFragment;
        }

        /**
         * This throws before storing, so constructor-built instances always hold a non-null
         * userId.
         */
        public ActionToOtherUserProfileFragment(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            values.put("userId", userId);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is always present from the constructor, so the Bundle always carries userId.
            if (values.containsKey("userId")) {
                String userId = (String) values.get("userId");
                __outBundle.putString("userId", userId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUserId() {
            return (String) values.get("userId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToOtherUserProfileFragment that = (ActionToOtherUserProfileFragment) object;
            if (values.containsKey("userId") != that.values.containsKey("userId")) {
                return false;
            }
            // Null-safe string comparison; two nulls only occur if both public maps were edited.
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For userId "u1" (hash 3676) this is 31*1+3676 = 3707, then 31*3707 + actionId =
            // 114917 + actionId.
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSinglePostFragmentToOtherUserProfileFragment(actionId=" + getActionId() + "){" + "userId=" + getUserId() + "}";
        }
    }

    /**
     * Carries five caller-supplied arguments plus four optional ones that only getArguments
     * defaults, opening post creation from this screen.
     */
    public static final class ActionToCreatePostFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_singlePostFragment_to_createPostFragment;
        }

        /**
         * No parameter is annotated or checked, so any of the strings or the post may be null and
         * is stored as a present entry; isCollab is autoboxed.
         */
        public ActionToCreatePostFragment(String spaceId, String spaceName, CommunityPosts communityPosts, boolean isCollab, String toolsType) {
                
            values.put("spaceId", spaceId);
                
            values.put("spaceName", spaceName);
                
            values.put("communityPosts", communityPosts);
                
            values.put("isCollab", isCollab);
                
            values.put("tools_type", toolsType);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("spaceId")) {
                String spaceId = (String) values.get("spaceId");
                __outBundle.putString("spaceId", spaceId);
            }
            if (values.containsKey("spaceName")) {
                String spaceName = (String) values.get("spaceName");
                __outBundle.putString("spaceName", spaceName);
            }
            if (values.containsKey("communityPosts")) {
                CommunityPosts communityPosts = (CommunityPosts) values.get("communityPosts");
                // A null communityPosts takes this branch and is written as a null Parcelable, so
                // the destination sees the key with no object.
                if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
                    __outBundle.putParcelable("communityPosts", Parcelable.class.cast(communityPosts));
                } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                    __outBundle.putSerializable("communityPosts", Serializable.class.cast(communityPosts));
                } else {
                    throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("isCollab")) {
                boolean isCollab = (boolean) values.get("isCollab");
                __outBundle.putBoolean("isCollab", isCollab);
            }
            if (values.containsKey("tools_type")) {
                String toolsType = (String) values.get("tools_type");
                __outBundle.putString("tools_type", toolsType);
            }
            // The constructor never sets is_assignment, so unless a caller adds it the else branch
            // writes false.
            if (values.containsKey("is_assignment")) {
                boolean isAssignment = (boolean) values.get("is_assignment");
                __outBundle.putBoolean("is_assignment", isAssignment);
            } else {
                __outBundle.putBoolean("is_assignment", false);
            }
            // Absent assignment and question ids are written as explicit null strings, so the
            // destination always finds both keys.
            if (values.containsKey("assignment_id")) {
                String assignmentId = (String) values.get("assignment_id");
                __outBundle.putString("assignment_id", assignmentId);
            } else {
                __outBundle.putString("assignment_id", null);
            }
            if (values.containsKey("question_id")) {
                String questionId = (String) values.get("question_id");
                __outBundle.putString("question_id", questionId);
            } else {
                __outBundle.putString("question_id", null);
            }
            // unluClass is never set by the constructor. When a caller has added it, the usual
            // Parcelable-or-Serializable choice applies; otherwise the else branch below writes a
            // null Serializable.
            if (values.containsKey("unluClass")) {
                UnluClass unluClass = (UnluClass) values.get("unluClass");
                if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                    __outBundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
                } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                    __outBundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
                } else {
                    throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("unluClass", null);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getSpaceId() {
            return (String) values.get("spaceId");
        }

        @SuppressWarnings("unchecked")
        public String getSpaceName() {
            return (String) values.get("spaceName");
        }

        @SuppressWarnings("unchecked")
        public CommunityPosts getCommunityPosts() {
            return (CommunityPosts) values.get("communityPosts");
        }

        @SuppressWarnings("unchecked")
        public boolean isCollab() {
            // This unboxes without a presence check and relies on the constructor always storing
            // isCollab; an absent or null entry throws NullPointerException.
            return (boolean) values.get("isCollab");
        }

        @SuppressWarnings("unchecked")
        public String getToolsType() {
            return (String) values.get("tools_type");
        }

        @SuppressWarnings("unchecked")
        public boolean isAssignment() {
            // Unlike isCollab, the containsKey guard returns false for a missing key instead of
            // unboxing null, which matches the false default written by getArguments.
            return values.containsKey("is_assignment") && (boolean) values.get("is_assignment");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getAssignmentId() {
            // Returns null while no assignment id has been put into the map.
            return (String) values.get("assignment_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getQuestionId() {
            return (String) values.get("question_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public UnluClass getUnluClass() {
            // Returns null while no unluClass has been put into the map.
            return (UnluClass) values.get("unluClass");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToCreatePostFragment that = (ActionToCreatePostFragment) object;
            if (values.containsKey("spaceId") != that.values.containsKey("spaceId")) {
                return false;
            }
            if (getSpaceId() != null ? !getSpaceId().equals(that.getSpaceId()) : that.getSpaceId() != null) {
                return false;
            }
            if (values.containsKey("spaceName") != that.values.containsKey("spaceName")) {
                return false;
            }
            if (getSpaceName() != null ? !getSpaceName().equals(that.getSpaceName()) : that.getSpaceName() != null) {
                return false;
            }
            if (values.containsKey("communityPosts") != that.values.containsKey("communityPosts")) {
                return false;
            }
            if (getCommunityPosts() != null ? !getCommunityPosts().equals(that.getCommunityPosts()) : that.getCommunityPosts() != null) {
                return false;
            }
            if (values.containsKey("isCollab") != that.values.containsKey("isCollab")) {
                return false;
            }
            if (isCollab() != that.isCollab()) {
                return false;
            }
            if (values.containsKey("tools_type") != that.values.containsKey("tools_type")) {
                return false;
            }
            if (getToolsType() != null ? !getToolsType().equals(that.getToolsType()) : that.getToolsType() != null) {
                return false;
            }
            // For constructor-built instances neither map has is_assignment, so both presence
            // tests agree and isAssignment is false on both sides.
            if (values.containsKey("is_assignment") != that.values.containsKey("is_assignment")) {
                return false;
            }
            if (isAssignment() != that.isAssignment()) {
                return false;
            }
            if (values.containsKey("assignment_id") != that.values.containsKey("assignment_id")) {
                return false;
            }
            if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
                return false;
            }
            if (values.containsKey("question_id") != that.values.containsKey("question_id")) {
                return false;
            }
            if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
                return false;
            }
            if (values.containsKey("unluClass") != that.values.containsKey("unluClass")) {
                return false;
            }
            if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
            result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
            result = 31 * result + (getCommunityPosts() != null ? getCommunityPosts().hashCode() : 0);
            // Each boolean contributes 1 or 0. For example, isCollab true and isAssignment false
            // add 1 and 0 at their respective steps.
            result = 31 * result + (isCollab() ? 1 : 0);
            result = 31 * result + (getToolsType() != null ? getToolsType().hashCode() : 0);
            result = 31 * result + (isAssignment() ? 1 : 0);
            result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
            result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
            result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints all nine arguments, including the ones absent from the map, which show their
            // getter results (null, or false for isAssignment).
            return "ActionSinglePostFragmentToCreatePostFragment(actionId=" + getActionId() + "){" + "spaceId=" + getSpaceId() + ", "                + "spaceName=" + getSpaceName() + ", "                + "communityPosts=" + getCommunityPosts() + ", "                + "isCollab=" + isCollab() + ", "                + "toolsType=" + getToolsType() + ", "                + "isAssignment=" + isAssignment() + ", "                + "assignmentId=" + getAssignmentId() + ", "                + "questionId=" + getQuestionId() + ", "                + "unluClass=" + getUnluClass() + "}";
        }
    }

    /**
     * Carries a required post id to the collab thread together with two fixed defaults.
     */
    public static final class ActionToCollabThreadFragment implements NavDirections {
        public final HashMap<String, Object> values = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_singlePostFragment_to_collabThreadFragment;
        }

        /**
         * postId is checked before any put, so a null value leaves nothing behind and surfaces as
         * IllegalArgumentException.
         */
        public ActionToCollabThreadFragment(@NonNull String postId) {
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            values.put("postId", postId);
                
            // position always starts at 0 and group_id at "general"; the caller cannot override
            // either through this constructor.
            values.put("position", 0);
                
            values.put("group_id", "general");
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("postId")) {
                String postId = (String) values.get("postId");
                __outBundle.putString("postId", postId);
            }
            if (values.containsKey("position")) {
                // This unboxes the stored Integer, which is always 0 from the constructor.
                int position = (int) values.get("position");
                __outBundle.putInt("position", position);
            }
            if (values.containsKey("group_id")) {
                String groupId = (String) values.get("group_id");
                __outBundle.putString("group_id", groupId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPostId() {
            return (String) values.get("postId");
        }

        @SuppressWarnings("unchecked")
        public int getPosition() {
            // No containsKey guard, so an absent or null position entry throws
            // NullPointerException on unboxing.
            return (int) values.get("position");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGroupId() {
            return (String) values.get("group_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToCollabThreadFragment that = (ActionToCollabThreadFragment) object;
            if (values.containsKey("postId") != that.values.containsKey("postId")) {
                return false;
            }
            if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
                return false;
            }
            if (values.containsKey("position") != that.values.containsKey("position")) {
                return false;
            }
            // Primitive comparison; both sides hold 0 unless a public map was edited.
            if (getPosition() != that.getPosition()) {
                return false;
            }
            if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
            // With position 0 the middle step only multiplies: after postId hash p the value is
            // 31+p, then 31*(31+p)+0, before the group id and action id are mixed in.
            result = 31 * result + getPosition();
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces "Name(actionId=N){postId=..., position=..., groupId=...}", which shows
            // position 0 and groupId general for constructor-built instances.
            return "ActionSinglePostFragmentToCollabThreadFragment(actionId=" + getActionId() + "){" + "postId=" + getPostId() + ", "                + "position=" + getPosition() + ", "                + "groupId=" + getGroupId() + "}";
        }
    }
}
