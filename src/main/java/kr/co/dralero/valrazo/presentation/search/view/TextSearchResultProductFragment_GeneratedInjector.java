package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TextSearchResultProductFragment casts its generated
 * component to this type to inject TextSearchResultProductFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextSearchResultProductFragment.class)
@GeneratedEntryPoint
public interface TextSearchResultProductFragment_GeneratedInjector {
    void injectTextSearchResultProductFragment(TextSearchResultProductFragment textSearchResultProductFragment);
}
