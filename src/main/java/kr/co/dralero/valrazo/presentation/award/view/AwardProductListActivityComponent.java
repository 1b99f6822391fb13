package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AwardProductListInjectActivity casts its generated component
 * to this type to inject AwardProductListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AwardProductListActivity.class)
@GeneratedEntryPoint
public interface AwardProductListActivityComponent {
    void injectAwardProductListActivity(AwardProductListActivity awardProductListActivity);
}
