package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SearchProductEntranceFragment casts its generated
 * component to this type to inject SearchProductEntranceFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchProductEntranceFragment.class)
@GeneratedEntryPoint
public interface SearchProductEntranceFragment_GeneratedInjector {
    void injectSearchProductEntranceFragment(SearchProductEntranceFragment searchProductEntranceFragment);
}
