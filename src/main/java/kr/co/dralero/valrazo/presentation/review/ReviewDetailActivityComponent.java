package kr.co.dralero.valrazo.presentation.review;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ReviewDetailActivityBase casts its generated component to this type to
 * inject ReviewDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReviewDetailActivity.class)
@GeneratedEntryPoint
public interface ReviewDetailActivityComponent {
    void injectReviewDetailActivity(ReviewDetailActivity reviewDetailActivity);
}
