package kr.co.dralero.valrazo.presentation.home.view;

import hi.e_2;

import ji.c_2;

import vi.a_2;

/**
 * Declares the injection method exposed for HomeReviewPickFragment instances.
 */
@e_2(c_2.class)
@a_2(
    topLevelClass = HomeReviewPickFragment.class
)
@xi.e_2
public interface HomeReviewPickFragmentInjector {
  void inject(HomeReviewPickFragment homeReviewPickFragment);
}
