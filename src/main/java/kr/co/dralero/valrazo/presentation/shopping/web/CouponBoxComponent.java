package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. CouponBoxBaseActivity casts its generated component to this type to
 * inject CouponBoxActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CouponBoxActivity.class)
@GeneratedEntryPoint
public interface CouponBoxComponent {
    void inject(CouponBoxActivity couponBoxActivity);
}
