package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_OrderReturnActivity casts its generated component to this type to
 * inject OrderReturnActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderReturnActivity.class)
@GeneratedEntryPoint
public interface OrderReturnActivity_GeneratedInjector {
    void inject(OrderReturnActivity orderReturnActivity);
}
