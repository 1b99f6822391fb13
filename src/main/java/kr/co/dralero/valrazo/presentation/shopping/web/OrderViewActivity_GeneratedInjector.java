package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_OrderViewActivity casts its generated component to this type to
 * inject OrderViewActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderViewActivity.class)
@GeneratedEntryPoint
public interface OrderViewActivity_GeneratedInjector {
    void inject(OrderViewActivity orderViewActivity);
}
