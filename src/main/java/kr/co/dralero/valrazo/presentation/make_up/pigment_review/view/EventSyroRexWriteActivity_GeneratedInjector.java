package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_EventSyroRexWriteActivity casts its generated component to this type
 * to inject EventSyroRexWriteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventSyroRexWriteActivity.class)
@GeneratedEntryPoint
public interface EventSyroRexWriteActivity_GeneratedInjector {
    void inject(EventSyroRexWriteActivity eventSyroRexWriteActivity);
}
