package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. ScrapActivityBase casts its generated component to this type
 * to inject ScrapActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ScrapActivity.class)
@GeneratedEntryPoint
public interface ScrapActivityComponent {
    void inject(ScrapActivity scrapActivity);
}
