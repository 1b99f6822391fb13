package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractAdEventWinnerActivity casts its generated component to this
 * type to inject AdEventWinnerActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AdEventWinnerActivity.class)
@GeneratedEntryPoint
public interface AdEventWinnerActivity_GeneratedInjector {
    void injectAdEventWinnerActivity(AdEventWinnerActivity adEventWinnerActivity);
}
