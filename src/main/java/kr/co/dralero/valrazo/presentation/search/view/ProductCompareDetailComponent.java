package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltProductCompareDetailActivityBase casts its generated component
 * to this type to inject ProductCompareDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductCompareDetailActivity.class)
@GeneratedEntryPoint
public interface ProductCompareDetailComponent {
    void injectProductCompareDetailActivity(ProductCompareDetailActivity productCompareDetailActivity);
}
