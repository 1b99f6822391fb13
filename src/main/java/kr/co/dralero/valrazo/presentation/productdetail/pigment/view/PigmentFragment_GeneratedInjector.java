package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentFragment casts its generated
 * component to this type to inject PigmentFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentFragment.class)
@GeneratedEntryPoint
public interface PigmentFragment_GeneratedInjector {
    void injectPigmentFragment(PigmentFragment pigmentFragment);
}
