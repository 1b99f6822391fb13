package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. Hilt_ThirdPartySignUpFragment casts its generated component to this
 * type to inject ThirdPartySignUpFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ThirdPartySignUpFragment.class)
@GeneratedEntryPoint
public interface ThirdPartySignUpFragment_GeneratedInjector {
    void injectThirdPartySignUpFragment(ThirdPartySignUpFragment thirdPartySignUpFragment);
}
