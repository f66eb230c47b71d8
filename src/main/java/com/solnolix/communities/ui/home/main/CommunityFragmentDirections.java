/*
 * Static factories for the community feed. Each returns a typed action object built from its
 * arguments in the same order. The returned class does not always match the factory name:
 * actionNavCommunityToGeneralCategoryFragment builds the create-post action, and
 * actionNavCommunityToFeedNav builds the music creation mode action.
 */
package com.solnolix.communities.ui.home.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.network.sdk.response.community.Book;
import com.network.sdk.response.community.CommunityPosts;

/** The community feed's navigation actions; each action class carries its own arguments and id. */
public final class CommunityFragmentDirections {
  /**
   * The constructor is private, so the class only holds static factories.
   */
  private CommunityFragmentDirections() {
  }

  /**
   * Everything except isCollab may be null, including the post being collaborated on.
   */
  @NonNull
  public static ActionNavCommunityToCreatePostFragment actionNavCommunityToGeneralCategoryFragment(
      @Nullable String spaceId, @Nullable String spaceName, @Nullable CommunityPosts communityPosts,
      boolean isCollab, @Nullable String toolsType) {
    return new ActionNavCommunityToCreatePostFragment(spaceId, spaceName, communityPosts, isCollab, toolsType);
  }

  @NonNull
  public static ActionCommunityToStoryWritingFragment actionNavCommunityToBookCreation(@NonNull String storyType) {
    return new ActionCommunityToStoryWritingFragment(storyType);
  }

  /**
   * creationType is a plain int; the collab thread, for example, uses 3 for collab creations.
   */
  @NonNull
  public static ActionNavCommunityToChapterCreationFragment actionNavCommunityToChapterCreation(
      @Nullable String storyType, boolean isCollab, @Nullable String postId, @Nullable Book book,
      @Nullable String caption, int creationType) {
    return new ActionNavCommunityToChapterCreationFragment(storyType, isCollab, postId, book, caption, creationType);
  }

  @NonNull
  public static ActionNavCommunityToCollabThreadFragment actionNavCommunityToCollabThread(@NonNull String postId, int position) {
    return new ActionNavCommunityToCollabThreadFragment(postId, position);
  }

  /**
   * attachments may be null; it holds the posts handed to music creation mode.
   */
  @NonNull
  public static ActionNavCommunityToMusicCreationModeFragment actionNavCommunityToFeedNav(
      @Nullable String id, boolean isCollab, @Nullable CommunityPosts[] attachments) {
    return new ActionNavCommunityToMusicCreationModeFragment(id, isCollab, attachments);
  }

  /**
   * No group id is passed, unlike in the collab thread's single post action.
   */
  @NonNull
  public static CommunityToSinglePostAction actionNavCommunityToSinglePost(@NonNull String postId, int position, boolean isComment) {
    return new CommunityToSinglePostAction(postId, position, isComment);
  }

  @NonNull
  public static ActionCommunityFragmentToPoemLyricsFragment actionCommunityFragmentToPoemLyricsFragment(@NonNull CommunityPosts community) {
    return new ActionCommunityFragmentToPoemLyricsFragment(community);
  }

  /**
   * Both the id and the post are required here, while the collab thread's viewer action also takes
   * a group id.
   */
  @NonNull
  public static ActionCommunityFragmentToStoryViewerFragment actionCommunityFragmentToStoryViewerFragment(
      @NonNull String id, @NonNull CommunityPosts community) {
    return new ActionCommunityFragmentToStoryViewerFragment(id, community);
  }

  /**
   * The user id is the only argument, and the action class name ties it to the community feed.
   */
  @NonNull
  public static ActionNavCommunityToOtherUserProfileFragment actionGlobalOtherUserProfileFragment(@NonNull String userId) {
    return new ActionNavCommunityToOtherUserProfileFragment(userId);
  }
}
