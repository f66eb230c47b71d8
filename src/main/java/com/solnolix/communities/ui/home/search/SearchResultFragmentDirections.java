/*
 * Its one factory puts the post id under postId in a new Bundle and pairs it with the action to
 * the single post screen through ArgsNavDirections.
 */
package com.solnolix.communities.ui.home.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;
import com.solnolix.communities.ui.home.main.ArgsNavDirections;

/** The search result screen's navigation actions. */
public final class SearchResultFragmentDirections {
  private SearchResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchResultFragmentToSinglePostFragment(@NonNull String postId) {
    Bundle args = new Bundle();
    args.putString("postId", postId);
    return new ArgsNavDirections(R.id.action_searchResultFragment_to_singlePostFragment, args);
  }
}
