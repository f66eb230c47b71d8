/*
 * Describes one navigation action that opens a report screen for a single post, with the post id
 * as its only argument. The constructor fills the argument map, getArguments copies that map into
 * the Bundle the navigation library reads, and getActionId names the action resource. equals,
 * hashCode and toString all read the same map, so two instances with the same post id compare
 * equal.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;
import risk.collector.HashCodeHelper;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionCommunityPublicGroupFragmentToReportPostFragment
        implements NavDirections {
  /**
   * Keyed by argument name; getArguments copies these key strings unchanged into the Bundle.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityPublicGroupFragmentToReportPostFragment(@NonNull String postId) {
    // Null is refused up front so getPostId can keep its non-null annotation for instances built
    // here.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("postId", postId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      result.putString("postId", postId);
    }
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_communityPublicGroupFragment_to_reportPostFragment;
  }

  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCommunityPublicGroupFragmentToReportPostFragment that = (ActionCommunityPublicGroupFragmentToReportPostFragment) object;
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return HashCodeHelper.combine(getPostId() != null ? getPostId().hashCode() : 0, 31, 31,
        R.id.action_communityPublicGroupFragment_to_reportPostFragment);
  }

  @Override
  public String toString() {
    return "ActionCommunityPublicGroupFragmentToReportPostFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + "}";
  }
}
