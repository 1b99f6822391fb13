package kr.co.dralero.valrazo.presentation.brand.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_BrandSearchProductActivity casts its generated
 * component to this type to inject BrandSearchProductActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrandSearchProductActivity.class)
@GeneratedEntryPoint
public interface BrandSearchProductActivityGeneratedInjector {
    void injectBrandSearchProductActivity(BrandSearchProductActivity brandSearchProductActivity);
}
