package kr.co.dralero.valrazo.presentation.dealevent.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltDealEventActivity casts its generated component to this
 * type to inject DealEventActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DealEventActivity.class)
@GeneratedEntryPoint
public interface DealEventActivityInjector {
    void inject(DealEventActivity dealEventActivity);
}
