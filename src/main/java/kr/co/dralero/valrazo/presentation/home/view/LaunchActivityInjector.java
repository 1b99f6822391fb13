/*
 * Hilt entry point installed in ActivityComponent, so that component exposes inject, which sets
 * the injected fields of a LaunchActivity.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LaunchActivity.class)
@GeneratedEntryPoint
public interface LaunchActivityInjector {
  /** Injects the activity's members. */
  void inject(final LaunchActivity arg0);
}
