package kr.co.dralero.valrazo.presentation.review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ReviewWriteBaseActivity casts its generated component to this type to
 * inject ReviewWriteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReviewWriteActivity.class)
@GeneratedEntryPoint
public interface ReviewWriteActivity_GeneratedInjector {
    void injectReviewWriteActivity(ReviewWriteActivity reviewWriteActivity);
}
