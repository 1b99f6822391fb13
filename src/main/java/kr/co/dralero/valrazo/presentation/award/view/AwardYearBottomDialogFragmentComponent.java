package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. AwardSheetDetailInjectFragment casts its generated
 * component to this type to inject AwardYearBottomDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AwardYearBottomDialogFragment.class)
@GeneratedEntryPoint
public interface AwardYearBottomDialogFragmentComponent {
    void injectAwardYearBottomDialogFragment(AwardYearBottomDialogFragment awardYearBottomDialogFragment);
}
