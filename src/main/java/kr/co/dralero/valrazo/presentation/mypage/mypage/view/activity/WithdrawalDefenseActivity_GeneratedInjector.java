package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. WithdrawalDefenseActivityBase casts its generated component to
 * this type to inject WithdrawalDefenseActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WithdrawalDefenseActivity.class)
@GeneratedEntryPoint
public interface WithdrawalDefenseActivity_GeneratedInjector {
    void injectWithdrawalDefenseActivity(WithdrawalDefenseActivity withdrawalDefenseActivity);
}
