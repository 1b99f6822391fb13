package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TextSearchResultFragment casts its generated
 * component to this type to inject TextSearchResultFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextSearchResultFragment.class)
@GeneratedEntryPoint
public interface TextSearchResultFragment_GeneratedInjector {
    void injectTextSearchResultFragment(TextSearchResultFragment textSearchResultFragment);
}
