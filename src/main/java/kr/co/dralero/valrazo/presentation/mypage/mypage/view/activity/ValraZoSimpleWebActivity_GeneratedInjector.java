/*
 * Makes Hilt's ActivityComponent implement inject for ValraZoSimpleWebActivity, since the
 * interface is installed there, while OriginatingElement ties this entry point to that activity
 * class.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ValraZoSimpleWebActivity.class)
@GeneratedEntryPoint
public interface ValraZoSimpleWebActivity_GeneratedInjector {
    /**
     * Lets the activity component inject ValraZoSimpleWebActivity's fields.
     */
    void inject(ValraZoSimpleWebActivity injectedActivity);
}
