package kr.co.dralero.valrazo.presentation.webview;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component (app.hilt.WebFragmentInjectorRegistration names it).
 * HiltBaseFragment casts its generated component to this type to inject ValrazoWebFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ValrazoWebFragment.class)
@GeneratedEntryPoint
public interface ValrazoWebFragment_GeneratedInjector {
    void injectFragment(ValrazoWebFragment valrazoWebFragment);
}
