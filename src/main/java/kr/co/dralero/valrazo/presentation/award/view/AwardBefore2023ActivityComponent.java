package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AwardBefore2023InjectActivity casts its generated component
 * to this type to inject AwardBefore2023Activity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AwardBefore2023Activity.class)
@GeneratedEntryPoint
public interface AwardBefore2023ActivityComponent {
    void injectAwardBefore2023Activity(AwardBefore2023Activity awardBefore2023Activity);
}
