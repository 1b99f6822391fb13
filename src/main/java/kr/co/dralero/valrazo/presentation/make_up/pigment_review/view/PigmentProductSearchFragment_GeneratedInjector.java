package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_PigmentProductSearchFragment casts its generated component to this
 * type to inject PigmentProductSearchFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PigmentProductSearchFragment.class)
@GeneratedEntryPoint
public interface PigmentProductSearchFragment_GeneratedInjector {
    void inject(PigmentProductSearchFragment pigmentProductSearchFragment);
}
