/*
 * Builds the two navigation actions the chat window can take. Each is a NavDirections object that
 * pairs a destination action id with a map of arguments. The static factory methods construct an
 * action, and the navigation library then reads getActionId and getArguments. getArguments copies
 * each entry present in the map into a Bundle under the same key, using a type-specific put. The
 * arguments map is the only store behind the getters, equals, hashCode and toString, so each of
 * them reflects whatever the map holds at the moment it is called.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ChatWindowFragmentDirections {
    /**
     * Wraps userId in a UserProfileAction. A null userId makes the constructor throw
     * IllegalArgumentException, so no action is returned.
     */
    @NonNull
    public static UserProfileAction actionToUserProfile(@NonNull String userId) {
        return new UserProfileAction(userId);
    }

    /**
     * Passes all eight values straight to the ChatDetailsAction constructor in the same order.
     * None of them is checked, so any String argument may be null and still travels as a null
     * entry.
     */
    @NonNull
    public static ChatDetailsAction chatDetailsAction(String groupId, String name, String createdBy,
            String description, String profilePic, int membersCount, boolean muted, boolean isAdmin) {
        return new ChatDetailsAction(groupId, name, createdBy, description, profilePic, membersCount, muted, isAdmin);
    }

    /**
     * Navigation action to the chat details screen, carrying eight group values that are read back
     * by key name.
     */
    public static final class ChatDetailsAction implements NavDirections {
        /**
         * Raw, public and mutable map keyed by argument name. Strings are stored as they are, and
         * the int and the booleans are autoboxed to Integer and Boolean. These keys must match the
         * keys read in getArguments and by the getters, because a misspelled key reads back as
         * null from the map.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Puts every key, so a freshly built action has all eight entries, and each containsKey
         * test below passes unless a caller later removes an entry from the public map.
         */
        public ChatDetailsAction(String groupId, String name,
                String createdBy, String description,
                String profilePic, int membersCount, boolean muted, boolean isAdmin) {
            this.arguments.put("groupId", groupId);
            this.arguments.put("name", name);
            this.arguments.put("createdBy", createdBy);
            this.arguments.put("description", description);
            this.arguments.put("profilePic", profilePic);
            // membersCount is boxed here. getMembersCount, isMuted and isAdmin unbox on read, so
            // they throw NullPointerException if such an entry is removed or replaced with null.
            this.arguments.put("membersCount", membersCount);
            this.arguments.put("muted", muted);
            this.arguments.put("isAdmin", isAdmin);
        }

        /**
         * Builds a new Bundle on each call and copies each entry that is present, all under their
         * map key names. Strings go through putString, membersCount through putInt and the two
         * flags through putBoolean. A null String entry is still written, as a null value under
         * its key.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("groupId")) {
                String groupId = (String) this.arguments.get("groupId");
                __result.putString("groupId", groupId);
            }
            if (this.arguments.containsKey("name")) {
                String name = (String) this.arguments.get("name");
                __result.putString("name", name);
            }
            if (this.arguments.containsKey("createdBy")) {
                String createdBy = (String) this.arguments.get("createdBy");
                __result.putString("createdBy", createdBy);
            }
            if (this.arguments.containsKey("description")) {
                String description = (String) this.arguments.get("description");
                __result.putString("description", description);
            }
            if (this.arguments.containsKey("profilePic")) {
                String profilePic = (String) this.arguments.get("profilePic");
                __result.putString("profilePic", profilePic);
            }
            if (this.arguments.containsKey("membersCount")) {
                // Casting the Object to int unboxes the stored Integer; any other boxed type
                // stored there would throw ClassCastException.
                int membersCount = (int) this.arguments.get("membersCount");
                __result.putInt("membersCount", membersCount);
            }
            if (this.arguments.containsKey("muted")) {
                boolean muted = (boolean) this.arguments.get("muted");
                __result.putBoolean("muted", muted);
            }
            if (this.arguments.containsKey("isAdmin")) {
                boolean isAdmin = (boolean) this.arguments.get("isAdmin");
                __result.putBoolean("isAdmin", isAdmin);
            }
            // An empty map yields an empty Bundle rather than an error.
            return __result;
        }

        /**
         * Returns the action id the navigation graph uses to reach the chat details destination.
         * The same constant feeds hashCode and toString.
         */
        @Override
        public int getActionId() {
            return R.id.action_chatWindowFragment_to_chatDetailsFragment;
        }

        /**
         * Each String getter returns the stored value, or null when the key is absent or holds
         * null.
         */
        @SuppressWarnings("unchecked")
        public String getGroupId() {
            return (String) arguments.get("groupId");
        }

        @SuppressWarnings("unchecked")
        public String getName() {
            return (String) arguments.get("name");
        }

        @SuppressWarnings("unchecked")
        public String getCreatedBy() {
            return (String) arguments.get("createdBy");
        }

        @SuppressWarnings("unchecked")
        public String getDescription() {
            return (String) arguments.get("description");
        }

        @SuppressWarnings("unchecked")
        public String getProfilePic() {
            return (String) arguments.get("profilePic");
        }

        /**
         * Casts to Integer and unboxes, so this returns a plain int and cannot report that the
         * value is absent.
         */
        @SuppressWarnings("unchecked")
        public int getMembersCount() {
            return (Integer) arguments.get("membersCount");
        }

        @SuppressWarnings("unchecked")
        public boolean isMuted() {
            return (Boolean) arguments.get("muted");
        }

        @SuppressWarnings("unchecked")
        public boolean isAdmin() {
            return (Boolean) arguments.get("isAdmin");
        }

        /**
         * Two actions are equal when they are the same class and, for each of the eight keys in
         * turn, both either have or lack the key and the values match. String values compare
         * null-safely with equals; the int and the booleans compare with ==. The first mismatch
         * returns false.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ChatDetailsAction that = (ChatDetailsAction) object;
                // Presence is checked before the value because a missing key and a key mapped to
                // null both make the getter return null; this test tells the two cases apart.
                if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
                    return false;
                }
                if (getGroupId() != null ? !getGroupId().equals(that.getGroupId())
                        : that.getGroupId() != null) {
                    return false;
                }
                if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
                    return false;
                }
                if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
                    return false;
                }
                if (arguments.containsKey("createdBy") != that.arguments.containsKey("createdBy")) {
                    return false;
                }
                if (getCreatedBy() != null ? !getCreatedBy().equals(that.getCreatedBy())
                        : that.getCreatedBy() != null) {
                    return false;
                }
                if (arguments.containsKey("description") != that.arguments.containsKey(
                        "description")) {
                    return false;
                }
                if (getDescription() != null ? !getDescription()
                        .equals(that.getDescription()) : that.getDescription() != null) {
                    return false;
                }
                if (arguments.containsKey("profilePic") != that.arguments.containsKey(
                        "profilePic")) {
                    return false;
                }
                if (getProfilePic() != null ? !getProfilePic()
                        .equals(that.getProfilePic()) : that.getProfilePic() != null) {
                    return false;
                }
                if (arguments.containsKey("membersCount") != that.arguments.containsKey(
                        "membersCount")) {
                    return false;
                }
                if (getMembersCount() != that.getMembersCount()) {
                    return false;
                }
                if (arguments.containsKey("muted") != that.arguments.containsKey("muted")) {
                    return false;
                }
                if (isMuted() != that.isMuted()) {
                    return false;
                }
                if (arguments.containsKey("isAdmin") != that.arguments.containsKey("isAdmin")) {
                    return false;
                }
                if (isAdmin() != that.isAdmin()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * Folds each value into result as result = 31 * result + part, in the same order as
         * equals. It uses 0 for a null String and 1 or 0 for each flag, and int overflow wraps
         * silently. For example, a null groupId gives 31 * 1 + 0 = 31, and a null name then gives
         * 31 * 31 + 0 = 961.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + (getCreatedBy() != null ? getCreatedBy().hashCode() : 0);
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + (getProfilePic() != null ? getProfilePic().hashCode() : 0);
            result = 31 * result + getMembersCount();
            result = 31 * result + (isMuted() ? 1 : 0);
            result = 31 * result + (isAdmin() ? 1 : 0);
            // Mixes in the action id last, so the two action classes tend to hash differently even
            // with matching values. equals does not compare the id, but it is the same constant
            // for every ChatDetailsAction, so equal actions still hash alike.
            result = 31 * result + R.id.action_chatWindowFragment_to_chatDetailsFragment;
            return result;
        }

        /**
         * Prints the numeric action id, then each argument through its getter, with null Strings
         * shown as the text null.
         */
        @Override
        public String toString() {
            return "ActionChatWindowFragmentToChatDetailsFragment(actionId=" + R.id.action_chatWindowFragment_to_chatDetailsFragment + "){"
                    + "groupId=" + getGroupId()
                    + ", " + "name=" + getName()
                    + ", " + "createdBy=" + getCreatedBy()
                    + ", " + "description=" + getDescription()
                    + ", " + "profilePic=" + getProfilePic()
                    + ", " + "membersCount=" + getMembersCount()
                    + ", " + "muted=" + isMuted()
                    + ", " + "isAdmin=" + isAdmin()
                    + "}";
        }
    }

    /**
     * Navigation action to the user profile screen, carrying one required userId String.
     */
    public static final class UserProfileAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Enforces the non-null contract at run time as well as through the annotation, because
         * callers compiled without nullness checks can still pass null.
         */
        public UserProfileAction(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException(
                        "Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
        }

        /**
         * Copies userId into a fresh Bundle under the key userId when the entry is present; a
         * constructed action always has it.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("userId")) {
                String userId = (String) this.arguments.get("userId");
                __result.putString("userId", userId);
            }
            return __result;
        }

        /**
         * Action id for the user profile destination; it is also mixed into hashCode and printed
         * by toString.
         */
        @Override
        public int getActionId() {
            return R.id.action_chatwindow_to_user_profile;
        }

        /**
         * Marked non-null because the constructor rejects null, yet it returns null if the userId
         * entry is removed from the public map.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserId() {
            return (String) arguments.get("userId");
        }

        /**
         * Equal when the other object is a UserProfileAction with the same userId presence and an
         * equal userId string.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                UserProfileAction that = (UserProfileAction) object;
                if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                    return false;
                }
                if (getUserId() != null ? !getUserId().equals(that.getUserId())
                        : that.getUserId() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For userId "a", whose String hash is 97, this step gives 31 * 1 + 97 = 128. The next
            // line then adds 31 * 128 = 3968 to the action id.
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + R.id.action_chatwindow_to_user_profile;
            return result;
        }

        /**
         * Prints the action id as an int, followed by the userId.
         */
        @Override
        public String toString() {
            return "ActionChatwindowToUserProfile(actionId=" + R.id.action_chatwindow_to_user_profile + "){"
                    + "userId=" + getUserId()
                    + "}";
        }
    }
}
