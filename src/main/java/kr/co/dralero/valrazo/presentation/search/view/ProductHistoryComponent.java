package kr.co.dralero.valrazo.presentation.search.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltProductHistoryActivityBase casts its generated component
 * to this type to inject ProductHistoryActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductHistoryActivity.class)
@GeneratedEntryPoint
public interface ProductHistoryComponent {
    void injectProductHistoryActivity(ProductHistoryActivity productHistoryActivity);
}
