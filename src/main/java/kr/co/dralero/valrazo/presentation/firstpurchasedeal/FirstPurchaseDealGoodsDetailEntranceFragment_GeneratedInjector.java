package kr.co.dralero.valrazo.presentation.firstpurchasedeal;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_FirstPurchaseDealGoodsDetailEntranceFragment casts its generated component to this type to
 * inject FirstPurchaseDealGoodsDetailEntranceFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FirstPurchaseDealGoodsDetailEntranceFragment.class)
@GeneratedEntryPoint
public interface FirstPurchaseDealGoodsDetailEntranceFragment_GeneratedInjector {
    void injectFirstPurchaseDealGoodsDetailEntranceFragment(FirstPurchaseDealGoodsDetailEntranceFragment firstPurchaseDealGoodsDetailEntranceFragment);
}
