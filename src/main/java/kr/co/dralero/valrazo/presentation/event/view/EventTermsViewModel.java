package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractEventTermsActivity casts its generated component to
 * this type to inject EventTermsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventTermsActivity.class)
@GeneratedEntryPoint
public interface EventTermsViewModel {
    void injectEventTermsActivity(EventTermsActivity eventTermsActivity);
}
