package kr.co.dralero.valrazo.presentation.sample.view.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltVelraRaSectionBaseFragment casts its generated
 * component to this type to inject VelraRaGoodsDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VelraRaGoodsDialogFragment.class)
@GeneratedEntryPoint
public interface VelraRaGoodsDialogFragment_GeneratedInjector {
    void injectVelraRaGoodsDialogFragment(VelraRaGoodsDialogFragment velraRaGoodsDialogFragment);
}
