package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractAdSurveyCompleteActivity casts its generated component to this
 * type to inject AdSurveyCompleteActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AdSurveyCompleteActivity.class)
@GeneratedEntryPoint
public interface AdSurveyCompleteActivity_GeneratedInjector {
    void injectAdSurveyCompleteActivity(AdSurveyCompleteActivity adSurveyCompleteActivity);
}
