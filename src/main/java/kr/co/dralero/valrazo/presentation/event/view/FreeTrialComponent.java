package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. FreeTrialBaseActivity casts its generated component to this
 * type to inject FreeTrialActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FreeTrialActivity.class)
@GeneratedEntryPoint
public interface FreeTrialComponent {
    void injectFreeTrialActivity(FreeTrialActivity freeTrialActivity);
}
