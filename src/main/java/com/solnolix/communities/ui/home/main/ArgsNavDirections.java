package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/** An action id with its argument bundle, for the Directions factories that have no own action class. */
public final class ArgsNavDirections implements NavDirections {
  private final int actionId;
  private final Bundle arguments;

  public ArgsNavDirections(int actionId, @NonNull Bundle arguments) {
    this.actionId = actionId;
    this.arguments = arguments;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    return arguments;
  }
}
