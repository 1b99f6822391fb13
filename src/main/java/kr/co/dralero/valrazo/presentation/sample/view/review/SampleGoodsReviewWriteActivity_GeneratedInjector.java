package kr.co.dralero.valrazo.presentation.sample.view.review;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. SampleGoodsReviewWriteActivityBase casts its generated component to this
 * type to inject SampleGoodsReviewWriteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SampleGoodsReviewWriteActivity.class)
@GeneratedEntryPoint
public interface SampleGoodsReviewWriteActivity_GeneratedInjector {
    void injectActivity(SampleGoodsReviewWriteActivity sampleGoodsReviewWriteActivity);
}
