package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. Hilt_EmailSignUpFragment casts its generated component to this
 * type to inject EmailSignUpFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EmailSignUpFragment.class)
@GeneratedEntryPoint
public interface EmailSignUpFragment_GeneratedInjector {
    void injectEmailSignUpFragment(EmailSignUpFragment emailSignUpFragment);
}
