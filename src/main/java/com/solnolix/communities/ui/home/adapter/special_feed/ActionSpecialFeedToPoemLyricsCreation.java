/*
 * Describes one navigation to the poem and lyrics creation screen, carrying a community post, a
 * group id and creation settings. The constructor fills a shared argument map, and the typed
 * getters read it back. getArguments copies the keys that are present into a Bundle, and equals
 * and hashCode are computed from the same map entries.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import support.KoinInstanceHelper;

import risk.collector.HashCodeHelper;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSpecialFeedToPoemLyricsCreation implements NavDirections {
    /**
     * Holds every argument under the same key that getArguments writes to the Bundle; each getter
     * casts its entry back to the expected type.
     */
    public final HashMap arguments;
    public ActionSpecialFeedToPoemLyricsCreation(CommunityPosts community, String group_id) {
        this.arguments = new HashMap();
        // The creation_mode and creation_type entries that the getters read can only come from
        // this helper call, because the constructor writes no other values under those keys.
        KoinInstanceHelper.putArguments(arguments, "creation_mode", "lyrics", 3, "creation_type");
        // community must be non-null and is checked here; group_id has no such check and may be
        // stored as null.
        if (community == null) {
            throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
        }
        arguments.put("community", community);
        arguments.put("group_id", group_id);
    }

    @Override
    public int getActionId() {
        return R.id.action_special_feed_fragment_to_poem_lyrics_creation_fragment;
    }

    public String getCreationMode() {
        return (String) arguments.get("creation_mode");
    }

    public int getCreationType() {
        return (Integer) arguments.get("creation_type");
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) arguments.get("community");
    }

    public String getGroupId() {
        return (String) arguments.get("group_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Only keys present in the map are copied, so an absent key stays absent in the Bundle
        // rather than becoming a null entry.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("creation_mode")) {
            String creationMode = (String) arguments.get("creation_mode");
            __outBundle.putString("creation_mode", creationMode);
        }
        if (arguments.containsKey("creation_type")) {
            int creationType = (Integer) arguments.get("creation_type");
            __outBundle.putInt("creation_type", creationType);
        }
        if (arguments.containsKey("community")) {
            CommunityPosts community = (CommunityPosts) arguments.get("community");
            // The test is on the declared class, not the instance: a Parcelable CommunityPosts
            // always uses putParcelable. A null value also takes this branch and is stored as a
            // null Parcelable, so the Serializable cast only ever sees a non-null object.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                __outBundle.putParcelable("community", Parcelable.class.cast(community));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                __outBundle.putSerializable("community", Serializable.class.cast(community));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("group_id")) {
            String groupId = (String) arguments.get("group_id");
            __outBundle.putString("group_id", groupId);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Folds mode, type and community with the multiply-by-31 step; a null mode, type 3 and a
        // null community give 31, then 31*31+3 = 964, then 964*31 = 29884.
        int result = 1;
        result = 31 * result + (getCreationMode() != null ? getCreationMode().hashCode() : 0);
        result = 31 * result + getCreationType();
        result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
        // The last step passes the running value times 31, the group id hash (0 if null), 31 and
        // the action id to HashCodeHelper.combine, which yields the returned value.
        return HashCodeHelper.combine(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionSpecialFeedFragmentToPoemLyricsCreationFragment(actionId=" + getActionId() + "){"
                + "creationMode=" + getCreationMode()
                + ", creationType=" + getCreationType()
                + ", community=" + getCommunity()
                + ", groupId=" + getGroupId()
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requiring the exact class means the action id, which is constant per class, needs no
        // comparison here, although it still feeds hashCode.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSpecialFeedToPoemLyricsCreation that = (ActionSpecialFeedToPoemLyricsCreation) object;
        // For each argument, both maps must first agree on whether the key exists, then the values
        // must be equal, with null matching null; the first mismatch returns false.
        if (arguments.containsKey("creation_mode") != that.arguments.containsKey("creation_mode")) {
            return false;
        }
        if (getCreationMode() != null ? !getCreationMode().equals(that.getCreationMode()) : that.getCreationMode() != null) {
            return false;
        }
        if (arguments.containsKey("creation_type") != that.arguments.containsKey("creation_type")) {
            return false;
        }
        if (getCreationType() != that.getCreationType()) {
            return false;
        }
        if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
            return false;
        }
        if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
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
