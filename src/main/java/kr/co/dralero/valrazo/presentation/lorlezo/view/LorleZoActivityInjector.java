package kr.co.dralero.valrazo.presentation.lorlezo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. LorleZoBaseActivity casts its generated component to this
 * type to inject LorleZoActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LorleZoActivity.class)
@GeneratedEntryPoint
public interface LorleZoActivityInjector {
    void injectLorleZoActivity(LorleZoActivity lorleZoActivity);
}
