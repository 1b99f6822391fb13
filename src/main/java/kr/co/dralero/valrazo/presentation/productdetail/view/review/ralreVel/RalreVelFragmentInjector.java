package kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_RalreVelFragment casts its generated component to this
 * type to inject RalreVelFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RalreVelFragment.class)
@GeneratedEntryPoint
public interface RalreVelFragmentInjector {
    void injectFragment(RalreVelFragment ralreVelFragment);
}
