/*
 * Carries the single userId argument for the navigation action from the chapter viewer to the user
 * profile screen. The constructor rejects null and stores the value in a HashMap. getArguments
 * copies it into a Bundle under the same key, and equals, hashCode and toString read the same map.
 */
package com.solnolix.communities.ui.home.main.storyConsumption;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class UserProfileActionArgs implements NavDirections {
    public final HashMap values = new HashMap();

    public UserProfileActionArgs(String userId) {
        // Rejecting null here means getUserId never returns null for a constructed instance.
        if (userId == null) {
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        } else {
            this.values.put("userId", userId);
        }
    }

    @Override
    public final int getActionId() {
        return R.id.action_chapter_viewer_fragment_to_user_profile_frag;
    }

    public final String getUserId() {
        return (String)this.values.get("userId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            UserProfileActionArgs other = (UserProfileActionArgs)object;
            // With userId always set by the constructor, this reduces to a plain string
            // comparison; the presence check only guards the general pattern.
            if (this.values.containsKey("userId") != other.values.containsKey("userId")) {
                return false;
            } else {
                if (this.getUserId() != null) {
                    if (!this.getUserId().equals(other.getUserId())) {
                        return false;
                    }
                } else if (other.getUserId() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call. userId is always present after construction, so it is
        // always written.
        Bundle bundle = new Bundle();
        if (this.values.containsKey("userId")) {
            bundle.putString("userId", (String)this.values.get("userId"));
        }

        return bundle;
    }

    @Override
    public final int hashCode() {
        // Example: a userId whose hash is 0 gives (0 + 31) * 31 = 961, plus the action id
        // constant. Equal user ids always give equal hashes.
        int userIdHash;
        if (this.getUserId() != null) {
            userIdHash = this.getUserId().hashCode();
        } else {
            userIdHash = 0;
        }

        return (userIdHash + 31) * 31 + R.id.action_chapter_viewer_fragment_to_user_profile_frag;
    }

    @Override
    public final String toString() {
        return "ActionChapterViewerFragmentToUserProfileFrag(actionId=" + this.getActionId() + "){userId=" + this.getUserId() + "}";
    }
}
