package kr.co.dralero.valrazo.presentation.review;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. OtherUserReviewActivityBase casts its generated component to
 * this type to inject OtherUserReviewActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OtherUserReviewActivity.class)
@GeneratedEntryPoint
public interface QuestionItem {
    void injectOtherUserReviewActivity(OtherUserReviewActivity otherUserReviewActivity);
}
