package kr.co.dralero.valrazo.presentation.event;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_BottomEventBenefitFragment casts its generated
 * component to this type to inject BottomEventBenefitFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BottomEventBenefitFragment.class)
@GeneratedEntryPoint
public interface BottomEventBenefitFragmentInjector {
    void injectFragment(BottomEventBenefitFragment bottomEventBenefitFragment);
}
