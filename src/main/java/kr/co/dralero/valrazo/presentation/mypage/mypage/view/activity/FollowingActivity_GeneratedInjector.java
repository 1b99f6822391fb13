package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. FollowingActivityBase casts its generated
 * component to this type to inject FollowingActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FollowingActivity.class)
@GeneratedEntryPoint
public interface FollowingActivity_GeneratedInjector {
    void injectFollowingActivity(FollowingActivity followingActivity);
}
