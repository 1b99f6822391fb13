package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. TodayBenefitsBaseActivity casts its generated component to
 * this type to inject TodayBenefitsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TodayBenefitsActivity.class)
@GeneratedEntryPoint
public interface TodayBenefitsComponent {
    void injectTodayBenefitsActivity(TodayBenefitsActivity todayBenefitsActivity);
}
