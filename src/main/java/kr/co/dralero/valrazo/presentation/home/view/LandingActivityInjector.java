/*
 * Declares a Hilt entry point in the activity component through which a LandingActivity has its
 * injected fields filled.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LandingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LandingActivityInjector {
  void inject(LandingActivity landingActivity);
}
