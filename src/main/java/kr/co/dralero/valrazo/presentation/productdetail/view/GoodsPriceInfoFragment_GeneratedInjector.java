package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_GoodsPriceInfoFragment casts its generated component to this
 * type to inject GoodsPriceInfoFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GoodsPriceInfoFragment.class)
@GeneratedEntryPoint
public interface GoodsPriceInfoFragment_GeneratedInjector {
    void inject(GoodsPriceInfoFragment goodsPriceInfoFragment);
}
