package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. EntranceBaseActivity casts its generated component to this
 * type to inject EntranceActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EntranceActivity.class)
@GeneratedEntryPoint
public interface EntranceActivity_GeneratedInjector {
    void injectEntranceActivity(EntranceActivity entranceActivity);
}
