package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_EventCompleteFragment casts its generated component to
 * this type to inject EventCompleteFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EventCompleteFragment.class)
@GeneratedEntryPoint
public interface EventCompleteFragment_GeneratedInjector {
    void inject(EventCompleteFragment eventCompleteFragment);
}
