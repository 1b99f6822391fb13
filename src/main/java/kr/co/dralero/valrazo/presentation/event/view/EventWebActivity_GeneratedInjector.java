package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractEventWebActivity casts its generated component to this
 * type to inject EventWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventWebActivity.class)
@GeneratedEntryPoint
public interface EventWebActivity_GeneratedInjector {
    void injectEventWebActivity(EventWebActivity eventWebActivity);
}
