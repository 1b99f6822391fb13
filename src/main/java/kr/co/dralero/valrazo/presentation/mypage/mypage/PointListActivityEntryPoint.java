/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * PointListActivity receives its member injection in one call.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PointListActivity.class)
@GeneratedEntryPoint
public interface PointListActivityEntryPoint {
    void inject(PointListActivity injectedActivity);
}
