package kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_ZalvoVikActivity casts its generated component to this type
 * to inject ZalvoVikActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ZalvoVikActivity.class)
@GeneratedEntryPoint
public interface ZalvoVikActivity_GeneratedInjector {
    void __injectZalvoVikActivity(ZalvoVikActivity zalvoVikActivity);
}
