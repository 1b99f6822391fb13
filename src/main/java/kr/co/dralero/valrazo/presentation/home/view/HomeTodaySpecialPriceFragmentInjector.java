/*
 * Declares, in the fragment component, the entry point through which a
 * HomeTodaySpecialPriceFragment receives its field injection. The component implements this
 * interface.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HomeTodaySpecialPriceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface HomeTodaySpecialPriceFragmentInjector {
  void injectHomeTodaySpecialPriceFragment(HomeTodaySpecialPriceFragment homeTodaySpecialPriceFragment);
}
