package kr.co.dralero.valrazo.presentation.home.view;

import installation.InstallIn;

import components.FragmentComponent;

import origin.OriginatingElement;

import app.injection.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; inject sets the members of a HomeNowPopularProductFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeNowPopularProductFragment.class)
@GeneratedEntryPoint
public interface HomeNowPopularProductFragmentInjector {
  /** Injects the fragment's members. */
  void inject(final HomeNowPopularProductFragment arg0);
}
