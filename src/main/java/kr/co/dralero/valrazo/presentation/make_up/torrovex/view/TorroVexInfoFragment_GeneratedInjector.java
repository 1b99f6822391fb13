package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TorroVexInfoFragment casts its generated component to this type
 * to inject TorroVexInfoFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TorroVexInfoFragment.class)
@GeneratedEntryPoint
public interface TorroVexInfoFragment_GeneratedInjector {
    void inject(TorroVexInfoFragment torroVexInfoFragment);
}
