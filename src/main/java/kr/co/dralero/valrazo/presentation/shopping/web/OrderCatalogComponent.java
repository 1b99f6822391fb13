package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. OrderCatalogBaseActivity casts its generated component to this type to
 * inject OrderCatalogActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderCatalogActivity.class)
@GeneratedEntryPoint
public interface OrderCatalogComponent {
    void inject(OrderCatalogActivity orderCatalogActivity);
}
