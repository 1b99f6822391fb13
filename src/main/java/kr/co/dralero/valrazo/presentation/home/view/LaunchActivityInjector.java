package kr.co.dralero.valrazo.presentation.home.view;

import installation.InstallIn;

import components.ActivityComponent;

import origin.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; inject sets the members of a LaunchActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LaunchActivity.class)
@GeneratedEntryPoint
public interface LaunchActivityInjector {
  /** Injects the activity's members. */
  void inject(final LaunchActivity arg0);
}
