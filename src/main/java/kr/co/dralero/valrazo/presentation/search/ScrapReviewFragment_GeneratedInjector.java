package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ScrapReviewFragment casts its generated component to
 * this type to inject ScrapReviewFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ScrapReviewFragment.class)
@GeneratedEntryPoint
public interface ScrapReviewFragment_GeneratedInjector {
    void injectScrapReviewFragment(ScrapReviewFragment scrapReviewFragment);
}
