package kr.co.dralero.valrazo.presentation.lorlezo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. LorleZoContentBaseActivity casts its generated component to
 * this type to inject LorleZoContentActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LorleZoContentActivity.class)
@GeneratedEntryPoint
public interface LorleZoContentActivityInjector {
    void injectLorleZoContentActivity(LorleZoContentActivity lorleZoContentActivity);
}
