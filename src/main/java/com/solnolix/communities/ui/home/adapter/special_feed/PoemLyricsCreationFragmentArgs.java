/*
 * Packages the arguments for the navigation action from the community screen to the poem and
 * lyrics creation screen. The constructor fills a string-keyed map, the getters read typed values
 * back from it, and getArguments turns that map into a Bundle for the navigation component.
 * equals, hashCode and toString all read through the same getters, so each of them follows the
 * map's contents at call time.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import support.KoinInstanceHelper;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class PoemLyricsCreationFragmentArgs implements NavDirections {
    /**
     * Public and mutable; the constructor never stores community, so getCommunity returns null
     * unless a caller puts that key here, and equals and getArguments react to whether each key is
     * present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The helper call receives the creation_mode key and value together with 1 and the
     * creation_type key; groupId is stored directly, null included.
     */
    public PoemLyricsCreationFragmentArgs(String creationMode, String groupId) {
        KoinInstanceHelper.putStringAndIntArguments(this.arguments, "creation_mode", creationMode, 1, "creation_type");
        this.arguments.put("group_id", groupId);
    }

    @Override
    public int getActionId() {
        return R.id.action_community_fragment_to_poem_lyrics_creation_fragment;
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) this.arguments.get("community");
    }

    public String getCreationMode() {
        return (String) this.arguments.get("creation_mode");
    }

    /**
     * Unboxes the stored Integer, so this throws NullPointerException if creation_type is absent
     * or null; equals, hashCode and toString all call it.
     */
    public int getCreationType() {
        return ((Integer) this.arguments.get("creation_type")).intValue();
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PoemLyricsCreationFragmentArgs.class == obj.getClass()) {
            PoemLyricsCreationFragmentArgs poemLyricsCreationFragmentArgs = (PoemLyricsCreationFragmentArgs) obj;
            // Each field is compared by key presence first and then by value, with null equal only
            // to null, so an absent key differs from a key mapped to null.
            if (this.arguments.containsKey("creation_mode") != poemLyricsCreationFragmentArgs.arguments.containsKey("creation_mode")) {
                return false;
            }
            if (getCreationMode() == null ? poemLyricsCreationFragmentArgs.getCreationMode() != null : !getCreationMode().equals(poemLyricsCreationFragmentArgs.getCreationMode())) {
                return false;
            }
            if (this.arguments.containsKey("creation_type") != poemLyricsCreationFragmentArgs.arguments.containsKey("creation_type") || getCreationType() != poemLyricsCreationFragmentArgs.getCreationType() || this.arguments.containsKey("community") != poemLyricsCreationFragmentArgs.arguments.containsKey("community")) {
                return false;
            }
            if (getCommunity() == null ? poemLyricsCreationFragmentArgs.getCommunity() != null : !getCommunity().equals(poemLyricsCreationFragmentArgs.getCommunity())) {
                return false;
            }
            if (this.arguments.containsKey("group_id") != poemLyricsCreationFragmentArgs.arguments.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() == null ? poemLyricsCreationFragmentArgs.getGroupId() == null : getGroupId().equals(poemLyricsCreationFragmentArgs.getGroupId())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("creation_mode")) {
            bundle.putString("creation_mode", (String) this.arguments.get("creation_mode"));
        }
        if (this.arguments.containsKey("creation_type")) {
            bundle.putInt("creation_type", ((Integer) this.arguments.get("creation_type")).intValue());
        }
        // An absent community is still written as null so the receiving side finds the key; the
        // other keys are copied only when present.
        if (this.arguments.containsKey("community")) {
            CommunityPosts communityPosts = (CommunityPosts) this.arguments.get("community");
            // The branch depends on the declared CommunityPosts class, not the value; a null value
            // takes putParcelable because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
                bundle.putParcelable("community", Parcelable.class.cast(communityPosts));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                bundle.putSerializable("community", Serializable.class.cast(communityPosts));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("community", null);
        }
        if (this.arguments.containsKey("group_id")) {
            bundle.putString("group_id", (String) this.arguments.get("group_id"));
        }
        return bundle;
    }

    public int hashCode() {
        int groupIdHash;
        // With creationMode and community null and creationType 1 this gives (((0 + 31) * 31 + 1)
        // * 31 + 0) * 31 = 924482, before groupId's hash and the action id are mixed in by
        // HashCodeHelper.combineHash.
        int hashThroughCommunity = ((((((getCreationMode() != null ? getCreationMode().hashCode() : 0) + 31) * 31) + getCreationType()) * 31) + (getCommunity() != null ? getCommunity().hashCode() : 0)) * 31;
        if (getGroupId() != null) {
            groupIdHash = getGroupId().hashCode();
        } else {
            groupIdHash = 0;
        }
        return HashCodeHelper.combineHash(hashThroughCommunity, groupIdHash, 31, R.id.action_community_fragment_to_poem_lyrics_creation_fragment);
    }

    public String toString() {
        return "ActionCommunityFragmentToPoemLyricsCreationFragment(actionId=" + getActionId() + "){creationMode=" + getCreationMode() + ", creationType=" + getCreationType() + ", community=" + getCommunity() + ", groupId=" + getGroupId() + "}";
    }
}
