package kr.co.dralero.valrazo.presentation.firstpurchasedeal;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_FirstPurchaseDealOtherGoodsListFragment casts its generated component to this type to
 * inject FirstPurchaseDealOtherGoodsListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FirstPurchaseDealOtherGoodsListFragment.class)
@GeneratedEntryPoint
public interface FirstPurchaseDealOtherGoodsListFragment_GeneratedInjector {
    void injectFirstPurchaseDealOtherGoodsListFragment(FirstPurchaseDealOtherGoodsListFragment firstPurchaseDealOtherGoodsListFragment);
}
