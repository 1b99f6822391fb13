package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_BrandSearchActivity casts its generated component to
 * this type to inject BrandSearchActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrandSearchActivity.class)
@GeneratedEntryPoint
public interface BrandSearchActivity_GeneratedInjector {
    void injectBrandSearchActivity(BrandSearchActivity brandSearchActivity);
}
