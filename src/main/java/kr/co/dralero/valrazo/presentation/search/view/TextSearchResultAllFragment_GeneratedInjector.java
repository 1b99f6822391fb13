package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TextSearchResultAllFragment casts its generated
 * component to this type to inject TextSearchResultAllFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextSearchResultAllFragment.class)
@GeneratedEntryPoint
public interface TextSearchResultAllFragment_GeneratedInjector {
    void injectTextSearchResultAllFragment(TextSearchResultAllFragment textSearchResultAllFragment);
}
