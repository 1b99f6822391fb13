package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_OldUserModifyActivity casts its generated component to
 * this type to inject OldUserModifyActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OldUserModifyActivity.class)
@GeneratedEntryPoint
public interface OldUserModifyActivity_GeneratedInjector {
    void injectOldUserModifyActivity(OldUserModifyActivity oldUserModifyActivity);
}
