package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractEventContentActivity casts its generated component to this
 * type to inject EventContentActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventContentActivity.class)
@GeneratedEntryPoint
public interface EventContentActivity_GeneratedInjector {
    void injectEventContentActivity(EventContentActivity eventContentActivity);
}
