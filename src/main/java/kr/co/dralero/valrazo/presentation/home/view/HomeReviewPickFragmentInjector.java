/*
 * Declares a Hilt entry point in the fragment component through which a HomeReviewPickFragment
 * instance has its injected fields filled.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeReviewPickFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeReviewPickFragmentInjector {
  void inject(HomeReviewPickFragment homeReviewPickFragment);
}
