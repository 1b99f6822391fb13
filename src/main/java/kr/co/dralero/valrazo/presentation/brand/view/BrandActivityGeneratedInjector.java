package kr.co.dralero.valrazo.presentation.brand.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_BrandActivity casts its generated
 * component to this type to inject BrandActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrandActivity.class)
@GeneratedEntryPoint
public interface BrandActivityGeneratedInjector {
    void injectBrandActivity(BrandActivity brandActivity);
}
