package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. HiltTorroVexActivity casts its generated component to this
 * type to inject TorroVexActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TorroVexActivity.class)
@GeneratedEntryPoint
public interface TorroVexActivity_GeneratedInjector {
    void injectTorroVexActivity(TorroVexActivity torroVexActivity);
}
