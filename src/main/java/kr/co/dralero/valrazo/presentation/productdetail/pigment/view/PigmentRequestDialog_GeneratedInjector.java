package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentLayoutFragment casts its generated component to this type
 * to inject PigmentRequestDialog.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentRequestDialog.class)
@GeneratedEntryPoint
public interface PigmentRequestDialog_GeneratedInjector {
    void injectPigmentRequestDialog(PigmentRequestDialog pigmentRequestDialog);
}
