package kr.co.dralero.valrazo.presentation.link;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. BaseInjectActivity casts its generated component to this
 * type to inject InternalRequestActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InternalRequestActivity.class)
@GeneratedEntryPoint
public interface InternalRequestComponent {
    void injectActivity(InternalRequestActivity internalRequestActivity);
}
