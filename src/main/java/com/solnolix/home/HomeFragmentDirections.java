/*
 * Static factories for the navigation actions that leave the home screens. Some return dedicated
 * action classes that build their own arguments. The rest pack a Bundle under the keys the
 * destination reads and wrap it, with its action id, in an ArgsNavDirections.
 */
package com.solnolix.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.Book;
import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;
import com.solnolix.communities.ui.home.main.ArgsNavDirections;

/**
 * Directions from the home screens, built on the home action classes; the old feed home's actions
 * without an own class carry their arguments as the community feed's same destinations read them.
 */
public class HomeFragmentDirections {
  /**
   * Never instantiated; every member is static.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeToProfile actionHomeToProfile() {
    return new ActionHomeToProfile();
  }

  @NonNull
  public static NavDirections actionHomeToUnluclassDashboard(@NonNull String classID) {
    // The class id travels through HomeToUnluclassDashboardArgs rather than a Bundle built here.
    return new HomeToUnluclassDashboardArgs(classID);
  }

  @NonNull
  public static NavDirections actionHomeToCollabThread(@NonNull String postId, int position) {
    // Keys must match those the destination reads: a missing string reads back as null and a
    // missing int as 0.
    Bundle args = new Bundle();
    args.putString("postId", postId);
    args.putInt("position", position);
    return new ArgsNavDirections(R.id.action_home_to_collabThread, args);
  }

  @NonNull
  public static ActionHomeToMusicCreationModeFragment actionHomeToMusicCreationModeFragment(
      @Nullable String id, @Nullable CommunityPosts[] attachments) {
    // Both the id and the attachment array may be null.
    return new ActionHomeToMusicCreationModeFragment(id, attachments);
  }

  /** A collaboration on a story: creation type 3, as the community feed's collaborate opens it. */
  @NonNull
  public static NavDirections actionHomeToChapterCreation(@NonNull String bookType,
      @NonNull String parentPostId, @NonNull Book bookItem, @NonNull String ogTitle) {
    Bundle args = new Bundle();
    // These keys are snake_case, unlike the camelCase of most other actions here, so each must be
    // spelled exactly as the destination reads it.
    args.putString("story_type", bookType);
    args.putString("post_id", parentPostId);
    args.putParcelable("book", bookItem);
    args.putString("caption", ogTitle);
    args.putInt("creation_type", 3);
    return new ArgsNavDirections(R.id.action_home_to_chapterCreation, args);
  }

  @NonNull
  public static ActionHomeToCreatePostFragment actionHomeToCreatePostFragment(
      @Nullable CommunityPosts communityPosts, @NonNull String toolsType) {
    // communityPosts may be null; toolsType may not.
    return new ActionHomeToCreatePostFragment(communityPosts, toolsType);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToUserProfileFragment(@NonNull String userId) {
    Bundle args = new Bundle();
    args.putString("userId", userId);
    return new ArgsNavDirections(R.id.action_homeFragment_to_userProfileFragment, args);
  }

  @NonNull
  public static ActionHomeToSinglePostFragment actionHomeToSinglePostFragment(@NonNull String postId,
      int position, boolean keyBoardOpen) {
    return new ActionHomeToSinglePostFragment(postId, position, keyBoardOpen);
  }

  @NonNull
  public static NavDirections actionHomeToGroupMemberListFragment(@NonNull String spaceId,
      @Nullable String type) {
    Bundle args = new Bundle();
    args.putString("spaceId", spaceId);
    // type may be null; putString stores the null, and the destination reads it back as null.
    args.putString("type", type);
    return new ArgsNavDirections(R.id.action_home_to_groupMemberListFragment, args);
  }

  /** The chosen chat receives the post's link as its message. */
  @NonNull
  public static NavDirections actionHomeToChatwindowFragment(@Nullable String message,
      @NonNull String groupId) {
    Bundle args = new Bundle();
    args.putString("message", message);
    args.putString("groupId", groupId);
    return new ArgsNavDirections(R.id.action_home_to_chatwindow_fragment, args);
  }

  @NonNull
  public static NavDirections actionHomeToStoryViewer(@NonNull String id,
      @NonNull CommunityPosts community) {
    Bundle args = new Bundle();
    args.putString("id", id);
    // The group is always "general"; only the story id and the post vary.
    args.putString("group_id", "general");
    args.putParcelable("community", community);
    return new ArgsNavDirections(R.id.action_home_to_storyViewer, args);
  }

  @NonNull
  public static NavDirections actionHomeToPoemLyrics(@NonNull CommunityPosts community) {
    Bundle args = new Bundle();
    // The whole post goes across as a Parcelable under "community", the same key the story viewer
    // uses.
    args.putParcelable("community", community);
    return new ArgsNavDirections(R.id.action_home_to_poemLyrics, args);
  }

  @NonNull
  public static NavDirections actionHomeToCommunityVideoPlayFragment(@NonNull String videoUrl) {
    Bundle args = new Bundle();
    args.putString("videoUrl", videoUrl);
    return new ArgsNavDirections(R.id.action_home_to_communityVideoPlayFragment, args);
  }
}
