package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_FunctionalMaterialFragment casts its generated component to this
 * type to inject FunctionalMaterialFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FunctionalMaterialFragment.class)
@GeneratedEntryPoint
public interface FunctionalMaterialFragment_GeneratedInjector {
    void inject(FunctionalMaterialFragment functionalMaterialFragment);
}
