package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ProductActionFragment casts its generated component to this
 * type to inject ProductActionFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductActionFragment.class)
@GeneratedEntryPoint
public interface ProductActionFragment_GeneratedInjector {
    void inject(ProductActionFragment productActionFragment);
}
