package kr.co.dralero.valrazo.presentation.productdetail.view.goods;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductDetailTabGoodsFragment casts its generated
 * component to this type to inject ProductDetailTabGoodsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductDetailTabGoodsFragment.class)
@GeneratedEntryPoint
public interface ProductDetailTabGoodsFragmentComponent {
    void inject(ProductDetailTabGoodsFragment productDetailTabGoodsFragment);
}
