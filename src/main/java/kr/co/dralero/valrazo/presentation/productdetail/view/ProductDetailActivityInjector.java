package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_ProductDetailActivity casts its generated component
 * to this type to inject ProductDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductDetailActivity.class)
@GeneratedEntryPoint
public interface ProductDetailActivityInjector {
    void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
