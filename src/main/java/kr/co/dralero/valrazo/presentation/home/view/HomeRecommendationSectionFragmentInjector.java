package kr.co.dralero.valrazo.presentation.home.view;

import installation.InstallIn;

import components.FragmentComponent;

import origin.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; inject sets the members of a HomeRecommendationSectionFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeRecommendationSectionFragment.class)
@GeneratedEntryPoint
public interface HomeRecommendationSectionFragmentInjector {
  /** Injects the fragment's members. */
  void inject(final HomeRecommendationSectionFragment arg0);
}
