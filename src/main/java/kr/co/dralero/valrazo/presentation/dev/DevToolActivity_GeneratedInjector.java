package kr.co.dralero.valrazo.presentation.dev;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDevToolActivity casts its generated component to this
 * type to inject DevToolActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DevToolActivity.class)
@GeneratedEntryPoint
public interface DevToolActivity_GeneratedInjector {
    void injectDevToolActivity(DevToolActivity devToolActivity);
}
