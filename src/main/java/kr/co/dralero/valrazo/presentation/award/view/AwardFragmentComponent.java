package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_AwardFragment casts its generated component to this
 * type to inject AwardFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AwardFragment.class)
@GeneratedEntryPoint
public interface AwardFragmentComponent {
    void injectAwardFragment(AwardFragment awardFragment);
}
