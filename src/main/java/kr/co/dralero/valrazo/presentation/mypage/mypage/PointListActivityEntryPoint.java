package kr.co.dralero.valrazo.presentation.mypage.mypage;

import hi.InstallIn;

import app.injection.GeneratedEntryPoint;

@InstallIn(ji.ActivityComponent.class)
@vi.OriginatingElement(topLevelClass = PointListActivity.class)
@GeneratedEntryPoint
public interface PointListActivityEntryPoint {
    /**
     * Lets the activity component inject PointListActivity's fields.
     */
    void inject(PointListActivity injectedActivity);
}
