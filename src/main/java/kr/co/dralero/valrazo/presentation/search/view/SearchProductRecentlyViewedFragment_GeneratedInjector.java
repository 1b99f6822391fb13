package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SearchProductRecentlyViewedFragment casts its generated
 * component to this type to inject SearchProductRecentlyViewedFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchProductRecentlyViewedFragment.class)
@GeneratedEntryPoint
public interface SearchProductRecentlyViewedFragment_GeneratedInjector {
    void injectSearchProductRecentlyViewedFragment(SearchProductRecentlyViewedFragment searchProductRecentlyViewedFragment);
}
