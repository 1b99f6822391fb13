package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. SyroRexWriteActivityBase casts its generated component to this type
 * to inject SyroRexWriteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SyroRexWriteActivity.class)
@GeneratedEntryPoint
public interface SyroRexWriteActivity_GeneratedInjector {
    void injectSyroRexWriteActivity(SyroRexWriteActivity syroRexWriteActivity);
}
