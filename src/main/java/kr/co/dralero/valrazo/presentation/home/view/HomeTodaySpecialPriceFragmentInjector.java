package kr.co.dralero.valrazo.presentation.home.view;

import app.injection.GeneratedEntryPoint;

import hilt.InstallIn;

import components.FragmentComponent;

import codegen.OriginatingElement;

/**
 * Entry point the fragment component provides so HomeTodaySpecialPriceFragment can ask for its
 * fields to be injected.
 */
@OriginatingElement(topLevelClass = HomeTodaySpecialPriceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface HomeTodaySpecialPriceFragmentInjector {
  void injectHomeTodaySpecialPriceFragment(HomeTodaySpecialPriceFragment homeTodaySpecialPriceFragment);
}
