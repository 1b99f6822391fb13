package kr.co.dralero.valrazo.presentation.firstpurchasedeal;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_FirstPurchaseDealGoodsGuideFragment casts its generated component to this type to
 * inject FirstPurchaseDealGoodsGuideFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FirstPurchaseDealGoodsGuideFragment.class)
@GeneratedEntryPoint
public interface FirstPurchaseDealGoodsGuideFragment_GeneratedInjector {
    void injectFirstPurchaseDealGoodsGuideFragment(FirstPurchaseDealGoodsGuideFragment firstPurchaseDealGoodsGuideFragment);
}
