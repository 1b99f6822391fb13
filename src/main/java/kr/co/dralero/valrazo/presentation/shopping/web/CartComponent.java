package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. CartBaseActivity casts its generated component to this type to
 * inject CartActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CartActivity.class)
@GeneratedEntryPoint
public interface CartComponent {
    void inject(CartActivity cartActivity);
}
