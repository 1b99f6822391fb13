package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SampleGoodsReviewFragment casts its generated component to this
 * type to inject SampleGoodsReviewFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SampleGoodsReviewFragment.class)
@GeneratedEntryPoint
public interface SampleGoodsReviewFragment_GeneratedInjector {
    void inject(SampleGoodsReviewFragment sampleGoodsReviewFragment);
}
