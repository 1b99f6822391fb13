package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the Fragment component. InjectableBottomSheetFragment casts its generated component to
 * this type to inject BelleVioGuideBottomDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BelleVioGuideBottomDialogFragment.class)
@GeneratedEntryPoint
public interface BelleVioGuideBottomDialogFragment_GeneratedInjector {
    void injectBelleVioGuideBottomDialogFragment(BelleVioGuideBottomDialogFragment belleVioGuideBottomDialogFragment);
}
