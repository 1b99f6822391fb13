package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TextSearchResultReviewFragment casts its generated
 * component to this type to inject TextSearchResultReviewFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextSearchResultReviewFragment.class)
@GeneratedEntryPoint
public interface TextSearchResultReviewFragment_GeneratedInjector {
    void injectTextSearchResultReviewFragment(TextSearchResultReviewFragment textSearchResultReviewFragment);
}
