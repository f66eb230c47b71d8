/*
 * Carries one required argument, a community post, for the navigation action from the community
 * screen to the poem and lyrics screen. The constructor rejects null, getArguments writes the post
 * into a Bundle as Parcelable or Serializable depending on its class, and equals, hashCode and
 * toString read it back through getCommunity.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class PoemLyricsFragmentArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Stores the post only when non-null; a null argument throws IllegalArgumentException, so a
     * constructed instance starts with a non-null community.
     */
    public PoemLyricsFragmentArgs(CommunityPosts communityPosts) {
        if (communityPosts != null) {
            this.arguments.put("community", communityPosts);
            return;
        }
        throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_community_fragment_to_poem_lyrics_fragment;
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) this.arguments.get("community");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PoemLyricsFragmentArgs.class == obj.getClass()) {
            PoemLyricsFragmentArgs poemLyricsFragmentArgs = (PoemLyricsFragmentArgs) obj;
            // Key presence is compared first, so an instance whose community was removed from the
            // public map differs from one still holding it.
            if (this.arguments.containsKey("community") != poemLyricsFragmentArgs.arguments.containsKey("community")) {
                return false;
            }
            if (getCommunity() == null ? poemLyricsFragmentArgs.getCommunity() == null : getCommunity().equals(poemLyricsFragmentArgs.getCommunity())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("community")) {
            CommunityPosts communityPosts = (CommunityPosts) this.arguments.get("community");
            // The branch is chosen from the declared CommunityPosts class, not the runtime value;
            // the exception is reached only if that class is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || communityPosts == null) {
                bundle.putParcelable("community", Parcelable.class.cast(communityPosts));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                bundle.putSerializable("community", Serializable.class.cast(communityPosts));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public int hashCode() {
        // The community hash, 31 twice and the action id are handed to HashCodeHelper.combineHash,
        // so the action id takes part in the result.
        return HashCodeHelper.combineHash(getCommunity() != null ? getCommunity().hashCode() : 0, 31, 31, R.id.action_community_fragment_to_poem_lyrics_fragment);
    }

    public String toString() {
        return "ActionCommunityFragmentToPoemLyricsFragment(actionId=" + getActionId() + "){community=" + getCommunity() + "}";
    }
}
