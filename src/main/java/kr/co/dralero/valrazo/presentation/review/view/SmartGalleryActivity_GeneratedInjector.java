package kr.co.dralero.valrazo.presentation.review.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. SmartGalleryBaseActivity casts its generated component to
 * this type to inject SmartGalleryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SmartGalleryActivity.class)
@GeneratedEntryPoint
public interface SmartGalleryActivity_GeneratedInjector {
    void injectSmartGalleryActivity(SmartGalleryActivity smartGalleryActivity);
}
