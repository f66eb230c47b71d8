/*
 * Describes one navigation action that carries an optional community post to the destination named
 * by its action id. The constructor stores the post in the arguments map, getArguments packs that
 * map into a Bundle for the navigation library, and getActionId supplies the action's resource id;
 * equals, hashCode and toString all work from the same stored post.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionPostPreviewToLyricsPoemPreviewFragment implements NavDirections {
    /**
     * Public and mutable, so entries other code puts here also reach getArguments and equals.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionPostPreviewToLyricsPoemPreviewFragment(@Nullable CommunityPosts community) {
        // Null is stored as a real entry, so the key is present and getArguments still writes a
        // community entry.
        arguments.put("community", community);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("community")) {
            CommunityPosts community = (CommunityPosts) arguments.get("community");
            // A null post takes the Parcelable branch whatever interfaces the type has; casting
            // null succeeds, so the Bundle gets a null community entry.
            if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || community == null) {
                __result.putParcelable("community", Parcelable.class.cast(community));
            } else if (Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                __result.putSerializable("community", Serializable.class.cast(community));
            } else {
                throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_post_preview_to_lyrics_poem_preview_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CommunityPosts getCommunity() {
        return (CommunityPosts) arguments.get("community");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPostPreviewToLyricsPoemPreviewFragment that = (ActionPostPreviewToLyricsPoemPreviewFragment) object;
        if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
            return false;
        }
        if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the post's hash, or 0 when it is null, with the constant 31 and the action id
        // through the helper, so instances equal by equals yield the same value.
        return HashCodeHelper.addThenMultiplyAdd(getCommunity() != null ? getCommunity().hashCode() : 0, 31, 31,
                R.id.action_post_preview_to_lyrics_poem_preview_fragment);
    }

    @Override
    public String toString() {
        return "ActionPostPreviewToLyricsPoemPreviewFragment(actionId=" + getActionId() + "){"
                + "community=" + getCommunity()
                + "}";
    }
}
