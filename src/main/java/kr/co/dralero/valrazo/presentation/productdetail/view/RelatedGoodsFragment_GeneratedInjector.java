package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_RelatedGoodsFragment casts its generated component to this
 * type to inject RelatedGoodsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RelatedGoodsFragment.class)
@GeneratedEntryPoint
public interface RelatedGoodsFragment_GeneratedInjector {
    void inject(RelatedGoodsFragment relatedGoodsFragment);
}
