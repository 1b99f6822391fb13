package kr.co.dralero.valrazo.presentation.home.view;

import hi.e_2;

import ji.a_2;

/**
 * Declares the injection method exposed for LandingActivity instances.
 */
@e_2(a_2.class)
@vi.a_2(
    topLevelClass = LandingActivity.class
)
@xi.e_2
public interface LandingActivityInjector {
  void inject(LandingActivity landingActivity);
}
