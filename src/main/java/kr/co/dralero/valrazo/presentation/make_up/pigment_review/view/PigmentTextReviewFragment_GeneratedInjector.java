package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentTextReviewFragment casts its generated component to this
 * type to inject PigmentTextReviewFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentTextReviewFragment.class)
@GeneratedEntryPoint
public interface PigmentTextReviewFragment_GeneratedInjector {
    void inject(PigmentTextReviewFragment pigmentTextReviewFragment);
}
