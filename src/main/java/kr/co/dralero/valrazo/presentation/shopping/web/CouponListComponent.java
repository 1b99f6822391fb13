package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. CouponListBaseActivity casts its generated component to this type to
 * inject CouponListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CouponListActivity.class)
@GeneratedEntryPoint
public interface CouponListComponent {
    void inject(CouponListActivity couponListActivity);
}
