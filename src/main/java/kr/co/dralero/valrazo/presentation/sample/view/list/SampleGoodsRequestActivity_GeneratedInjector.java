package kr.co.dralero.valrazo.presentation.sample.view.list;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. SampleGoodsRequestActivityBase casts its generated component to this type to
 * inject SampleGoodsRequestActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SampleGoodsRequestActivity.class)
@GeneratedEntryPoint
public interface SampleGoodsRequestActivity_GeneratedInjector {
    void injectActivity(SampleGoodsRequestActivity sampleGoodsRequestActivity);
}
