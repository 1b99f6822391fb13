package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. Hilt_OldUserModifyStepOneFragment casts its generated component to this
 * type to inject OldUserModifyStepOneFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OldUserModifyStepOneFragment.class)
@GeneratedEntryPoint
public interface OldUserModifyStepOneFragment_GeneratedInjector {
    void injectOldUserModifyStepOneFragment(OldUserModifyStepOneFragment oldUserModifyStepOneFragment);
}
