package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. TermsActivityBase casts its generated component to this
 * type to inject TermsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TermsActivity.class)
@GeneratedEntryPoint
public interface TermsActivityComponent {
    void inject(TermsActivity termsActivity);
}
