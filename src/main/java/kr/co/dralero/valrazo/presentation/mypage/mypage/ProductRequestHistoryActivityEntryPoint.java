package kr.co.dralero.valrazo.presentation.mypage.mypage;

import hi.InstallIn;

import app.injection.GeneratedEntryPoint;

@InstallIn(ji.ActivityComponent.class)
@vi.OriginatingElement(topLevelClass = ProductRequestHistoryActivity.class)
@GeneratedEntryPoint
public interface ProductRequestHistoryActivityEntryPoint {
    /**
     * Lets the activity component inject ProductRequestHistoryActivity's fields.
     */
    void inject(ProductRequestHistoryActivity injectedActivity);
}
