/*
 * Gives the activity component a single inject method for ProductRequestHistoryActivity, the hook
 * through which that component fills the activity's injected members.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProductRequestHistoryActivity.class)
@GeneratedEntryPoint
public interface ProductRequestHistoryActivityEntryPoint {
    void inject(ProductRequestHistoryActivity injectedActivity);
}
