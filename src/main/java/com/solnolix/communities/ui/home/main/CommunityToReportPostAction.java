/*
 * Describes the navigation action from the community screen to the report-post destination,
 * carrying only a post id. The constructor rejects a null id and stores it in the arguments map,
 * and getArguments copies it into a Bundle. equals compares the id, while hashCode mixes it with
 * the action id.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CommunityToReportPostAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public CommunityToReportPostAction(@NonNull String postId) {
    // Checked at construction, so getPostId and the Bundle do not see a null id unless the public
    // map is changed afterwards.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("postId", postId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The guard always passes after construction, so the Bundle holds exactly one entry.
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.putString("postId", postId);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_nav_community_to_reportPostFragment;
  }

  @SuppressWarnings("unchecked")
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
    CommunityToReportPostAction that = (CommunityToReportPostAction) object;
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
    int result = 1;
    // Worked example: a post id with hash 5 gives 31*(31+5) = 1116, plus the action id.
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + R.id.action_nav_community_to_reportPostFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavCommunityToReportPostFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + "}";
  }
}
