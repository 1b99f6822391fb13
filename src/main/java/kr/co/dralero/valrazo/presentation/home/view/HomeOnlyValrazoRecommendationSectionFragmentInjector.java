package kr.co.dralero.valrazo.presentation.home.view;

import installation.InstallIn;

import components.FragmentComponent;

import origin.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; inject sets the members of a
 * HomeOnlyValrazoRecommendationSectionFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeOnlyValrazoRecommendationSectionFragment.class)
@GeneratedEntryPoint
public interface HomeOnlyValrazoRecommendationSectionFragmentInjector {
  /** Injects the fragment's members. */
  void inject(final HomeOnlyValrazoRecommendationSectionFragment arg0);
}
