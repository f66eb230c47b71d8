/*
 * Holds the arguments a poem view screen receives, with one required post object. fromBundle reads
 * the incoming Bundle, checks that the entry exists and is not null, and stores it in the map that
 * getCommunity, equals, hashCode and toString all read. An instance made with the public
 * constructor has an empty map, so getCommunity returns null for it.
 */
package com.solnolix.communities.ui.home.main.poemConsumption;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.community.CommunityPosts;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class PoemViewFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public PoemViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PoemViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PoemViewFragmentArgs result = new PoemViewFragmentArgs();
    // The class loader is set before any read so the Bundle can rebuild the app's own
    // CommunityPosts class when unparcelling.
    bundle.setClassLoader(PoemViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("community")) {
      // Class-level check: if CommunityPosts implements neither interface, every call throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CommunityPosts.class) || Serializable.class.isAssignableFrom(CommunityPosts.class)) {
        CommunityPosts community = (CommunityPosts) bundle.get("community");
        if (community == null) {
          throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("community", community);
      } else {
        throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a key mapped to null both end in IllegalArgumentException, so any
      // returned object holds a post.
      throw new IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommunityPosts getCommunity() {
    return (CommunityPosts) arguments.get("community");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PoemViewFragmentArgs that = (PoemViewFragmentArgs) object;
    if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
      return false;
    }
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the post hash, so a post hashing to h gives 31 + h, and an empty map
    // gives 31.
    result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PoemViewFragmentArgs{"
        + "community=" + getCommunity()
        + "}";
  }
}
