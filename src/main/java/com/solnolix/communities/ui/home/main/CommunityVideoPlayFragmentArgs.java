/*
 * Reads the arguments of a video playback screen back out of a navigation Bundle. fromBundle
 * builds a fresh instance, requires a non-null videoUrl and stores it in the map. getVideoUrl,
 * equals, hashCode and toString all read from that map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class CommunityVideoPlayFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CommunityVideoPlayFragmentArgs fromBundle(Bundle bundle) {
    CommunityVideoPlayFragmentArgs __result = new CommunityVideoPlayFragmentArgs();
    // Presence is decided by KoinInstanceHelper.hasArgument. A missing key throws in the else
    // branch below and a null value throws just after, so every successful return carries a
    // non-null URL.
    if (KoinInstanceHelper.hasArgument(CommunityVideoPlayFragmentArgs.class, bundle, "videoUrl")) {
      String videoUrl;
      videoUrl = bundle.getString("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVideoUrl() {
    return (String) arguments.get("videoUrl");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommunityVideoPlayFragmentArgs that = (CommunityVideoPlayFragmentArgs) object;
    // Key presence is compared before the value, so an instance whose map lacks videoUrl differs
    // from one that maps it to null.
    boolean videoUrlEquals =  arguments.containsKey("videoUrl") ==  that.arguments.containsKey("videoUrl");
    if (!videoUrlEquals) {
        return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
        return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Example: for videoUrl "a", whose String hash is 97, the result is 31 + 97 = 128; a null URL
    // gives 31.
    int result = 1;
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // String concatenation prints null for a missing URL instead of throwing.
    return "CommunityVideoPlayFragmentArgs{"
        + "videoUrl=" + getVideoUrl()
        + "}";
  }
}
