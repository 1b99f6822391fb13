package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_AnnualAwardBefore2023Fragment casts its generated
 * component to this type to inject AnnualAwardBefore2023Fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AnnualAwardBefore2023Fragment.class)
@GeneratedEntryPoint
public interface AnnualAwardBefore2023Fragment_GeneratedInjector {
    void injectAnnualAwardBefore2023Fragment(AnnualAwardBefore2023Fragment annualAwardBefore2023Fragment);
}
