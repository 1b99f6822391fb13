package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductBasedGoodsListDialogFragment casts its generated component to
 * this type to inject ProductBasedGoodsListDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductBasedGoodsListDialogFragment.class)
@GeneratedEntryPoint
public interface ProductBasedGoodsListDialogFragmentComponent {
    void injectProductBasedGoodsListDialogFragment(ProductBasedGoodsListDialogFragment productBasedGoodsListDialogFragment);
}
