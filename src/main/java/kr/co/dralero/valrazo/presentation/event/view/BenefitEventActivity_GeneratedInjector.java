package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractBenefitEventActivity casts its generated component to this
 * type to inject BenefitEventActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BenefitEventActivity.class)
@GeneratedEntryPoint
public interface BenefitEventActivity_GeneratedInjector {
    void injectBenefitEventActivity(BenefitEventActivity benefitEventActivity);
}
