package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_AdEventContentActivity casts its generated component
 * to this type to inject AdEventContentActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AdEventContentActivity.class)
@GeneratedEntryPoint
public interface AdEventContentActivityComponent {
    void injectAdEventContentActivity(AdEventContentActivity adEventContentActivity);
}
