package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductDeviceAdditionalInfoFragment casts its generated component to this
 * type to inject ProductDeviceAdditionalInfoFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductDeviceAdditionalInfoFragment.class)
@GeneratedEntryPoint
public interface ProductDeviceAdditionalInfoFragment_GeneratedInjector {
    void inject(ProductDeviceAdditionalInfoFragment productDeviceAdditionalInfoFragment);
}
