/*
 * Entry point that the fragment component implements, letting Hilt_PrivacyFragment inject a
 * PrivacyFragment.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrivacyFragment.class
)
@GeneratedEntryPoint
public interface PrivacyFragmentComponent {
    /**
     * Called once per fragment instance, from Hilt_PrivacyFragment.injectIfNecessary.
     */
    void injectPrivacyFragment(PrivacyFragment fragment);
}
