package kr.co.dralero.valrazo.presentation.lorlezo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. LorleZoEditorDetailBaseActivity casts its generated
 * component to this type to inject LorleZoEditorDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LorleZoEditorDetailActivity.class)
@GeneratedEntryPoint
public interface LorleZoEditorDetailActivity_GeneratedInjector {
    void injectLorleZoEditorDetailActivity(LorleZoEditorDetailActivity lorleZoEditorDetailActivity);
}
