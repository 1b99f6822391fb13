package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. OrderCancelBaseActivity casts its generated component to this type to
 * inject OrderCancelActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderCancelActivity.class)
@GeneratedEntryPoint
public interface OrderCancelComponent {
    void inject(OrderCancelActivity orderCancelActivity);
}
