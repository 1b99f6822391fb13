package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_TrackingActivity casts its generated component to this type to
 * inject TrackingActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TrackingActivity.class)
@GeneratedEntryPoint
public interface Tracking_GeneratedInjector {
    void inject(TrackingActivity trackingActivity);
}
