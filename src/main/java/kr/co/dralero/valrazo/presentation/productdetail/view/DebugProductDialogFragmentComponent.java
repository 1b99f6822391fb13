package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_DebugProductDialogFragment casts its generated
 * component to this type to inject ProductIdInfoDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductIdInfoDialogFragment.class)
@GeneratedEntryPoint
public interface DebugProductDialogFragmentComponent {
    void injectDebugProductDialogFragment(ProductIdInfoDialogFragment productIdInfoDialogFragment);
}
