/*
 * Reads the search screen's one required argument from the navigation bundle. The private
 * constructor leaves fromBundle as the only way to build it.
 */
package com.solnolix.communities.ui.home.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** The search result screen's argument: the searched tag or name. */
public final class SearchResultFragmentArgs implements NavArgs {
  private final String tag;

  private SearchResultFragmentArgs(@NonNull String tag) {
    this.tag = tag;
  }

  @NonNull
  public static SearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The bundle gets this class's loader before any value is read from it.
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    String tag = bundle.getString("tag");
    // A missing or null tag fails at once instead of later in the screen; an empty string is
    // accepted.
    if (tag == null) {
      throw new IllegalArgumentException("Required argument \"tag\" is missing or null");
    }
    return new SearchResultFragmentArgs(tag);
  }

  @NonNull
  public String getTag() {
    return tag;
  }
}
