package kr.co.dralero.valrazo.presentation.review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ProductReviewBaseActivity casts its generated component to this type to
 * inject ProductReviewActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductReviewActivity.class)
@GeneratedEntryPoint
public interface ProductReviewActivity_GeneratedInjector {
    void injectProductReviewActivity(ProductReviewActivity productReviewActivity);
}
