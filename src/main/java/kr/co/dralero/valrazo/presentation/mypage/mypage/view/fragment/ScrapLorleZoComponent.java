package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component. Hilt_ScrapLorleZoFragment casts its generated component to
 * this type to inject ScrapLorleZoFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ScrapLorleZoFragment.class)
@GeneratedEntryPoint
public interface ScrapLorleZoComponent {
    void injectScrapLorleZoFragment(ScrapLorleZoFragment scrapLorleZoFragment);
}
