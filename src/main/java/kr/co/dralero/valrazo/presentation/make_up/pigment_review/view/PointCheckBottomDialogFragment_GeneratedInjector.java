package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. EventCompleteFragmentBase casts its generated
 * component to this type to inject PointCheckBottomDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PointCheckBottomDialogFragment.class)
@GeneratedEntryPoint
public interface PointCheckBottomDialogFragment_GeneratedInjector {
    void injectPointCheckBottomDialogFragment(PointCheckBottomDialogFragment pointCheckBottomDialogFragment);
}
