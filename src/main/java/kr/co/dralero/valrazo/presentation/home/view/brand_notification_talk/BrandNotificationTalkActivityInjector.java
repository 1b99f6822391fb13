package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. BrandNotificationTalkActivityBase casts its generated
 * component to this type to inject BrandNotificationMessageActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrandNotificationMessageActivity.class)
@GeneratedEntryPoint
public interface BrandNotificationTalkActivityInjector {
    void injectActivity(BrandNotificationMessageActivity activity);
}
