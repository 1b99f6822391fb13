package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductToolAdditionalInfoFragment casts its generated component to this
 * type to inject ProductToolAdditionalInfoFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductToolAdditionalInfoFragment.class)
@GeneratedEntryPoint
public interface ProductToolAdditionalInfoFragment_GeneratedInjector {
    void inject(ProductToolAdditionalInfoFragment productToolAdditionalInfoFragment);
}
