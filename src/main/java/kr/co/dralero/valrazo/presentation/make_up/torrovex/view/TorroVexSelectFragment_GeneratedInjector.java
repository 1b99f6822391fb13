package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_TorroVexSelectFragment casts its generated component to this
 * type to inject TorroVexSelectFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TorroVexSelectFragment.class)
@GeneratedEntryPoint
public interface TorroVexSelectFragment_GeneratedInjector {
    void inject(TorroVexSelectFragment torroVexSelectFragment);
}
