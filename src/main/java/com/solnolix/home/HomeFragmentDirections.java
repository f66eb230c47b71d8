package com.solnolix.home;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Directions from the home screen, built on the home action classes.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeToProfile actionHomeToProfile() {
    return new ActionHomeToProfile();
  }

  @NonNull
  public static NavDirections actionHomeToUnluclassDashboard(@NonNull String classID) {
    return new HomeToUnluclassDashboardArgs(classID);
  }
}
