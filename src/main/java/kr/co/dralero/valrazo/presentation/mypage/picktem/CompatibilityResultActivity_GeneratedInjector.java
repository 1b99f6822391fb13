package kr.co.dralero.valrazo.presentation.mypage.picktem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_CompatibilityResultActivity casts its generated
 * component to this type to inject CompatibilityResultActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CompatibilityResultActivity.class)
@GeneratedEntryPoint
public interface CompatibilityResultActivity_GeneratedInjector {
    void injectCompatibilityResultActivity(CompatibilityResultActivity compatibilityResultActivity);
}
