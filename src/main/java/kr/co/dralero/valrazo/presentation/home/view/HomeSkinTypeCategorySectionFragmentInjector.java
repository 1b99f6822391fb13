/*
 * Hilt entry point installed in FragmentComponent, so that component exposes inject, which sets
 * the injected fields of a HomeSkinTypeCategorySectionFragment.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeSkinTypeCategorySectionFragment.class)
@GeneratedEntryPoint
public interface HomeSkinTypeCategorySectionFragmentInjector {
  /** Injects the fragment's members. */
  void inject(final HomeSkinTypeCategorySectionFragment arg0);
}
