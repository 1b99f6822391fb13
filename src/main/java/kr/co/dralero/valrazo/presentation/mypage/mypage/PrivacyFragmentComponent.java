package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.codegen.OriginatingElement;

import components.FragmentModule;

import dagger.Module;

import injection.GeneratedComponent;

/**
 * Hilt_PrivacyFragment casts its component to this type, so the method must stay.
 */
@Module(FragmentModule.class)
@OriginatingElement(
    topLevelClass = PrivacyFragment.class
)
@GeneratedComponent
public interface PrivacyFragmentComponent {
    void injectPrivacyFragment(PrivacyFragment fragment);
}
