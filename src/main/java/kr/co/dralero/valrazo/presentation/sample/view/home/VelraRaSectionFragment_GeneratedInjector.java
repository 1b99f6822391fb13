package kr.co.dralero.valrazo.presentation.sample.view.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_VelraRaSectionFragment casts its generated component
 * to this type to inject VelraRaSectionFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VelraRaSectionFragment.class)
@GeneratedEntryPoint
public interface VelraRaSectionFragment_GeneratedInjector {
    void injectVelraRaSectionFragment(VelraRaSectionFragment velraRaSectionFragment);
}
