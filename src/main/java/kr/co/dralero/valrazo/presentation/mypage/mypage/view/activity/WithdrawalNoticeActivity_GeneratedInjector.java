package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. WithdrawalNoticeActivityBase casts its generated component to
 * this type to inject WithdrawalNoticeActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WithdrawalNoticeActivity.class)
@GeneratedEntryPoint
public interface WithdrawalNoticeActivity_GeneratedInjector {
    void injectWithdrawalNoticeActivity(WithdrawalNoticeActivity withdrawalNoticeActivity);
}
