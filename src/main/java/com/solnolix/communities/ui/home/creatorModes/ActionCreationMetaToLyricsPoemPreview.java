/*
 * Describes one navigation from the creation metadata screen to the lyrics and poem preview,
 * carrying only a community post. The constructor stores the post in an argument map and
 * getArguments turns that map into a Bundle. equals and hashCode compare and hash the same entry.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import risk.collector.HashCodeHelper;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCreationMetaToLyricsPoemPreview implements NavDirections {
    public final HashMap arguments;
    /**
     * There is no null check here: a null community is stored and later written to the Bundle as a
     * null Parcelable entry.
     */
    public ActionCreationMetaToLyricsPoemPreview(CommunityPosts community) {
        this.arguments = new HashMap();
        arguments.put("community", community);
    }

    @Override
    public int getActionId() {
        return R.id.action_creation_meta_fragment_to_lyrics_poem_preview_fragment;
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) arguments.get("community");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("community")) {
            CommunityPosts community = (CommunityPosts) arguments.get("community");
            // The branch follows the declared class, and a null value always takes the
            // putParcelable branch, so the Serializable cast only ever sees a non-null object.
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

    @Override
    public int hashCode() {
        // The community hash (0 when null), 31, 31 and the action id go to HashCodeHelper.combine,
        // which produces the returned value.
        return HashCodeHelper.combine(getCommunity() != null ? getCommunity().hashCode() : 0, 31, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionCreationMetaFragmentToLyricsPoemPreviewFragment(actionId=" + getActionId() + "){"
                + "community=" + getCommunity()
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
        ActionCreationMetaToLyricsPoemPreview that = (ActionCreationMetaToLyricsPoemPreview) object;
        // Key presence must match first, then the values must be equal, with null matching null.
        if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
            return false;
        }
        if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
            return false;
        }
        return true;
    }
}
