package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltActivityBase casts its generated component to
 * this type to inject AfterCompleteSignUpActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AfterCompleteSignUpActivity.class)
@GeneratedEntryPoint
public interface AfterCompleteSignUpActivity_GeneratedInjector {
    void injectAfterCompleteSignUpActivity(AfterCompleteSignUpActivity afterCompleteSignUpActivity);
}
