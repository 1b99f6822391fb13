package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. TotalEventWebBaseActivity casts its generated component to
 * this type to inject TotalEventWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TotalEventWebActivity.class)
@GeneratedEntryPoint
public interface TotalEventWebComponent {
    void injectTotalEventWebActivity(TotalEventWebActivity totalEventWebActivity);
}
