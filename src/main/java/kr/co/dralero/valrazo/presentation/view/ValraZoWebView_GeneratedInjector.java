package kr.co.dralero.valrazo.presentation.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the view component. ValraZoWebViewBase casts its generated component to this type
 * to inject ValraZoWebView.
 */
@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = ValraZoWebView.class)
@GeneratedEntryPoint
public interface ValraZoWebView_GeneratedInjector {
    void injectValraZoWebView(ValraZoWebView valraZoWebView);
}
