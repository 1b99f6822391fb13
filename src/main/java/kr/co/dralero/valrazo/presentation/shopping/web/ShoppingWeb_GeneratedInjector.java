package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_ShoppingWebBaseActivity casts its generated component
 * to this type to inject ShoppingWebBaseActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShoppingWebBaseActivity.class)
@GeneratedEntryPoint
public interface ShoppingWeb_GeneratedInjector {
    void inject(ShoppingWebBaseActivity shoppingWebBaseActivity);
}
