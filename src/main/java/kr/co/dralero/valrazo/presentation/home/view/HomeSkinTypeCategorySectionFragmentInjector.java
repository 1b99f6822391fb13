package kr.co.dralero.valrazo.presentation.home.view;

import installation.InstallIn;

import components.FragmentComponent;

import origin.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; inject sets the members of a
 * HomeSkinTypeCategorySectionFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeSkinTypeCategorySectionFragment.class)
@GeneratedEntryPoint
public interface HomeSkinTypeCategorySectionFragmentInjector {
  /** Injects the fragment's members. */
  void inject(final HomeSkinTypeCategorySectionFragment arg0);
}
