package kr.co.dralero.valrazo.presentation.conditioncheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltConditionCheckWebActivity casts its generated component to
 * this type to inject ConditionCheckWebActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ConditionCheckWebActivity.class)
@GeneratedEntryPoint
public interface ConditionCheckWebActivityInjector {
    void inject(ConditionCheckWebActivity conditionCheckWebActivity);
}
