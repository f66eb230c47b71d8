/*
 * Holds one static factory, which wraps a user id in the action from the poem viewer to that
 * user's profile.
 */
package com.solnolix.communities.ui.home.main.poemConsumption;

import androidx.annotation.NonNull;

/** The poem and lyrics reader's navigation actions. */
public final class PoemViewFragmentDirections {
  private PoemViewFragmentDirections() {
  }

  @NonNull
  public static ActionPoemViewerFragmentToUserProfileFrag actionPoemViewerFragmentToUserProfileFrag(@NonNull String userId) {
    return new ActionPoemViewerFragmentToUserProfileFrag(userId);
  }
}
