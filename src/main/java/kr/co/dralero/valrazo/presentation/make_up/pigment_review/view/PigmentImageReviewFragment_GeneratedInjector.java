package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentImageReviewFragment casts its generated component to this
 * type to inject PigmentImageReviewFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentImageReviewFragment.class)
@GeneratedEntryPoint
public interface PigmentImageReviewFragment_GeneratedInjector {
    void inject(PigmentImageReviewFragment pigmentImageReviewFragment);
}
