package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. AccountSettingActivityBase casts its generated
 * component to this type to inject AccountSettingActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountSettingActivity.class)
@GeneratedEntryPoint
public interface AccountSettingActivity_GeneratedInjector {
    void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);
}
