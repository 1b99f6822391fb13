package kr.co.dralero.valrazo.presentation.search;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltProductRequestActivity casts its generated component to
 * this type to inject ProductRequestActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductRequestActivity.class)
@GeneratedEntryPoint
public interface ProductRequestActivity_GeneratedInjector {
    void inject(ProductRequestActivity productRequestActivity);
}
