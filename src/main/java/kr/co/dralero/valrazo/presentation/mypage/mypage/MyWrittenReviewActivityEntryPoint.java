package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. BaseMyWrittenReviewActivity casts its generated component to this
 * type to inject MyWrittenReviewActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyWrittenReviewActivity.class)
@GeneratedEntryPoint
public interface MyWrittenReviewActivityEntryPoint {
    void inject(MyWrittenReviewActivity myWrittenReviewActivity);
}
