package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SyroRexUploadCompleteFragment casts its generated
 * component to this type to inject SyroRexUploadCompleteFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SyroRexUploadCompleteFragment.class)
@GeneratedEntryPoint
public interface SyroRexUploadCompleteFragment_GeneratedInjector {
    void inject(SyroRexUploadCompleteFragment syroRexUploadCompleteFragment);
}
