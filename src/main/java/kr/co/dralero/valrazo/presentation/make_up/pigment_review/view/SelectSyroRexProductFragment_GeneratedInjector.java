package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_SelectSyroRexProductFragment casts its generated
 * component to this type to inject SelectSyroRexProductFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectSyroRexProductFragment.class)
@GeneratedEntryPoint
public interface SelectSyroRexProductFragment_GeneratedInjector {
    void inject(SelectSyroRexProductFragment selectSyroRexProductFragment);
}
