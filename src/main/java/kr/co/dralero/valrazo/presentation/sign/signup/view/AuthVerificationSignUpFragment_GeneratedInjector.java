package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. Hilt_AuthVerificationSignUpFragment casts its generated component to this
 * type to inject AuthVerificationSignUpFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AuthVerificationSignUpFragment.class)
@GeneratedEntryPoint
public interface AuthVerificationSignUpFragment_GeneratedInjector {
    void injectAuthVerificationSignUpFragment(AuthVerificationSignUpFragment authVerificationSignUpFragment);
}
