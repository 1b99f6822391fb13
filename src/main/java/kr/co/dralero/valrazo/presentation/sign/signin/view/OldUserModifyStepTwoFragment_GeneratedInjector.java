package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. Hilt_OldUserModifyStepTwoFragment casts its generated component to this
 * type to inject OldUserModifyStepTwoFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OldUserModifyStepTwoFragment.class)
@GeneratedEntryPoint
public interface OldUserModifyStepTwoFragment_GeneratedInjector {
    void injectOldUserModifyStepTwoFragment(OldUserModifyStepTwoFragment oldUserModifyStepTwoFragment);
}
