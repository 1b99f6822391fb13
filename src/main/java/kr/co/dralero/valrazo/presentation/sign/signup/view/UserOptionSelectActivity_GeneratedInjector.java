package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_UserOptionSelectActivity casts its generated component to
 * this type to inject UserOptionSelectActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserOptionSelectActivity.class)
@GeneratedEntryPoint
public interface UserOptionSelectActivity_GeneratedInjector {
    void injectUserOptionSelectActivity(UserOptionSelectActivity userOptionSelectActivity);
}
