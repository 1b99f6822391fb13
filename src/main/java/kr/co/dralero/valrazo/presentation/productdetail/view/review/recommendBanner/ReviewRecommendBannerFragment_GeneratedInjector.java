package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ReviewRecommendBannerFragment casts its generated
 * component to this type to inject ReviewRecommendBannerFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReviewRecommendBannerFragment.class)
@GeneratedEntryPoint
public interface ReviewRecommendBannerFragment_GeneratedInjector {
    void injectReviewRecommendBannerFragment(ReviewRecommendBannerFragment reviewRecommendBannerFragment);
}
