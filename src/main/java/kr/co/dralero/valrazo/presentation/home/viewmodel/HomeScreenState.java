/*
 * Declares a view-intent type with a single singleton case, PreLoadIcon. Its equality is by type
 * alone, so any two PreLoadIcon objects are equal.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import app.bridge.ViewIntent;

public interface HomeScreenState extends ViewIntent {
  @StabilityInferred(
      parameters = 1
  )
  final class PreLoadIcon implements HomeScreenState {
    public static final int $stable = 0;

    @NotNull
    public static final HomeScreenState.PreLoadIcon INSTANCE = new HomeScreenState.PreLoadIcon();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof HomeScreenState.PreLoadIcon)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is constant because all instances compare equal, and equal objects must share one
      // hash.
      return 1670978124;
    }

    @NotNull
    @Override
    public String toString() {
      return "PreLoadIcon";
    }
  }
}
