/*
 * Carries a story id, group id and community post for the navigation action from the community
 * screen to the story viewer screen. The constructor fills a string-keyed map, getArguments writes
 * it into a Bundle, and equals, hashCode and toString read the same entries through the getters,
 * so all of them follow the map's contents.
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

public final class StoryViewerFragmentArgs implements NavDirections {
    /**
     * Public and mutable; every method here tests key presence, so removing a key changes equality
     * and what the Bundle carries.
     */
    public final HashMap arguments = new HashMap();

    /**
     * id and groupId are stored as given, null included, and only community is checked; on null
     * the constructor throws after the first two puts, so the half-filled instance is never
     * returned.
     */
    public StoryViewerFragmentArgs(String id, String groupId, CommunityPosts communityPosts) {
        this.arguments.put("id", id);
        this.arguments.put("group_id", groupId);
        if (communityPosts != null) {
            this.arguments.put("community", communityPosts);
            return;
        }
        throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_community_fragment_to_story_viewer_fragment;
    }

    public CommunityPosts getCommunity() {
        return (CommunityPosts) this.arguments.get("community");
    }

    public String getGroupId() {
        return (String) this.arguments.get("group_id");
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StoryViewerFragmentArgs.class == obj.getClass()) {
            StoryViewerFragmentArgs storyViewerFragmentArgs = (StoryViewerFragmentArgs) obj;
            // Fields are compared in the order id, group_id, community, each by key presence first
            // and then by value, with null equal only to null.
            if (this.arguments.containsKey("id") != storyViewerFragmentArgs.arguments.containsKey("id")) {
                return false;
            }
            if (getId() == null ? storyViewerFragmentArgs.getId() != null : !getId().equals(storyViewerFragmentArgs.getId())) {
                return false;
            }
            if (this.arguments.containsKey("group_id") != storyViewerFragmentArgs.arguments.containsKey("group_id")) {
                return false;
            }
            if (getGroupId() == null ? storyViewerFragmentArgs.getGroupId() != null : !getGroupId().equals(storyViewerFragmentArgs.getGroupId())) {
                return false;
            }
            if (this.arguments.containsKey("community") != storyViewerFragmentArgs.arguments.containsKey("community")) {
                return false;
            }
            if (getCommunity() == null ? storyViewerFragmentArgs.getCommunity() == null : getCommunity().equals(storyViewerFragmentArgs.getCommunity())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each entry is copied only when its key is present; unlike
        // PoemLyricsCreationFragmentArgs, an absent community is left out rather than written as
        // null.
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("group_id")) {
            bundle.putString("group_id", (String) this.arguments.get("group_id"));
        }
        if (this.arguments.containsKey("community")) {
            CommunityPosts communityPosts = (CommunityPosts) this.arguments.get("community");
            // The branch follows the declared CommunityPosts class; a null value would take
            // putParcelable, since casting null succeeds for any type.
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
        int communityHash;
        // Starts from 31 plus id's hash and multiplies by 31 before each next field; with id and
        // groupId null this is ((0 + 31) * 31 + 0) * 31 = 29791 before community's hash and the
        // action id go to HashCodeHelper.combineHash.
        int hashThroughGroupId = ((((getId() != null ? getId().hashCode() : 0) + 31) * 31) + (getGroupId() != null ? getGroupId().hashCode() : 0)) * 31;
        if (getCommunity() != null) {
            communityHash = getCommunity().hashCode();
        } else {
            communityHash = 0;
        }
        return HashCodeHelper.combineHash(hashThroughGroupId, communityHash, 31, R.id.action_community_fragment_to_story_viewer_fragment);
    }

    public String toString() {
        return "ActionCommunityFragmentToStoryViewerFragment(actionId=" + getActionId() + "){id=" + getId() + ", groupId=" + getGroupId() + ", community=" + getCommunity() + "}";
    }
}
