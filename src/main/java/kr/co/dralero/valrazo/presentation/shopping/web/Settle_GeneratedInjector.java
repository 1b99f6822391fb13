package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_SettleActivity casts its generated component to this type to
 * inject SettleActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SettleActivity.class)
@GeneratedEntryPoint
public interface Settle_GeneratedInjector {
    void inject(SettleActivity settleActivity);
}
