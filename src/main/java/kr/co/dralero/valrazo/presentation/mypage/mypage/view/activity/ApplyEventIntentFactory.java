package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EventApplyHistoryActivity.class)
@GeneratedEntryPoint
public interface ApplyEventIntentFactory {
    /**
     * Lets the activity component inject EventApplyHistoryActivity's fields;
     * EventApplyHistoryActivityBase casts its generated component to this type.
     */
    void inject(EventApplyHistoryActivity injectedActivity);
}
