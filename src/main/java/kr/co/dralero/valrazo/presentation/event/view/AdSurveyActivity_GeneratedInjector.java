package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractAdSurveyActivity casts its generated component to this
 * type to inject AdSurveyActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AdSurveyActivity.class)
@GeneratedEntryPoint
public interface AdSurveyActivity_GeneratedInjector {
    void injectAdSurveyActivity(AdSurveyActivity adSurveyActivity);
}
