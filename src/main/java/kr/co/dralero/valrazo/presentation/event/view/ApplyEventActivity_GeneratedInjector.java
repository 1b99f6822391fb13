package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AbstractApplyEventActivity casts its generated component to this
 * type to inject ApplyEventActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ApplyEventActivity.class)
@GeneratedEntryPoint
public interface ApplyEventActivity_GeneratedInjector {
    void injectApplyEventActivity(ApplyEventActivity applyEventActivity);
}
