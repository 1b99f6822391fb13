package kr.co.dralero.valrazo.presentation.startermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. BaseStarterMissionActivity casts its generated component to
 * this type to inject StarterMissionHomeWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StarterMissionHomeWebActivity.class)
@GeneratedEntryPoint
public interface StarterMissionHomeWebActivityComponent {
    void injectStarterMissionHomeWebActivity(StarterMissionHomeWebActivity starterMissionHomeWebActivity);
}
