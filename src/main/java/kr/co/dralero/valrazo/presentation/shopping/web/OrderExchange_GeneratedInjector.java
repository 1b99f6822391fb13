package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_OrderExchangeActivity casts its generated component to this type to
 * inject OrderExchangeActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderExchangeActivity.class)
@GeneratedEntryPoint
public interface OrderExchange_GeneratedInjector {
    void inject(OrderExchangeActivity orderExchangeActivity);
}
