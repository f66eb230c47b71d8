/*
 * Navigation factories for the public group page. Create post, single post and collab thread
 * return their own action classes. Member list, profile and video playback fill a new Bundle by
 * hand and pair it with the matching action id in ArgsNavDirections. The keys put here must equal
 * the names each destination reads.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

/** The public group page's navigation actions. */
public final class CommunityGroupFragmentDirections {
  private CommunityGroupFragmentDirections() {
  }

  /**
   * Unlike the feed's create-post factory, this one requires the space id, name and tools type;
   * only the post may be null.
   */
  @NonNull
  public static CommunityPublicGroupToCreatePostAction actionCommunityPublicGroupFragmentToCreatePostFragment(
      @NonNull String spaceId, @NonNull String spaceName, @Nullable CommunityPosts communityPosts,
      boolean isCollab, @NonNull String toolsType) {
    return new CommunityPublicGroupToCreatePostAction(spaceId, spaceName, communityPosts, isCollab, toolsType);
  }

  @NonNull
  public static NavDirections actionCommunityPublicGroupFragmentToGroupMemberListFragment(@NonNull String spaceId, @Nullable String type) {
    // Each call makes a new Bundle, so directions built earlier keep their own arguments.
    Bundle args = new Bundle();
    args.putString("spaceId", spaceId);
    // type may be null; putString stores the null, so the key is present with a null value.
    args.putString("type", type);
    return new ArgsNavDirections(R.id.action_communityPublicGroupFragment_to_groupMemberListFragment, args);
  }

  @NonNull
  public static NavDirections actionCommunityPublicGroupFragmentToOtherUserProfileFragment(@NonNull String userId) {
    Bundle args = new Bundle();
    args.putString("userId", userId);
    return new ArgsNavDirections(R.id.action_communityPublicGroupFragment_to_otherUserProfileFragment, args);
  }

  @NonNull
  public static NavDirections actionCommunityPublicGroupFragmentToCommunityVideoPlayFragment(@NonNull String videoUrl) {
    Bundle args = new Bundle();
    args.putString("videoUrl", videoUrl);
    // The URL goes across as a plain string under videoUrl.
    return new ArgsNavDirections(R.id.action_communityPublicGroupFragment_to_communityVideoPlayFragment, args);
  }

  @NonNull
  public static ActionCommunityPublicGroupFragmentToSinglePostFragment actionCommunityPublicGroupFragmentToSinglePostFragment(@NonNull String postId) {
    return new ActionCommunityPublicGroupFragmentToSinglePostFragment(postId);
  }

  @NonNull
  public static CommunityPublicGroupToCollabThreadAction actionCommunityPublicGroupFragmentToCollabThreadFragment(@NonNull String postId, int position) {
    return new CommunityPublicGroupToCollabThreadAction(postId, position);
  }
}
