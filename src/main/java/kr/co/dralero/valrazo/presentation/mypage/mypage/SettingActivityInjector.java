package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingActivity.class)
@GeneratedEntryPoint
public interface SettingActivityInjector {
    /**
     * Lets the activity component inject SettingActivity's fields; SettingActivityBase casts its
     * generated component to this type.
     */
    void inject(SettingActivity injectedActivity);
}
