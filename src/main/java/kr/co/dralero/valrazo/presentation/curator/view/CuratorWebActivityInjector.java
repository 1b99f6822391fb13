package kr.co.dralero.valrazo.presentation.curator.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltCuratorWebActivity casts its generated component to
 * this type to inject CuratorWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CuratorWebActivity.class)
@GeneratedEntryPoint
public interface CuratorWebActivityInjector {
    void inject(CuratorWebActivity curatorWebActivity);
}
