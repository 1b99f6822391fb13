package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentImageFragment casts its generated
 * component to this type to inject PigmentImageFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentImageFragment.class)
@GeneratedEntryPoint
public interface PigmentImageFragment_GeneratedInjector {
    void injectPigmentImageFragment(PigmentImageFragment pigmentImageFragment);
}
