package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TorroVexProductFragment casts its generated component to this
 * type to inject TorroVexProductFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TorroVexProductFragment.class)
@GeneratedEntryPoint
public interface TorroVexProductFragment_GeneratedInjector {
    void inject(TorroVexProductFragment torroVexProductFragment);
}
