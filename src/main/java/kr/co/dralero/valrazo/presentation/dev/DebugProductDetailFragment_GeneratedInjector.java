package kr.co.dralero.valrazo.presentation.dev;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. HiltDebugProductDetailFragment casts its generated
 * component to this type to inject DebugProductDetailFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DebugProductDetailFragment.class)
@GeneratedEntryPoint
public interface DebugProductDetailFragment_GeneratedInjector {
    void injectDebugProductDetailFragment(DebugProductDetailFragment debugProductDetailFragment);
}
