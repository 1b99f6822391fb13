package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AwardDetailInjectActivity casts its generated component to
 * this type to inject AwardDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AwardDetailActivity.class)
@GeneratedEntryPoint
public interface AwardDetailActivityInjector {
    void injectAwardDetailActivity(AwardDetailActivity awardDetailActivity);
}
