package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_WishListActivity casts its generated component to this type to
 * inject WishListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WishListActivity.class)
@GeneratedEntryPoint
public interface WishListActivity_GeneratedInjector {
    void inject(WishListActivity wishListActivity);
}
