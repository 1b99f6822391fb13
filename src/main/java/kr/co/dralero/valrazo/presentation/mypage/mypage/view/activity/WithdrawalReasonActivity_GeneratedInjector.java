package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. WithdrawalReasonActivityBase casts its generated component to
 * this type to inject WithdrawalReasonActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WithdrawalReasonActivity.class)
@GeneratedEntryPoint
public interface WithdrawalReasonActivity_GeneratedInjector {
    void injectWithdrawalReasonActivity(WithdrawalReasonActivity withdrawalReasonActivity);
}
