package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductHistoryFragment casts its generated component
 * to this type to inject ProductHistoryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductHistoryFragment.class)
@GeneratedEntryPoint
public interface ProductHistoryFragment_GeneratedInjector {
    void injectProductHistoryFragment(ProductHistoryFragment productHistoryFragment);
}
