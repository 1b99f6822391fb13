package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TrySampleGoodsFragment casts its generated
 * component to this type to inject TrySampleGoodsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TrySampleGoodsFragment.class)
@GeneratedEntryPoint
public interface TrySampleGoodsFragmentComponent {
    void injectTrySampleGoodsFragment(TrySampleGoodsFragment trySampleGoodsFragment);
}
